/*
 * An edit field whose text size comes from a user preference, selected by the textSizeFamily XML
 * attribute. The size is read once at construction and skipped in layout preview.
 */
package ru.pelrorex.modules.core.ui.view.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.EditText;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.user.TextSizeFamily;

public class SizeableEditText extends EditText {

    public SizeableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SizeableEditText);
        // An absent attribute gives 0. TextSizeFamily turns the value into a preference key or
        // null, and null keeps the size set in XML.
        int textSizeFamily = ta.getInt(R.styleable.SizeableEditText_textSizeFamily, 0);
        String preferenceKey = TextSizeFamily.getPreferenceKey(textSizeFamily);
        if (preferenceKey != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            int defaultValue = context.getResources().getInteger(R.integer.default_text_size);
            // Without a stored value the integer resource default_text_size is used. setTextSize
            // with one argument treats the number as scaled pixels.
            int textSize = sp.getInt(preferenceKey, defaultValue);
            setTextSize(textSize);
        }
        ta.recycle();
    }
}
