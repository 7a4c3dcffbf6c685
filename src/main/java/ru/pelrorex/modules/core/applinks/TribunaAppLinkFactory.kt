/*
 * Builds an AppLink from an optional meta element for the configs that AppLinkProcessor routes
 * here. Unlike AppLinkFactory, a content URI without a scheme is resolved from the fallback URL's
 * path into section links, some tagged with a category. A MAIN_PAGE host is accepted without an
 * entity id.
 */
package ru.pelrorex.modules.core.applinks

import android.net.Uri
import android.os.Bundle
import org.jsoup.nodes.Element
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.config.app.ApplicationConfig

class TribunaAppLinkFactory : BaseAppLinkFactory {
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

        // When the element has no usable scheme, the fallback URL's path alone is passed to
        // AppLinkHost.ofValue, and only the listed hosts produce a link; every other host gives
        // UNDEFINED.
        if (scheme == null) {
            val fastUri = Uri.parse(fallbackUrl)
            val fastHost = AppLinkHost.ofValue(fastUri.path)
            return when(fastHost){
                AppLinkHost.TRIBUNA_NEWS,
                AppLinkHost.TRIBUNA_TOP_NEWS,
                AppLinkHost.TRIBUNA_BLOG_POSTS -> {
                    AppLink(0, fastHost, null, fallbackUrl)
                }
                // The three football hosts share one branch, and each carries the football
                // category id.
                AppLinkHost.TRIBUNA_FOOTBALL,
                AppLinkHost.TRIBUNA_FOOTBALL_UA,
                AppLinkHost.TRIBUNA_FOOTBALL_BY -> {
                    AppLink(0, fastHost, null, fallbackUrl)
                            .withCategoryId(Categories.FOOTBALL.id)
                }
                AppLinkHost.TRIBUNA_BASKETBALL -> {
                    AppLink(0, fastHost, null, fallbackUrl)
                            .withCategoryId(Categories.BASKETBALL.id)
                }
                AppLinkHost.TRIBUNA_BOXING -> {
                    AppLink(0, fastHost, null, fallbackUrl)
                            .withCategoryId(Categories.BOXING.id)
                }
                AppLinkHost.TRIBUNA_HOCKEY -> {
                    AppLink(0, fastHost, null, fallbackUrl)
                            .withCategoryId(Categories.HOCKEY.id)
                }
                else -> {
                    AppLink(0, AppLinkHost.UNDEFINED, null, fallbackUrl)
                }
            }
        }


        val appLinkBase = appConfig.appLinkBase
        if (!appLinkBase.contains(scheme)) {
            return AppLink(0, AppLinkHost.UNDEFINED, null, fallbackUrl)
        }

        val host = AppLinkHost.ofValue(uri.authority)
        val params = Bundle()

        // Slashes are stripped from the path, so "/42" gives 42, and a query of exactly
        // "category_id=7" gives 7; anything non-numeric gives 0.
        val entityId = uri.path?.replace("/", "")?.toLongOrNull() ?: 0
        val categoryId = uri.query?.replace("category_id=", "")?.toLongOrNull() ?: 0

        if (categoryId > 0) {
            params.putLong("category_id", categoryId)
        }
        // Branch order matters: MAIN_PAGE is checked before the entity id so that it needs none,
        // while blog and other hosts need a positive id.
        val appLink = when {
            host == AppLinkHost.MAIN_PAGE -> {
                AppLink(0, AppLinkHost.MAIN_PAGE, null, fallbackUrl)
            }
            entityId <= 0 -> {
                AppLink(0, AppLinkHost.UNDEFINED, null, fallbackUrl)
            }
            host == AppLinkHost.BLOG_POSTS -> {
                AppLink(entityId, host, null, fallbackUrl).apply {
                    val parsedUri = Uri.parse(fallbackUrl)
                    // The blog name is the fallback URL's last path segment, for example "name"
                    // from a URL ending in "/blogs/name/".
                    params.putString("blog_name", parsedUri.lastPathSegment)
                    this.params = params
                }
            }
            host != AppLinkHost.UNDEFINED -> {
                AppLink(entityId, host, null, fallbackUrl).apply {
                    this.params = params
                }
            }
            else -> {
                AppLink(0, host, null, fallbackUrl)
            }
        }
        return appLink
    }
}
