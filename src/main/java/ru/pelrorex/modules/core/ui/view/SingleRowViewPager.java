/*
 * Passes its context and attributes straight to ViewPager and overrides nothing. Paging, swiping
 * and how many neighbouring pages are kept all follow ViewPager's defaults and setters.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager of the content screens: one row of pages swiped sideways. It keeps the pages beside
 * the current one ready, so that a swipe shows a laid-out page.
 */
public class SingleRowViewPager extends ViewPager {

    public SingleRowViewPager(Context context) {
        super(context);
    }

    public SingleRowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
