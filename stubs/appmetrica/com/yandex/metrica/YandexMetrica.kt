// Stand-in for AppMetrica (com.yandex.android:mobmetricalib): reports are accepted and dropped,
// nothing is sent. Written in Kotlin so that Kotlin callers see it as well as Java ones.
package com.yandex.metrica

import android.app.Application
import android.content.Context
import com.yandex.metrica.profile.UserProfile

object YandexMetrica {

    /**
     * Does nothing here, whereas AppMetrica's activate starts the library with the key.
     */
    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
    }

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any?>?) {
    }

    @JvmStatic
    fun setUserProfileID(profileId: String?) {
    }

    @JvmStatic
    fun reportUserProfile(profile: UserProfile) {
    }
}
