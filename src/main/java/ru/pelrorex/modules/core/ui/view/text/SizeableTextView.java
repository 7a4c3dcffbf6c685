/*
 * A rich text view whose text size comes from a user preference, selected by the textSizeFamily
 * attribute. The superclass constructor runs its own init first, so HTML parsing and font setup
 * happen before the size is applied.
 */
package ru.pelrorex.modules.core.ui.view.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.user.TextSizeFamily;

public class SizeableTextView extends RichTextView {

    public SizeableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Because it is private, this init does not replace RichTextView's private init, and both run
     * in superclass-first order.
     */
    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SizeableTextView);
        int textSizeFamily = ta.getInt(R.styleable.SizeableTextView_textSizeFamily, 0);
        // An absent attribute gives 0. A null key leaves the XML text size in place.
        String preferenceKey = TextSizeFamily.getPreferenceKey(textSizeFamily);
        if (preferenceKey != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            int defaultValue = context.getResources().getInteger(R.integer.default_text_size);
            // Falls back to the default_text_size resource, applied in scaled pixels.
            int textSize = sp.getInt(preferenceKey, defaultValue);
            setTextSize(textSize);
        }
        ta.recycle();
    }
}
