/*
 * Reads the push switches from PushPreferences and sends the enabled match push types to analytics
 * as the PUSH_FLAGS user property.
 */
package ru.pelrorex.modules.core.analytics

import javax.inject.Inject
import ru.pelrorex.modules.core.push.PushEventType
import ru.pelrorex.modules.core.push.PushPreferences

/**
 * Reports which match push types are on, as one user property: their preference keys joined with
 * commas ("" when none is on or match pushes are off).
 */
class PushFlagsTracker @Inject constructor(
    private val analytics: Analytics,
    private val pushPreferences: PushPreferences
) {

    fun trackEnabledFlags() {
        val flags = if (pushPreferences.arePushesEnabled() && pushPreferences.areMatchPushesEnabled()) {
            // Keys come in enum declaration order: if only the first and third types are on, with
            // keys k1 and k3, the value is "k1,k3".
            PushEventType.values().filter { pushPreferences.get(it.preferenceKey) }.joinToString(",") { it.preferenceKey }
        } else {
            ""
        }
        analytics.trackProperty(UserProperties.PUSH_FLAGS, flags)
    }
}
