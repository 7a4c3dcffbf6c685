// Stand-in for Firebase Remote Config (firebase-config), which no registry serves.
// fetch asks the app's backend (stubs/server, at the address of the app's API property
// pelrorex.api.base.url) for the values it holds, on a background thread, whatever the interval;
// activate makes the last fetched values the answers. A key that the active values lack answers
// the default registered with setDefaultsAsync, or the type's static default when none was registered.
// Kotlin, not Java, so that the Kotlin callers find it under this stubs folder.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private val fetchThread = Executors.newSingleThreadExecutor { Thread(it, "remote-config-fetch").apply { isDaemon = true } }

    @Synchronized
    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        defaults.clear()
        for ((key, value) in values) {
            defaults[key] = value.toString()
        }
        return Tasks.forResult(null)
    }

    /**
     * Downloads on every call whatever the interval; Firebase serves cached values while they are
     * younger than the interval.
     */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> = Tasks.call(fetchThread) {
        val values = download()
        synchronized(this) { fetched = values }
        null
    }

    /** True when fetched values became the active ones, false when nothing new was fetched. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        fetched = null
        active = values
        return Tasks.forResult(true)
    }

    @Synchronized
    fun getString(key: String): String = value(key) ?: DEFAULT_VALUE_FOR_STRING

    /**
     * An active value outside the true pattern reads false here, even when a default is
     * registered; Firebase also checks a false pattern and otherwise falls back to the default.
     */
    @Synchronized
    fun getBoolean(key: String): Boolean =
        value(key)?.let { TRUE_REGEX.matches(it) } ?: DEFAULT_VALUE_FOR_BOOLEAN

    /**
     * An active value that is not a number gives 0 here; Firebase tries the registered default
     * first.
     */
    @Synchronized
    fun getLong(key: String): Long = value(key)?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    private fun value(key: String): String? = active[key] ?: defaults[key]

    /** The backend's values, each as a string (a JSON value that is no string, in its JSON text). */
    private fun download(): Map<String, String> {
        val base = System.getProperty(BACKEND_PROPERTY)
            ?: throw IOException("no backend: the property $BACKEND_PROPERTY is not set")
        val connection = URL(base.trimEnd('/') + PATH).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("remote config: HTTP ${connection.responseCode}")
            }
            val values = connection.inputStream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
            return values.entrySet().associate { (key, value) ->
                key to if (value.isJsonPrimitive) value.asString else value.toString()
            }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private const val BACKEND_PROPERTY = "pelrorex.api.base.url"
        private const val PATH = "/firebase/remote-config"
        private val TRUE_REGEX = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)

        private val theInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = theInstance
    }
}
