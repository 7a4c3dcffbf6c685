/*
 * Wraps the Play Core update manager in RxJava streams and turns each AppUpdateInfo into an
 * InAppUpdateState. Flexible updates are also filtered by user denials stored in AppPreferences
 * and by an in-memory delay flag. getUpdateState fetches info through getAppUpdateInfo and maps it
 * by availability and priority. denyFlexibleUpdate writes the per-version deny count and timestamp
 * that areFlexibleUpdatesDisabled later reads, and delayFlexibleUpdate sets the flag.
 * observeInstallState gives all subscribers one shared listener, and completeUpdate finishes a
 * downloaded flexible update.
 */
package ru.pelrorex.modules.core.ui.delegates.inappupdate

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.Task
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.DateTimeUtils

class InAppUpdateDelegate @Inject constructor(
    private val context: Context,
    private val prefs: AppPreferences
) {
    /**
     * Set only by delayFlexibleUpdate and never cleared here, so once true it hides flexible
     * states for the rest of this instance's life.
     */
    private var flexibleUpdatesDelayed: Boolean = false
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
    /**
     * Because of share(), the listener is registered on the first subscription and unregistered
     * when the last subscriber disposes.
     */
    private val installStateObservable: Observable<InstallState> =
        Observable.create<InstallState> { emitter ->
            val listener: InstallStateUpdatedListener = InstallStateUpdatedListener { emitter.onNext(it) }
            appUpdateManager.registerListener(listener)
            emitter.setCancellable { appUpdateManager.unregisterListener(listener) }
        }.share()

    /**
     * A failed info task or a throw in mapping, including the IllegalStateException for an
     * unhandled availability, yields NotAvailable instead of an error.
     */
    fun getUpdateState(): Single<InAppUpdateState> =
        getAppUpdateInfo()
            .map { mapAppUpdateInfo(it) }
            .onErrorReturn { InAppUpdateState.NotAvailable }

    private fun mapAppUpdateInfo(appUpdateInfo: AppUpdateInfo): InAppUpdateState {
        return when (appUpdateInfo.updateAvailability()) {
            UpdateAvailability.UNKNOWN,
            UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                InAppUpdateState.NotAvailable
            }
            UpdateAvailability.UPDATE_AVAILABLE -> {
                val updateType = getUpdateType(appUpdateInfo)
                when {
                    // Immediate updates skip the denial check.
                    updateType == AppUpdateType.IMMEDIATE -> InAppUpdateState.Available(appUpdateManager, appUpdateInfo, updateType)
                    updateType == AppUpdateType.FLEXIBLE && areFlexibleUpdatesDisabled(appUpdateInfo.availableVersionCode()) -> {
                        InAppUpdateState.NotAvailable
                    }
                    else -> InAppUpdateState.Available(appUpdateManager, appUpdateInfo, updateType)
                }
            }
            // Immediate updates are offered again even while one is already running, so the caller
            // can resume that flow.
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                val updateType = getUpdateType(appUpdateInfo)
                when {
                    updateType == AppUpdateType.IMMEDIATE -> InAppUpdateState.Available(appUpdateManager, appUpdateInfo, updateType)
                    // A finished flexible download is reported as Downloaded only when the user
                    // has not delayed updates.
                    appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                        if (areFlexibleUpdatesDelayed()) {
                            InAppUpdateState.NotAvailable
                        } else {
                            InAppUpdateState.Downloaded
                        }
                    }
                    areFlexibleUpdatesDelayed() -> InAppUpdateState.NotAvailable
                    else -> InAppUpdateState.InProgress(appUpdateInfo.installStatus())
                }
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Only priority 5 gives IMMEDIATE; every other priority, including the default 0, gives
     * FLEXIBLE.
     */
    private fun getUpdateType(appUpdateInfo: AppUpdateInfo): Int =
        when (appUpdateInfo.updatePriority()) {
            5 -> AppUpdateType.IMMEDIATE
            else -> AppUpdateType.FLEXIBLE
        }

    fun observeInstallState(): Observable<InstallState> =
        installStateObservable

    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    /**
     * Each call starts a fresh info request, and the preferences are written only if it succeeds.
     */
    fun denyFlexibleUpdate() {
        getAppUpdateInfo()
            .map { it.availableVersionCode() }
            .doOnSuccess { version ->
                val denyCount: Int
                // A new version code restarts the count. For example, a first denial of version 42
                // stores count 1, and a second denial stores 2, which areFlexibleUpdatesDisabled
                // treats as a lasting block for 42.
                if (prefs.flexibleUpdateDenyVersion != version) {
                    denyCount = 0
                    prefs.setFlexibleInAppUpdatesDenyVersion(version)
                } else {
                    denyCount = prefs.flexibleUpdateDenyCount
                }
                prefs.setFlexibleInAppUpdatesDenyCount(denyCount + 1)
                prefs.setFlexibleInAppUpdatesDenyTimestamp(System.currentTimeMillis())
            }
            .subscribe()
    }

    fun delayFlexibleUpdate() {
        flexibleUpdatesDelayed = true
    }

    /**
     * The checks run in order: a different version is allowed, a count of 2 or more blocks, and a
     * single denial blocks within the time window or on the same calendar day. Example: one denial
     * at 23:00 checked at 09:30 the next day is 10.5 hours later and on another day, so the update
     * is allowed.
     */
    private fun areFlexibleUpdatesDisabled(availableVersion: Int): Boolean {
        return when {
            prefs.flexibleUpdateDenyVersion != availableVersion -> false
            prefs.flexibleUpdateDenyCount >= 2 -> true
            // denied less than 10 hours ago
            System.currentTimeMillis() - prefs.flexibleUpdateDenyTimestamp < 36000000L -> true
            else -> isSameDay(Date(prefs.flexibleUpdateDenyTimestamp), Date())
        }
    }

    private fun isSameDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return DateTimeUtils.isSameDay(cal1, cal2)
    }

    fun areFlexibleUpdatesDelayed(): Boolean =
        flexibleUpdatesDelayed

    /**
     * Each subscription reads appUpdateInfo anew and so starts its own Play Core task.
     */
    private fun getAppUpdateInfo(): Single<AppUpdateInfo> =
        Single.create { emitter ->
            val updateTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
            updateTask.addOnSuccessListener { emitter.onSuccess(it) }
            updateTask.addOnFailureListener { emitter.onError(it) }
        }

    companion object

}
