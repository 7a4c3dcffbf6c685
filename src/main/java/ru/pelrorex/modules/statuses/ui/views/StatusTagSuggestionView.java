/*
 * On creation the view inflates its row layout into itself and keeps the two text views. A caller
 * sets the title and then either sets a subtitle or hides it. There is only the constructor that
 * takes a Context, and XML inflation needs one that also takes an AttributeSet, so this view can
 * be created only in code.
 */
package ru.pelrorex.modules.statuses.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.pelrorex.modules.statuses.databinding.ViewStatusTagSuggestionBinding;
import ru.pelrorex.modules.utils.ui.ViewUtils;

/**
 * One row of the hashtag suggestions under a status being written: the tag's name and, below it,
 * its sport.
 */
public class StatusTagSuggestionView extends FrameLayout {

    private TextView title;
    private TextView subtitle;

    public StatusTagSuggestionView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        ViewStatusTagSuggestionBinding binding = ViewStatusTagSuggestionBinding.inflate(LayoutInflater.from(context), this, true);
        title = binding.title;
        subtitle = binding.subtitle;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * A subtitle hidden earlier by hideSubtitle becomes visible again when a new subtitle is set.
     */
    public void setSubtitle(String text) {
        subtitle.setText(text);
        ViewUtils.show(subtitle);
    }

    public void hideSubtitle() {
        ViewUtils.hide(subtitle);
    }
}
