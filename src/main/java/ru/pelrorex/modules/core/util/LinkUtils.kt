/*
 * Opens a URL in a Custom Tab after the app-wide HostChangeHelper rewrites its host to the mapped
 * mirror, if there is one.
 */
package ru.pelrorex.modules.core.util

import android.content.Context
import android.net.Uri
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.util.customtabs.extensions.createCustomTabsIntent
import ru.pelrorex.modules.core.util.customtabs.extensions.launchWithFallback

class LinkUtils {

    companion object {
        @JvmStatic
        fun openInBrowser(ctx: Context, url: String) {
            val intent = ctx.createCustomTabsIntent()
            val helper = ctx.hostChangeHelper
            intent
                .launchWithFallback(ctx, Uri.parse(helper.changeHost(url)))
        }

        /**
         * The application context must implement InjectorProvider, or the cast throws
         * ClassCastException.
         */
        private val Context.hostChangeHelper: HostChangeHelper
            get() = (applicationContext as InjectorProvider).injector
                .component<CoreComponent>()
                .hostChangeHelper

    }
}
