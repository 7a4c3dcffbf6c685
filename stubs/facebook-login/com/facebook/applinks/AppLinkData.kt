// Stand-in for the Facebook SDK's deferred app links (facebook-core): no Facebook app answers here,
// so the fetch reports that there is no deferred link.
package com.facebook.applinks

import android.content.Context
import android.os.Bundle

class AppLinkData private constructor() {

    val argumentBundle: Bundle?
        get() = null

    fun interface CompletionHandler {
        fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?)
    }

    companion object {
        @JvmStatic
        fun fetchDeferredAppLinkData(context: Context, completionHandler: CompletionHandler) {
            // Calls back with null at once on the calling thread; the SDK asks its server off the
            // main thread first.
            completionHandler.onDeferredAppLinkDataFetched(null)
        }
    }
}
