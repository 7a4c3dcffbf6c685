/*
 * Keeps the API and recommender mirror addresses parsed from the "domains" remote config JSON. The
 * JSON is parsed once at construction, and again after every config activation, and the result is
 * cached in data. The getters then return null while no usable JSON is present.
 */
package ru.pelrorex.modules.core.config.remoteconfig

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import timber.log.Timber
import javax.inject.Inject

@SuppressLint("CheckResult")
class MirrorsRemoteConfig @Inject constructor(
    private val remoteConfig: RemoteConfig,
) {

    private val gson = Gson()
    /**
     * This stays null when the string is empty, because Gson returns null for "", or when parsing
     * fails.
     */
    private var data: Data? = null

    init {
        updateData()
        // The returned subscription is not kept, which is why CheckResult is suppressed on the
        // class.
        remoteConfig.observeActivations().subscribe { updateData() }
    }

    fun getApiMirror() = data?.api

    fun getRecommenderMirror() = data?.recommender

    private fun updateData() {
        data = try {
            val rawJson = remoteConfig.getString(KEY_MIRRORS)
            // With the default "" this yields null, so both mirror getters return null.
            gson.fromJson(rawJson, Data::class.java)
        } catch (e: JsonParseException) {
            Timber.e(e)
            null
        }
    }

    object Initializer : IRemoteConfigInitializer {
        override fun getDefaults(): Map<String, String> = DEFAULT_VALUES
    }

    class Data {
        @SerializedName("api")
        var api: String? = null
            private set

        @SerializedName("recommender")
        var recommender: String? = null
            private set

        @SuppressWarnings("UnusedPrivateMember")
        @SerializedName("static")
        private var static: String? = null
    }

    companion object {
        private const val KEY_MIRRORS = "domains"
        private val DEFAULT_VALUES = mapOf(KEY_MIRRORS to "")
    }
}
