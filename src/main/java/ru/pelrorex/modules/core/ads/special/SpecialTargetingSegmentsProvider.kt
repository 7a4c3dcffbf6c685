/*
 * Fetches audience segments for the device's advertising ID and stores the latest successful
 * result in preferences, so get() answers synchronously, including with values from earlier runs.
 * Loading starts in the constructor and repeats each time the session number emits. Failed lookups
 * are logged and leave the stored map as it was.
 */
package ru.pelrorex.modules.core.ads.special

import android.annotation.SuppressLint
import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import kotlin.Result

import ru.pelrorex.modules.core.ads.special.segments.SpecialTargetingSegmentsApi
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.l10n.CountryCode
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.user.SessionManager
import ru.pelrorex.modules.core.util.extensions.custom
import ru.pelrorex.modules.utils.text.StringUtils

import timber.log.Timber

@SuppressLint("CheckResult")
class SpecialTargetingSegmentsProvider @Inject constructor(
        private val appContext: Context,
        config: ApplicationConfig,
        sessionManager: SessionManager,
        private val api: SpecialTargetingSegmentsApi,
        appPreferences: AppPreferences
) {

    /**
     * Locale.US keeps the lowercasing independent of the device language.
     */
    private val site = CountryCode.getByApplicationType(config.applicationType).codeName.lowercase(Locale.US)

    /**
     * Backed by the preferences delegate under an MD5-hashed key, so reads and writes go through
     * storage rather than a plain field.
     */
    private var segments: Map<String, String>? by appPreferences.adapter.preferences.custom(
            object : TypeToken<Map<String, String>>() {},
            StringUtils.md5("special_targeting_segments"),
            true,
            emptyMap(),
            true
    )

    init {
        // combineLatest waits until both a session number and a successful advertising ID have
        // arrived, then requests again with the last ID on every new session number.
        Observable.combineLatest(
                sessionManager.observeSessionNumber(),
                getGaid().filter { it.isSuccess },
                BiFunction { _, gaid -> gaid.getOrThrow() }
        )
                .flatMapSingle { getSegments(it) }
                .subscribe(
                        { response -> response.onSuccess { segments = it } },
                        { e -> Timber.e(e) }
                )
    }

    fun init() {
        // No-op: creating the instance already starts loading the segments
    }

    /**
     * Errors become a failed Result instead of an error signal, so the filter drops them rather
     * than ending the stream.
     */
    private fun getGaid(): Observable<Result<String>> {
        return Observable
                .fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(appContext) }
                .subscribeOn(Schedulers.io())
                .map { Result.success(it.id) }
                .onErrorReturn {
                    Timber.e(it)
                    Result.failure(it)
                }
    }

    private fun getSegments(gaid: String): Single<Result<Map<String, String>>> {
        return api.getSegments(site, gaid)
                .subscribeOn(Schedulers.io())
                .map { Result.success(it) }
                .onErrorReturn {
                    Timber.e(it)
                    Result.failure(it)
                }
    }

    fun get(): Map<String, String> {
        return segments ?: emptyMap()
    }

}
