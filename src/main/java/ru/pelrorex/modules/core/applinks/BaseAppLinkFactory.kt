/*
 * Contract for building an AppLink from an optional meta element, the app config and a fallback
 * URL.
 */
package ru.pelrorex.modules.core.applinks

import org.jsoup.nodes.Element
import ru.pelrorex.modules.core.config.app.ApplicationConfig

interface BaseAppLinkFactory {

    fun createAppLink(
        appConfig: ApplicationConfig,
        element: Element?,
        fallbackUrl: String
    ): AppLink

    companion object
}
