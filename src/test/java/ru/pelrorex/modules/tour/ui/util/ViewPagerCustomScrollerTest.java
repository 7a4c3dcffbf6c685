/*
 * Checks that ViewPagerCustomScroller normally keeps the duration passed to startScroll, uses the
 * value given to setCustomDuration for every scroll after that call, and goes back to the passed
 * duration after resetDurationToDefault. Each step starts the same 100-pixel scroll with 250 ms
 * and reads getDuration.
 */
package ru.pelrorex.modules.tour.ui.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old tour slows the page changes that its buttons make, and only those. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewPagerCustomScrollerTest {

    @Test
    public void aSetDurationAppliesUntilItIsReset() {
        ViewPagerCustomScroller scroller = new ViewPagerCustomScroller(RuntimeEnvironment.getApplication());

        scroller.startScroll(0, 0, 100, 0, 250);
        assertEquals(250, scroller.getDuration());

        // From here each scroll lasts 600 ms even though 250 is passed.
        scroller.setCustomDuration(600);
        scroller.startScroll(0, 0, 100, 0, 250);
        assertEquals(600, scroller.getDuration());

        scroller.resetDurationToDefault();
        scroller.startScroll(0, 0, 100, 0, 250);
        assertEquals(250, scroller.getDuration());
    }
}
