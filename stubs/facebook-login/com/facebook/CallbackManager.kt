// Stand-in for the Facebook SDK (facebook-core): routes activity results to Facebook callbacks;
// the no-op sign-in starts no activity, so no result is ever its own.
package com.facebook

import android.content.Intent

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {
            // Always false here; the SDK's manager returns true for results of its own login
            // requests.
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
        }
    }
}
