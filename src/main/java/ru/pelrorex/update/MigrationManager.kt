/*
 * Runs the data migrations an upgrade needs, by comparing the injected version code with the one
 * stored in preferences. Construction injects every dependency from the app component. Then
 * checkAndMigrate, on a higher version, runs the 4.0.0 transfers once behind a preference flag,
 * reports which tracked apps are installed and maps the old content font size to the new size
 * scale. On every call it also starts the scores-and-video favorites transfer, stores the current
 * version and posts an Event.
 */
package ru.pelrorex.update

import android.content.Context
import android.content.pm.PackageManager
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.pelrorex.di.components.AppComponent
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.analytics.AppsToTrack
import ru.pelrorex.modules.core.analytics.Events
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.events.BaseEvent
import ru.pelrorex.modules.core.events.EventManager
import ru.pelrorex.modules.core.tasks.TaskExecutor
import ru.pelrorex.modules.core.tasks.update.IMigrationManager
import ru.pelrorex.modules.core.tasks.update.TransferCookies
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.user.TextSize
import ru.pelrorex.modules.core.user.TextSizeFamily
import ru.pelrorex.modules.core.user.UIPreferences

class MigrationManager(injector: Injector) : IMigrationManager {
    @Inject internal lateinit var executor: TaskExecutor
    @Inject internal lateinit var prefs: AppPreferences
    @Inject internal lateinit var uiPrefs: UIPreferences
    @Inject internal lateinit var appConfig: ApplicationConfig
    @Inject internal lateinit var eventManager: EventManager
    @Inject internal lateinit var transferCookiesTasks: Provider<TransferCookies>
    @Inject internal lateinit var transferBookmarksTasks: Provider<TransferBookmarks>
    @Inject internal lateinit var transferSvFavorites: Lazy<TransferSvFavorites>
    @Inject internal lateinit var applicationScope: CoroutineScope
    @Inject internal lateinit var ctx: Context
    @Inject internal lateinit var analytics: Analytics
    @Inject @JvmField protected var appVersion: Int = 0

    init {
        // Injection must happen here, before any method reads the lateinit fields, or those reads
        // throw UninitializedPropertyAccessException.
        injector.component<AppComponent>().inject(this)
    }

    /**
     *  Проверяем критичные для работы приложения изменения и выполняем их принудительно
     */
    override fun checkAndMigrate() {
        val oldVersion = prefs.appVersion
        if (appVersion > oldVersion) {
            // check tasks
            if (!prefs.adapter.get("updated_to_version_4.0.0", false)) {
                transferCookiesTasks.get().run()
                transferBookmarksTasks.get().run()
                // The favorites transfer is handed to the executor instead of being run inline
                // like the two transfers above it.
                executor.execute(TransferFavoritesTask(ctx, appConfig))
                prefs.adapter.put("updated_to_version_4.0.0", true)

                prefs.setNeedToShowReleaseNotes(true)
            }

            trackInstalledApps()

            checkFontSizeMigration()
        }

        // This check sits outside the version check, so it runs on every call, and launch does not
        // wait for the transfer before the version is saved.
        if (ApplicationConfig.isScoresAndVideo(appConfig)) {
            applicationScope.launch {
                transferSvFavorites.get().transfer()
            }
        }

        // save new version
        prefs.appVersion = appVersion

        // post update event
        eventManager.post(Event())
    }

    private fun trackInstalledApps() {
        val packages = ctx.packageManager
            .getInstalledApplications(PackageManager.GET_META_DATA)
            .asSequence()
            .filter { AppsToTrack.contains(it.packageName) }
            .mapNotNull { it.packageName }
            .toList()
        // reduce throws on an empty list, hence the check; ["a", "b"] gives "a; b".
        if (packages.isNotEmpty()) {
            analytics.track(
                Events.OTHER_APPS,
                packages.reduce { acc, s -> "$acc; $s" }
            )
        }
    }

    private fun checkFontSizeMigration() {
        // if new text size were never set then get from old value
        if (!this.prefs.newTextSizeSet()) {
            // The !! throws if no CONTENT entry exists.
            val oldSize = uiPrefs.textSize[TextSizeFamily.CONTENT]!!.value

            // For example, 14 maps to SMALL and 20 maps to EXTRA_LARGE.
            val newSize = when {
                oldSize < 13 -> TextSize.EXTRA_SMALL
                oldSize < 15 -> TextSize.SMALL
                oldSize < 17 -> TextSize.NORMAL
                oldSize < 20 -> TextSize.LARGE
                else -> TextSize.EXTRA_LARGE
            }

            uiPrefs.newTextSize.onNext(newSize)
            // Marking the new size as set makes later calls skip this mapping.
            prefs.setNewTextSizeSet()
        }
    }

    class Event : BaseEvent<Void>()

    companion object
}
