// Stand-in for the VK SDK (com.vk:android-sdk-core), which no registry serves: a plain no-op
// sign-in. login opens nothing, so no result ever comes back, and onActivityResult claims none.
// Kotlin, not Java, so that the Kotlin callers find it under this stubs folder.
package com.vk.api.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope

object VK {

    @JvmStatic
    fun initialize(context: Context) {
    }

    @JvmStatic
    fun login(activity: Activity, scopes: Collection<VKScope>) {
    }

    @JvmStatic
    fun logout() {
    }

    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: VKAuthCallback): Boolean = false
}
