/*
 * Builds content pages with FeedHtmlHelper under a plain Robolectric runner and a plain
 * Application, with no server. Each test passes a body, two flags and a font size in pixels, then
 * checks the page's text. When both flags are false, the helper adds CSS rules that hide images
 * and ads. When both are true, neither rule appears.
 */
package ru.pelrorex.modules.core.ui.util.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page of a content web view: the reader's text size, images and ads as the settings say. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedHtmlHelperTest {

    /**
     * The context is taken once for each test instance, when the field is initialised.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void contentGoesIntoTheTemplateAtTheReadersSize() {
        String page = FeedHtmlHelper.createFeedContentHtml(context, "<p>Бавария выиграла</p>", true, 20, true);

        assertTrue(page.startsWith("<html>"));
        assertTrue(page.contains("<p>Бавария выиграла</p>"));
        // The size argument goes into the CSS as a pixel font size.
        assertTrue(page.contains("font-size:20px"));
        assertFalse(page.contains("img{display:none}"));
        assertFalse(page.contains(".ad,.adv{display:none}"));
    }

    @Test
    public void imagesOffAndNoAdsHideThem() {
        // A null body still yields a page, and only the size and hiding rules are checked.
        String page = FeedHtmlHelper.createFeedContentHtml(context, null, false, 14, false);

        assertTrue(page.contains("font-size:14px"));
        assertTrue(page.contains("img{display:none}"));
        assertTrue(page.contains(".ad,.adv{display:none}"));
    }
}
