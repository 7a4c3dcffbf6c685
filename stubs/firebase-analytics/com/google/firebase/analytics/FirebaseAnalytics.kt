// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which can't be used
// here: events are accepted and dropped, nothing is sent. Written in Kotlin so that Kotlin callers
// see it as well as Java ones.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /**
     * Drops the event; Firebase Analytics would record and upload it.
     */
    fun logEvent(name: String, params: Bundle?) {
    }

    companion object {
        private val INSTANCE = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = INSTANCE
    }
}
