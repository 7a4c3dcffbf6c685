/*
 * Measures itself from the width spec alone when it has a drawable with a positive intrinsic size,
 * and takes the height from that drawable's proportions.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that keeps its drawable's aspect ratio: the height follows the width it is given,
 * also when the drawable is smaller than the view (which adjustViewBounds alone does not scale up).
 */
public class AdjustableImageView extends AppCompatImageView {

    public AdjustableImageView(Context context) {
        super(context);
    }

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Falls back to normal measuring when there is no drawable, no width limit, or a drawable,
        // such as a colour, that reports no intrinsic size.
        if (drawable == null || widthMode == MeasureSpec.UNSPECIFIED
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division truncates, so width 1080 and a 400x300 drawable give 810.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        // Only AT_MOST caps the height, and an EXACTLY height is replaced by the computed one.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }
}
