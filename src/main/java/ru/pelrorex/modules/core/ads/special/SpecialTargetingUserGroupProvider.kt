/*
 * Splits devices into targeting groups A, B and C by hashing the advertising ID, resolved once and
 * asynchronously by init(). get() reports NONE until then and after a failed lookup.
 */
package ru.pelrorex.modules.core.ads.special

import android.annotation.SuppressLint
import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class SpecialTargetingUserGroupProvider @Inject constructor(private val appContext: Context) {

    private var group: SpecialTargetingUserGroup? = null

    @SuppressLint("CheckResult")
    fun init() {
        // Calls made before the first result lands each start another lookup, since group is still
        // null.
        if (group != null) {
            return
        }

        // The advertising ID call blocks, so it runs on the IO scheduler, and the result is stored
        // on the main thread.
        Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(appContext) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            val userGroup = getUserGroupFromAdvertisingIdInfo(it)
                            group = userGroup
                            Timber.d("Special targeting user group: ${userGroup.value}")
                        },
                        {
                            // NONE is non-null, so a failure is cached and later init() calls do
                            // not retry.
                            group = SpecialTargetingUserGroup.NONE
                            Timber.w("Failed to get AdvertisingIdInfo with error: $it")
                        }
                )
    }

    private fun getUserGroupFromAdvertisingIdInfo(info: AdvertisingIdClient.Info): SpecialTargetingUserGroup {
        val hash = info.id.hashCode()
        // hashCode can be negative, so the remainder is shifted into the range 0 to 99.
        // For example, -150 gives -50, which becomes 50.
        val hash100 = ((hash % 100) + 100) % 100
        // String hashCode is stable, so one ID always lands in the same group: 0 to 32 is A, 33 to
        // 65 is B and 66 to 99 is C, so 40 gives B.
        return if (hash100 < 33) SpecialTargetingUserGroup.A
        else if (hash100 < 66) SpecialTargetingUserGroup.B
        else SpecialTargetingUserGroup.C
    }

    fun get(): SpecialTargetingUserGroup {
        return group ?: SpecialTargetingUserGroup.NONE
    }

}
