/*
 * Checks three rules under Robolectric. HTML character references are decoded, and anything that
 * is not one is left as it is. Vote counts become whole percentages that add up to 100. A second
 * call to turn on fullscreen still leaves the immersive flags set.
 */
package ru.pelrorex.modules.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.pelrorex.modules.utils.text.apache.StringEscapeUtils;

/** Rules that the feed's titles, the match's vote bar and the fullscreen window rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextRulesTest {

    @Test
    public void titlesLoseTheirCharacterReferences() {
        // Named, decimal and hex references are all decoded in one call.
        assertEquals("«Бавария» & Co — 2:1 ©",
                StringEscapeUtils.unescapeHtml4("&laquo;Бавария&raquo; &amp; Co &#8212; 2:1 &#xA9;"));
        // What names no character stays as it was.
        assertEquals("&nosuch; & &#xZZ;", StringEscapeUtils.unescapeHtml4("&nosuch; & &#xZZ;"));
        // Null input gives null back rather than an exception.
        assertNull(StringEscapeUtils.unescapeHtml4(null));
    }

    @Test
    public void votePercentagesAddUpToAHundred() {
        PercentCalculator calculator = new PercentCalculator(1, 1, 1);
        calculator.calculate();
        assertEquals(100, calculator.getP1() + calculator.getP2() + calculator.getP3());
        // Three equal counts cannot split 100 evenly, so the first share takes the extra point: 34
        // here.
        assertEquals(34, calculator.getP1());

        calculator = new PercentCalculator(2, 0, 1);
        calculator.calculate();
        // 2, 0 and 1 give 66.7, 0 and 33.3, rounded to 67, 0 and 33.
        assertEquals(67, calculator.getP1());
        assertEquals(0, calculator.getP2());
        assertEquals(33, calculator.getP3());
    }

    @Test
    public void fullscreenStaysOnWhenTurnedOnAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AndroidUtils.turnOnFullscreenMode(activity);
        AndroidUtils.turnOnFullscreenMode(activity);

        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Masking keeps only the three flags, so other visibility bits cannot fail the check.
        assertEquals(flags, activity.getWindow().getDecorView().getSystemUiVisibility() & flags);
    }
}
