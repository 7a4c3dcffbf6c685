/*
 * Holds one centred ImageView and keeps its animation in step with whether the view is shown.
 * setStyle and setCustomStyle change the icon and animation. Every such change, every attach and
 * every visibility change goes through updateAnimation, which starts a freshly loaded animation
 * when the view is shown and clears it otherwise.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AnimRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.util.CategoriesIconUtils;

/**
 * Loading indicator: the icon of a sport (setStyle with its category id; the cup while none is
 * given) that blinks while the view is shown, or any icon with any animation (setCustomStyle).
 */
public class ProgressView extends FrameLayout {

    private static final int ICON_SIZE_DP = 48;

    private final ImageView icon;
    @AnimRes
    private int animation = R.anim.anim_progress_blink;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        // 48 dp in pixels, truncated: density 1.5 gives 72 px.
        int size = (int) (ICON_SIZE_DP * getResources().getDisplayMetrics().density);
        addView(icon, new LayoutParams(size, size, Gravity.CENTER));
        // Category 0 is applied here so an icon shows before any setStyle call.
        setStyle(0);
    }

    /**
     * Shows the icon of the sport with this category id.
     */
    public void setStyle(long categoryId) {
        setCustomStyle(CategoriesIconUtils.INSTANCE.getCategoryIcon(categoryId), R.anim.anim_progress_blink);
    }

    public void setCustomStyle(@DrawableRes int iconResId, @AnimRes int animResId) {
        icon.setImageResource(iconResId);
        animation = animResId;
        updateAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        icon.clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The field is assigned only after the FrameLayout constructor returns, so a call made
        // during that constructor finds null.
        if (icon != null) {
            updateAnimation();
        }
    }

    private void updateAnimation() {
        // isShown is false while detached, or when this view or an ancestor is not visible.
        if (isShown()) {
            icon.startAnimation(AnimationUtils.loadAnimation(getContext(), animation));
        } else {
            icon.clearAnimation();
        }
    }
}
