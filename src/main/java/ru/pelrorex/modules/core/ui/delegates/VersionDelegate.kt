package ru.pelrorex.modules.core.ui.delegates

import javax.inject.Inject

import ru.pelrorex.modules.core.api.model.Version
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.legacy.api.services.CoreApi
import ru.pelrorex.modules.core.ui.delegates.base.ActivityDelegate
import ru.pelrorex.modules.core.user.AppPreferences

import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class VersionDelegate
@Inject constructor(private val api: CoreApi, val prefs: AppPreferences, private val appConfig: ApplicationConfig) : ActivityDelegate() {

    fun checkNeedToUpdate(): Single<Boolean> {
        // если время обновления не пришло и версия ранее сохранена
        return if (!shouldRequestVersion()) {
            val oldAppVersion = prefs.oldAppVersion
            // сравним текущую версию с предыдущей
            Single.just(compareVersions(oldAppVersion))
        } else api.getVersion(appConfig.appId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map<Boolean> { list -> list.firstOrNull()
                        ?.let { info -> saveVersionInfo(info); compareVersions(info.version) }
                        ?: false }
                .onErrorReturn { error ->
                    Timber.e(error.localizedMessage)
                    // On a failed request the stored version is used if present, otherwise no
                    // update is reported.
                    if (prefs.oldAppVersion.isNotEmpty()) compareVersions(prefs.oldAppVersion) else false
                }
    }

    private fun shouldRequestVersion(): Boolean {
        val currentTime = System.currentTimeMillis()
        // 1 час
        val delay = 60 * 60 * 1000L
        // A request is made once more than an hour has passed since the last save, or whenever no
        // version has been stored yet.
        return currentTime > prefs.versionLastTimeSaving + delay || prefs.oldAppVersion.isEmpty()
    }

    private fun saveVersionInfo(info: Version) {
        prefs.saveOldAppVersion(info.version)
        prefs.saveVersionTimeSaving(System.currentTimeMillis())
        prefs.setBlocked(info.isBlocked)
        prefs.saveTextUpdate(info.message)
        prefs.saveTitleUpdate(info.title)
        prefs.setMinsdkVersion(info.minSdk)
        prefs.setReleaseNotes(info.releaseNotes)
    }

    private fun compareVersions(old: String): Boolean {
        // если версия со строчными буквами, то есть это бета версия
        if (appConfig.versionName.matches(".*[a-z].*".toRegex())) {
            Timber.d("Assume that this is debug build. No version check on this")
            return false
        }

        // Each dot-separated part must parse as an integer; a non-numeric part throws here, and an
        // empty string throws too.
        val oldVersion = old.split(".").map { it.toInt() }.toIntArray()
        val newVersion = appConfig.versionName.split(".").map { it.toInt() }.toIntArray()

        // The loop runs over the parts of the current version; a missing stored part counts as zero,
        // and extra stored parts decide once all current parts are equal. Example: current "5.2.1"
        // against stored "5.3" returns true at index 1, while current "5.2" against stored "5.2.0"
        // returns false at the last index.
        for (version in 0 until newVersion.count()) {
            val oldPart = oldVersion.getOrElse(version) { 0 }
            when {
                newVersion[version] < oldPart -> return true
                newVersion[version] > oldPart -> return false
                version == newVersion.lastIndex -> return oldVersion.drop(newVersion.size).any { it > 0 }
            }
        }

        return false
    }
}
