/*
 * Decides whether to badge the new push settings and announces when those settings are opened. Two
 * persisted preferences drive it: the session at which the badge window started, and whether the
 * settings were seen. shouldShowBadge records the start session on demand and compares elapsed
 * sessions with a limit. notifyNewPushSettingsOpened turns the badge off for good and emits on
 * settingsOpenEvents.
 */
package ru.pelrorex.modules.core.push

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.pelrorex.modules.core.config.remoteconfig.ab.PushSettingsABRemoteConfig
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.user.SessionManager
import ru.pelrorex.modules.core.util.extensions.boolean
import ru.pelrorex.modules.core.util.extensions.int

class NewPushSettingsOnboarding @Inject constructor(
  appPreferences: AppPreferences,
  private val pushRemoteConfig: PushSettingsABRemoteConfig,
  private val sessionManager: SessionManager,
) {

  /**
   * -1 means no start session is recorded yet.
   */
  private var firstSessionWithNewPushSettings by appPreferences.adapter.preferences.int("first_session_with_new_pushes", -1)
  private var newPushSettingsOpened by appPreferences.adapter.preferences.boolean("new_push_settings_seen")

  /**
   * The unbounded extra buffer lets tryEmit succeed without suspending; with no subscribers, the
   * event is dropped.
   */
  private val _newPushSettingsOpenEvents = MutableSharedFlow<Unit>(extraBufferCapacity = Int.MAX_VALUE)

  val settingsOpenEvents: SharedFlow<Unit>
    get() = _newPushSettingsOpenEvents.asSharedFlow()

  fun shouldShowBadge(): Boolean {
    return !newPushSettingsOpened && pushRemoteConfig.option == PushSettingsABRemoteConfig.Group.NEW
    && run {
      if (firstSessionWithNewPushSettings < 0) {
        firstSessionWithNewPushSettings = sessionManager.getCurrentSession()
      }
      sessionManager.getCurrentSession() - firstSessionWithNewPushSettings < BADGE_SESSIONS_COUNT
    }
  }

  fun notifyNewPushSettingsOpened() {
    // Persisted before emitting, so a collector already sees shouldShowBadge return false.
    newPushSettingsOpened = true
    _newPushSettingsOpenEvents.tryEmit(Unit)
  }

  private companion object {
    // Number of sessions since the first one with new push settings during which the badge is shown
    private const val BADGE_SESSIONS_COUNT = 50
  }
}
