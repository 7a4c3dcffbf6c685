// Stand-in for Firebase Remote Config (firebase-config), which no registry serves.
// No server is asked: fetch and activate succeed at once and every value is the default
// registered with setDefaultsAsync (or the type's static default when none was registered).
// Kotlin, not Java, so that the Kotlin callers find it under this stubs folder.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()

    @Synchronized
    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        defaults.clear()
        for ((key, value) in values) {
            defaults[key] = value.toString()
        }
        return Tasks.forResult(null)
    }

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> = Tasks.forResult(null)

    /** Nothing was fetched, so nothing new is activated. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    @Synchronized
    fun getString(key: String): String = defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    @Synchronized
    fun getBoolean(key: String): Boolean =
        defaults[key]?.let { TRUE_REGEX.matches(it) } ?: DEFAULT_VALUE_FOR_BOOLEAN

    @Synchronized
    fun getLong(key: String): Long = defaults[key]?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val TRUE_REGEX = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)

        private val theInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = theInstance
    }
}
