/*
 * Passes the logger's custom keys, user id and caught exceptions straight to Firebase Crashlytics,
 * looking up the shared instance on every call, so the class holds no state of its own.
 */
package ru.pelrorex

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsLogger

/**
 * The app's crash reporter behind CrashlyticsLogger: Firebase Crashlytics.
 */
class CrashlyticsListener : CrashlyticsLogger.Listener {

    override fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    override fun setUserId(id: String) {
        FirebaseCrashlytics.getInstance().setUserId(id)
    }

    override fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
