// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which can't be used
// here (it needs a configured Firebase app): keys, the user id and exceptions are accepted and
// dropped, nothing is sent.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    fun setCustomKey(key: String, value: String) {
    }

    fun setUserId(identifier: String) {
    }

    fun recordException(throwable: Throwable) {
    }

    companion object {
        private val INSTANCE = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = INSTANCE
    }
}
