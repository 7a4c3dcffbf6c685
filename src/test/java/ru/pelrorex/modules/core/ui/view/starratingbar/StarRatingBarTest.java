/*
 * Checks StarRatingBar's score rounding and bounds. By default, scores go to the nearest half
 * star. With half stars off, they go to the nearest whole star, and any score is clamped into 0 to
 * 5. A delta of zero demands exact values.
 */
package ru.pelrorex.modules.core.ui.view.starratingbar;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app review rating: scores round to half stars (or whole ones) and stay within 0..5. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StarRatingBarTest {

    @Test
    public void scoresRoundToHalfStars() {
        StarRatingBar bar = new StarRatingBar(RuntimeEnvironment.getApplication());
        // 3.3 is 0.2 from 3.5 and 0.3 from 3.0, so it rounds up to 3.5. 3.2 is nearer 3.0.
        bar.setScore(3.3f);
        assertEquals(3.5f, bar.getScore(), 0f);
        bar.setScore(3.2f);
        assertEquals(3.0f, bar.getScore(), 0f);
    }

    @Test
    public void wholeStarsAndBounds() {
        StarRatingBar bar = new StarRatingBar(RuntimeEnvironment.getApplication());
        bar.setHalfStars(false);
        bar.setScore(3.6f);
        assertEquals(4.0f, bar.getScore(), 0f);
        // The clamp holds on both sides: 7 becomes 5 and -2 becomes 0.
        bar.setScore(7f);
        assertEquals(5.0f, bar.getScore(), 0f);
        bar.setScore(-2f);
        assertEquals(0f, bar.getScore(), 0f);
    }
}
