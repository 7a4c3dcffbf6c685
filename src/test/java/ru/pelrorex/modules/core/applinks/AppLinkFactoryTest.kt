/*
 * Feeds AppLinkFactory.createAppLink the app's config, a parsed al:android:url meta element and a
 * web address, then checks the link's host, id, params and fallback. A link whose scheme equals
 * the config's app-link base is expected to give a typed host and a numeric id. Another scheme, an
 * absent element or a non-numeric id is expected to give an UNDEFINED link that keeps only the web
 * address.
 */
package ru.pelrorex.modules.core.applinks

import android.app.Application
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.ApplicationType

/** A web page's app-link meta tag becomes the screen to open, or the web address to fall back to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLinkFactoryTest {

    private val factory = AppLinkFactory()
    private val config = config(appLinkBase = "sportsapp")
    private val web = "https://www.portal.example/news/123.html"

    /**
     * Jsoup wraps the lone tag in a full document, so selectFirst returns the meta tag itself with
     * its content attribute intact.
     */
    private fun meta(content: String) =
        Jsoup.parse("<meta property=\"al:android:url\" content=\"$content\">").selectFirst("meta")

    @Test
    fun linkOfThisAppOpensItsScreenWithCategory() {
        val link = factory.createAppLink(config, meta("sportsapp://news/123?category_id=208"), web)

        assertEquals(AppLinkHost.NEWS, link.host)
        assertEquals(123L, link.id)
        assertEquals(208L, link.params.getLong("category_id"))
        assertEquals(web, link.fallbackUrl)
    }

    @Test
    fun otherSchemeMissingTagOrIdFallBackToTheWeb() {
        // A null element is a page without the tag, and the id abc cannot be read as a number, so
        // all three cases expect the same fallback.
        for (element in listOf(meta("otherapp://news/123"), null, meta("sportsapp://news/abc"))) {
            val link = factory.createAppLink(config, element, web)

            assertEquals(AppLinkHost.UNDEFINED, link.host)
            assertEquals(0L, link.id)
            assertEquals(web, link.fallbackUrl)
            assertNull(link.appLinkUrl)
        }
    }

    @Test
    fun blogLinkCarriesTheBlogNameFromTheWebAddress() {
        val link = factory.createAppLink(
            config, meta("sportsapp://blog_posts/77"), "https://www.portal.example/forum/blogs/runner/")

        assertEquals(AppLinkHost.BLOG_POSTS, link.host)
        // The meta content carries only the id 77, so the blog name runner is expected to come
        // from the path of the web address.
        assertEquals("runner", link.params.getString("blog_name"))
    }

    /**
     * Arguments are positional in ApplicationConfig's constructor; the empty strings and empty
     * array fill settings these tests do not vary.
     */
    private fun config(appLinkBase: String) = ApplicationConfig(
        ApplicationType.FLAGMAN, false, "app", 1, "1.0", false,
        "https://api.example/", "portal.example", appLinkBase, "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", arrayOf(),
    )
}
