/*
 * Overrides only startScroll, swapping in the stored duration; the stored value applies to every
 * startScroll until resetDurationToDefault is called.
 */
package ru.pelrorex.modules.tour.ui.util;

import android.content.Context;
import android.widget.Scroller;

/**
 * The ViewPager's scroller with a duration that can be set for the next programmatic page change.
 * Until a duration is set, and after it is reset, the pager's own duration applies.
 */
public class ViewPagerCustomScroller extends Scroller {

    /**
     * -1 means no override, so setting -1 acts as a reset.
     */
    private static final int DEFAULT_DURATION = -1;

    private int customDuration = DEFAULT_DURATION;

    public ViewPagerCustomScroller(Context context) {
        super(context);
    }

    public void setCustomDuration(int duration) {
        customDuration = duration;
    }

    public void resetDurationToDefault() {
        customDuration = DEFAULT_DURATION;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // E.g. with 600 set, a scroll the pager asks to take 250 ms takes 600; after a reset it
        // takes 250.
        super.startScroll(startX, startY, dx, dy, customDuration == DEFAULT_DURATION ? duration : customDuration);
    }
}
