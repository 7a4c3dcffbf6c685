/*
 * Sealed result of the delegate's update check. updateType is -1 for NotAvailable, 0 for
 * InProgress and Downloaded, and the AppUpdateType for Available, which alone can start the update
 * flow.
 */
package ru.pelrorex.modules.core.ui.delegates.inappupdate

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

sealed class InAppUpdateState(val updateType: Int) {
    object NotAvailable : InAppUpdateState(-1)
    class Available(private val appUpdateManager: AppUpdateManager,
                    private val appUpdateInfo: AppUpdateInfo,
                    updateType: Int) : InAppUpdateState(updateType) {
        fun startUpdate(activity: Activity, requestCode: Int) {
            // The activity receives the outcome in onActivityResult under requestCode.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, requestCode)
        }
    }
    class InProgress(val installStatus: Int) : InAppUpdateState(0)
    object Downloaded : InAppUpdateState(0)
}
