/*
 * Builds two wrap-content TextViews in code, title over text in a vertical layout, and fills them
 * from the ttw_* attributes once at construction. Afterwards only the lower text can change,
 * through setText. With the one-argument constructor, both start empty with TextView's default
 * look.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.pelrorex.modules.core.R;

/**
 * A title with its text below it (as "Founder" over a name). The title, text, their colours and
 * sizes come from the ttw_* attributes; setText changes the text.
 */
public class TitleTextView extends LinearLayout {

    private final TextView title;
    private final TextView text;

    public TitleTextView(Context context) {
        this(context, null);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        text = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleTextView);
        // A missing string gives null, which leaves the TextView empty.
        title.setText(ta.getString(R.styleable.TitleTextView_ttw_title));
        text.setText(ta.getString(R.styleable.TitleTextView_ttw_text));
        // Colours and sizes are applied only when set, so each TextView otherwise keeps its
        // defaults and the 0 fallbacks are never used.
        if (ta.hasValue(R.styleable.TitleTextView_ttw_title_color)) {
            title.setTextColor(ta.getColor(R.styleable.TitleTextView_ttw_title_color, 0));
        }
        if (ta.hasValue(R.styleable.TitleTextView_ttw_text_color)) {
            text.setTextColor(ta.getColor(R.styleable.TitleTextView_ttw_text_color, 0));
        }
        if (ta.hasValue(R.styleable.TitleTextView_ttw_title_text_size)) {
            // getDimension already returns pixels, so the size is set in pixels to avoid scaling
            // it twice.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.TitleTextView_ttw_title_text_size, 0));
        }
        if (ta.hasValue(R.styleable.TitleTextView_ttw_text_size)) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.TitleTextView_ttw_text_size, 0));
        }
        ta.recycle();
    }

    public void setText(CharSequence value) {
        // Changes only the lower text; the title stays as the attributes set it.
        text.setText(value);
    }
}
