/*
 * The span keeps the tag's id and name and builds the intent only when tapped, from the tapped
 * widget's context. The two colors go to AbsTouchableSpan for the normal and pressed text.
 */
package ru.pelrorex.modules.statuses.ui.spans;

import android.view.View;

import ru.pelrorex.modules.statuses.ui.activities.TagStatusesActivity;
import ru.pelrorex.modules.utils.ui.span.AbsTouchableSpan;

/**
 * A hashtag in a status text: a tap opens the statuses of that tag.
 */
public class HashTagSpan extends AbsTouchableSpan {

    private final long tagId;
    private final String tagName;

    public HashTagSpan(long tagId, String tagName, int normalTextColor, int pressedTextColor) {
        super(normalTextColor, pressedTextColor);
        this.tagId = tagId;
        this.tagName = tagName;
    }

    @Override
    public void onClick(View widget) {
        widget.getContext().startActivity(TagStatusesActivity.getIntent(widget.getContext(), tagName, tagId));
    }
}
