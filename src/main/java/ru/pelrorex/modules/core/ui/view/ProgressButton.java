/*
 * Button that doubles as a progress bar. While a value below 1 is set, the button is disabled and
 * its background is replaced by an inner drawable. That drawable paints a rounded track and a fill
 * whose width follows animatedProgress. setProgress feeds animateProgress, which stores the target
 * in progress and moves animatedProgress toward it with a 200 ms ValueAnimator, redrawing the
 * drawable each frame. Reaching exactly 1 animates to full, then restores the original background
 * and enables the button again.
 */
package ru.pelrorex.modules.core.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import ru.pelrorex.modules.core.R;

public class ProgressButton extends AppCompatButton {
    private int backgroundColor;
    private int fillColor;

    private Paint fillPaint;
    private Paint backgroundPaint;
    private ProgressButtonDrawable backgroundDrawable;

    private ValueAnimator valueAnimator;

    private Drawable defaultBackground;

    /**
     * progress holds the latest target. animatedProgress is the fraction of the width the drawable
     * currently fills.
     */
    private float progress = 0;
    private float animatedProgress = 0;
    private float cornerRadius;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        backgroundColor = ContextCompat.getColor(getContext(), R.color.text_gray);
        fillColor = ContextCompat.getColor(getContext(), R.color.accent);
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressButton);
            backgroundColor = a.getColor(R.styleable.ProgressButton_pb_background_color, backgroundColor);
            fillColor = a.getColor(R.styleable.ProgressButton_pb_fill_color, fillColor);
            a.recycle();
        }

        // Saves the background from the layout or theme before it is replaced, so the completion
        // run can put it back.
        defaultBackground = getBackground();

        backgroundDrawable = new ProgressButtonDrawable();
        setProgressBackground();
        backgroundDrawable.invalidateSelf();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setProgress(float progress) {
        // Only an exact 1 counts as done. This branch neither reinstalls the progress background
        // nor disables the button; it animates to full and then restores the default.
        if (Float.compare(progress, 1) == 0) {
            animateProgress(this.progress, progress, true);
        } else {
            // The progress drawable is reinstalled whenever something else has replaced it, such
            // as the default background restored by an earlier completion.
            if (getBackground() == null || getBackground() != backgroundDrawable) {
                setProgressBackground();
            }

            animateProgress(this.progress, progress, false);
            backgroundDrawable.invalidateSelf();
            setEnabled(false);
        }
    }

    public void setProgress(int loaded, int total) {
        // Example: 3 of 12 gives 0.25. A total of 0 gives NaN or infinity from the float division
        // rather than an exception.
        setProgress(((float) loaded / (float) total));
    }

    private void animateProgress(float oldValue, float newValue, final boolean setDefaultInTheEnd) {
        // A repeated target returns at once. The running animation continues and no second end
        // listener is attached, so calling setProgress(1) again at 1 does nothing.
        if (Float.compare(this.progress, newValue) == 0) {
            return;
        }

        this.progress = newValue;

        // Cancelling also fires the old animator's onAnimationEnd. A cancelled completion run
        // therefore still restores the default background and enables the button.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }

        // The new run starts from oldValue, which is the previous target, not from the value
        // currently drawn.
        valueAnimator = ValueAnimator.ofFloat(oldValue, newValue);
        valueAnimator.setDuration(200);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (setDefaultInTheEnd) {
                    setDefaultBackground();
                    setEnabled(true);
                }
            }
        });

        valueAnimator.addUpdateListener(animation -> {
            animatedProgress = (float) animation.getAnimatedValue();
            backgroundDrawable.invalidateSelf();
        });

        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
    }

    private void setProgressBackground() {
        setBackground(backgroundDrawable);
    }

    private void setDefaultBackground() {
        setBackground(defaultBackground);
    }

    private class ProgressButtonDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // The fill's right edge is the width times animatedProgress, measured from 0 rather
            // than from bounds.left. A view background's bounds start at 0, so a 200-pixel button
            // at 0.25 fills to x = 50.
            canvas.drawRoundRect(new RectF(bounds), cornerRadius, cornerRadius, backgroundPaint);
            canvas.drawRoundRect(new RectF(bounds.left, bounds.top, (bounds.right - bounds.left) * animatedProgress,
                bounds.bottom), cornerRadius, cornerRadius, fillPaint);
        }

        @Override
        public void setAlpha(int alpha) {}

        @Override
        public void setColorFilter(ColorFilter colorFilter) {}

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
