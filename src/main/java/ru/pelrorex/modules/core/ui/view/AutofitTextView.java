/*
 * Picks a text size before each measure pass. The two-argument constructor loads pixel sizes from
 * the textSizeArray resource. onMeasure then tries them in order against the width between the
 * compound paddings and keeps the first size at which the text fits on one line. The size is set
 * before TextView measures, so the height follows it.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import ru.pelrorex.modules.core.R;

/**
 * Text view that shrinks its text so that it fits in one line: it takes the largest size of its
 * textSizeArray (an array of dimensions, largest first) with which the text fits the width; without
 * the array it keeps the size it was given.
 */
public class AutofitTextView extends AppCompatTextView {

    /**
     * Stays empty with the one-argument constructor or without the attribute, and onMeasure then
     * leaves the size alone.
     */
    private float[] textSizes = new float[0];

    public AutofitTextView(Context context) {
        super(context);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextView);
        int arrayId = ta.getResourceId(R.styleable.AutofitTextView_textSizeArray, 0);
        ta.recycle();
        if (arrayId != 0) {
            TypedArray sizes = getResources().obtainTypedArray(arrayId);
            textSizes = new float[sizes.length()];
            for (int i = 0; i < textSizes.length; i++) {
                // An entry that is not a dimension falls back to the view's current text size in
                // pixels.
                textSizes[i] = sizes.getDimension(i, getTextSize());
            }
            sizes.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (textSizes.length > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0) {
            String text = getText().toString();
            // A copy, so trying sizes leaves the paint the view draws with untouched.
            TextPaint paint = new TextPaint(getPaint());
            // Kept when no entry fits.
            float chosen = textSizes[textSizes.length - 1];
            // Example: sizes 20, 16 and 12 px with 100 px of room, and text measuring 130, 104 and
            // 78 px at those sizes. The loop stops at 12.
            for (float size : textSizes) {
                paint.setTextSize(size);
                if (paint.measureText(text) <= width) {
                    chosen = size;
                    break;
                }
            }
            if (chosen != getTextSize()) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, chosen);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
