/*
 * Applies a custom typeface at inflation by handing the fontFamily string from XML to
 * ViewCompat.setTypeface. The one-argument constructor skips this, so a button built in code keeps
 * the default typeface.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.utils.ui.ViewCompat;

/**
 * Button with the typeface of its fontFamily attribute, like RichTextView.
 */
public class RichButton extends AppCompatButton {

    public RichButton(Context context) {
        super(context);
    }

    public RichButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RichButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout editor preview skips the custom typeface.
        if (isInEditMode()) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RichButton);
        String typeFacePath = ta.getString(R.styleable.RichButton_fontFamily);
        // Null when the attribute is absent; the button then keeps its style's typeface.
        if (typeFacePath != null) {
            ViewCompat.setTypeface(this, typeFacePath);
        }
        ta.recycle();
    }
}
