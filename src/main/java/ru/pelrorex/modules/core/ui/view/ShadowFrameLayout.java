/*
 * Reads the shadow's height and visibility once, in the constructor. It paints a top-to-bottom
 * gradient from partly transparent black to clear after the children, so the shadow covers them.
 * Nothing else changes the two fields.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ru.pelrorex.modules.core.R;

/**
 * Frame layout that draws a shadow of shadowHeight along its top edge over its content while
 * shadowVisible is set (as under a toolbar without elevation).
 */
public class ShadowFrameLayout extends FrameLayout {

    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{Color.argb(0x40, 0, 0, 0), Color.TRANSPARENT});
    private int shadowHeight;
    private boolean shadowVisible;

    public ShadowFrameLayout(Context context) {
        this(context, null);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowFrameLayout);
        shadowHeight = ta.getDimensionPixelSize(R.styleable.ShadowFrameLayout_shadowHeight, 0);
        shadowVisible = ta.getBoolean(R.styleable.ShadowFrameLayout_shadowVisible, true);
        ta.recycle();
        // A view group with willNotDraw set is drawn through dispatchDraw alone, which would skip
        // the draw override. The flag is cleared only when there is a shadow to paint.
        setWillNotDraw(!shadowVisible || shadowHeight == 0);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (shadowVisible && shadowHeight > 0) {
            // Bounds are set on every draw so the strip follows the current width.
            shadow.setBounds(0, 0, getWidth(), shadowHeight);
            shadow.draw(canvas);
        }
    }
}
