/*
 * Turns an optional meta element's content URI into an AppLink. It falls back to an UNDEFINED link
 * carrying the fallback URL when the element is missing, the scheme is not in the config's
 * app-link base, or no positive numeric id is found.
 */
package ru.pelrorex.modules.core.applinks

import android.net.Uri
import android.os.Bundle
import org.jsoup.nodes.Element
import ru.pelrorex.modules.core.config.app.ApplicationConfig

class AppLinkFactory : BaseAppLinkFactory {
    override fun createAppLink(
            appConfig: ApplicationConfig,
            element: Element?,
            fallbackUrl: String
    ): AppLink {

        if (element == null) {
            return AppLink(0, AppLinkHost.UNDEFINED, null, fallbackUrl)
        }

        val uri = Uri.parse(element.attr("content"))
        val scheme = uri.scheme
        if(scheme == null || !appConfig.appLinkBase.contains(scheme)){
            return AppLink(0, AppLinkHost.UNDEFINED, null, fallbackUrl)
        }

        val host = AppLinkHost.ofValue(uri.authority)

        // Slashes are stripped from the path, so "/123" yields 123, and a non-numeric path gives 0
        // and the fallback link.
        val entityId = uri.path?.replace("/", "")?.toLongOrNull() ?: 0
        if (entityId <= 0) {
            return AppLink(0, AppLinkHost.UNDEFINED, null, fallbackUrl)
        }

        // Only a query made of exactly one category_id parameter parses, so "category_id=5" gives
        // 5, and anything else leaves the bundle empty.
        val categoryId = uri.query?.replace("category_id=", "")?.toLongOrNull() ?: 0
        val params = Bundle()
        if (categoryId > 0) {
            params.putLong("category_id", categoryId)
        }

        return if (host == AppLinkHost.BLOG_POSTS) {
            AppLink(entityId, host, null, fallbackUrl).apply {
                params.putString("blog_name", parseBlogName(fallbackUrl))
                this.params = params
            }
        } else if (host != AppLinkHost.UNDEFINED) {
            AppLink(
                    entityId,
                    host,
                    null,
                    fallbackUrl
            ).apply {
                this.params = params
            }
        } else {
            AppLink(0, host, null, fallbackUrl)
        }
    }

    /**
     * Removes the blog URL prefix matched by the regex and then every slash, so the remaining path
     * text becomes the blog name.
     */
    private fun parseBlogName(url: String): String {
        return url.replaceFirst(URL_SPORTS_BLOGS.toRegex(), "")
            .replace("/".toRegex(), "")
    }

    companion object {
        private const val URL_SPORTS_BLOGS = "http(s*)://(m*)(www)*.portal.example/forum/blogs/"
    }
}
