/*
 * Chooses between scrolling and fixed tabs on every measure. It first measures in scrollable mode
 * so each tab takes its natural width. If the widest tab times the tab count fits the given width,
 * it switches to fixed tabs that fill the width and measures again. Each pass starts from
 * scrollable, so the choice follows the current width and tab count.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab layout that fills its width with fixed tabs while they fit and scrolls them when they don't.
 */
public class FlexibleTabLayout extends TabLayout {

    public FlexibleTabLayout(Context context) {
        super(context);
    }

    public FlexibleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setTabMode(MODE_SCROLLABLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() == 0 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        View strip = getChildAt(0);
        if (!(strip instanceof ViewGroup)) {
            return;
        }
        ViewGroup tabs = (ViewGroup) strip;
        int widest = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            widest = Math.max(widest, tabs.getChildAt(i).getMeasuredWidth());
        }
        // The widest tab is what counts, since fixed tabs all share the width equally. Three tabs
        // at most 120 px wide fit 400 px (360); four do not (480).
        if (tabs.getChildCount() > 0 && widest * tabs.getChildCount() <= MeasureSpec.getSize(widthMeasureSpec)) {
            setTabMode(MODE_FIXED);
            setTabGravity(GRAVITY_FILL);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Measures the tabs again, e.g. after a configuration change gave the layout another width, so
     * the choice between fixed and scrolling tabs is made anew.
     */
    public void recalculateTabWidth() {
        requestLayout();
    }
}
