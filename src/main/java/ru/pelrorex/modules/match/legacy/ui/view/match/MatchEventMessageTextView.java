/*
 * Renders an event message as a single text, with the minute in front when the item has one.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ru.pelrorex.modules.match.legacy.ui.holders.EventMessageViewHolder;
import ru.pelrorex.modules.match.legacy.ui.items.match.EventMessageItem;

/**
 * An event of the broadcast told in words (the kick-off, the half-time): its minute and its text.
 */
public class MatchEventMessageTextView extends AppCompatTextView implements EventMessageViewHolder.Binder {

    public MatchEventMessageTextView(Context context) {
        super(context);
    }

    public MatchEventMessageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(EventMessageItem item, int position, int count) {
        // A null text becomes empty so that the text view never shows the word null; with minutes
        // 45 and the text Half-time, the view shows 45, two spaces, then Half-time.
        CharSequence text = item.getText() == null ? "" : item.getText();
        setText(item.getMinutes() == null ? text : item.getMinutes() + "  " + text);
    }
}
