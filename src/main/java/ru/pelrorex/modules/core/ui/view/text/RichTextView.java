/*
 * A text view that reads an optional font attribute from XML, applies it, and then reparses its
 * initial text as HTML, once, in the constructor. Layout preview skips both steps and shows the
 * raw text.
 */
package ru.pelrorex.modules.core.ui.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.utils.text.TextUtils;
import ru.pelrorex.modules.utils.ui.ViewCompat;
import ru.pelrorex.modules.utils.ui.text.LinkTouchMovementMethod;

/**
 * Проинициализирует текст после чтения из xml посредством {@link TextUtils#fromHtml(String)}
 */
public class RichTextView extends AppCompatTextView {

    public RichTextView(Context context) {
        super(context);
        init(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        // fontFamily holds a font path passed to ViewCompat.setTypeface; without it the inherited
        // typeface stays.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RichTextView);
        String  typeFacePath = ta.getString(R.styleable.RichTextView_fontFamily);
        if (typeFacePath != null) {
            ViewCompat.setTypeface(this, typeFacePath);
        }
        ta.recycle();

        // Only the text present at construction is parsed; later setText calls are shown as given.
        setText(TextUtils.fromHtml(getText().toString()));
    }

    /**
     * Null resets the view to the sans-serif typeface instead of keeping the current one.
     */
    public void setFontFamily(String fontFamily) {
        if (fontFamily != null) {
            ViewCompat.setTypeface(this, fontFamily);
        } else {
            setTypeface(Typeface.SANS_SERIF);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean res = super.onTouchEvent(event);
        return res && getMovementMethod() instanceof LinkTouchMovementMethod || res;
    }
}
