/*
 * Counts app launches for the current app version and in total, persists them through a
 * PreferencesAdapter, and on each launch fires one-off analytics events and sets promo and
 * onboarding flags. onNewSessionStart must run once per launch before the getters and need* checks
 * mean anything, since it loads the counters from prefs and then increments them. The total count
 * goes through a BehaviorSubject so observers see each new session number. currentTime and
 * installTime are fixed at construction, both in seconds, so every check in one session uses the
 * same instant.
 */
package ru.pelrorex.modules.core.user

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.pelrorex.modules.core.ab.ABActivator
import ru.pelrorex.modules.core.analytics.Event
import ru.pelrorex.modules.core.analytics.RxAnalytics
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.utils.text.StringUtils

class SessionManager @Inject constructor(
    sharedPrefs: SharedPreferences,
    private val actualAppVersion: Int,
    context: Context,
    private val abActivator: ABActivator,
    private val appConfig: ApplicationConfig,
    private val rxAnalytics: RxAnalytics
) {

    private val prefs = PreferencesAdapter(sharedPrefs)
    private var currentVersionSessionCounter = 0
    private var totalSessionCounter = BehaviorSubject.create<Int>()
    private var ratingCounter = 0
    private var numberOfRatingShow = 0
    private var storedAppVersion = 0
    /**
     * Captured once, in seconds, when the manager is built; every tracker compares against this
     * value rather than reading the clock again.
     */
    private val currentTime = Calendar.getInstance(Locale.getDefault()).timeInMillis / 1000
    private val installTime: Long

    init {
        val packageManager = context.packageManager
        // firstInstallTime is in milliseconds, so dividing by 1000 puts it on the same second
        // scale as currentTime.
        installTime = packageManager.getPackageInfo(context.packageName, 0).firstInstallTime / 1000
    }

    private var needToShowTour = false
    var isShowVideoAlertDialog = true

    /**
     * True only in the first launch after the per-version counter was reset, because
     * onNewSessionStart raises it from 0 to 1.
     */
    fun isVersionFirstLaunch(): Boolean {
        return currentVersionSessionCounter == 1
    }

    fun getCurrentVersionSession(): Int {
        return currentVersionSessionCounter
    }

    fun getCurrentSession(): Int {
        // The subject has no value until the first setTotalSessionCount, so this returns 0 before
        // onNewSessionStart has run.
        return totalSessionCounter.value ?: 0
    }

    fun getRating(): Int {
        // Returns -1 when no rating is stored; onNewSessionStart treats any negative value as "not
        // rated".
        return prefs[KEY_RATING, -1]
    }

    fun onNewSessionStart() {
        storedAppVersion = prefs.get(KEY_APP_VERSION, 0)
        currentVersionSessionCounter = prefs.get(KEY_VERSION_SESSION_COUNT, 0)
        numberOfRatingShow = prefs.get(KEY_RATING_SHOW_NUMBER, 0)
        // With nothing stored, the rating counter starts at 5 instead of 0.
        ratingCounter = prefs.get(KEY_COUNTER_TO_SHOW_RATING, 5)
        val needToShowTour = ApplicationConfig.isFlagmanOrTribuna(appConfig) || ApplicationConfig.isTournamentEtalon(appConfig) || ApplicationConfig.isScoresAndVideo(appConfig)
        // A stored value takes precedence; the config check only supplies the default when the key
        // is absent.
        this.needToShowTour = prefs.get(KEY_NEED_TO_SHOW_TOUR, needToShowTour)
        prefs.get("number_of_days_app_installed", 0)
        var totalSessionCount = prefs.get(KEY_TOTAL_SESSION_COUNT, 0)

        // If the rating prompt has been shown two or more times and no rating exists, the show
        // count and the rating counter both go back to zero.
        if (numberOfRatingShow >= 2 && getRating() < 0) {
            setRatingShowNumber(0)
            resetRatingCounter()
        }

        if (actualAppVersion != storedAppVersion) {
            // Keeps the larger count as the running total, e.g. 12 sessions in the old version
            // against a stored total of 10 gives 12, and then 13 after the increment below.
            if (currentVersionSessionCounter > totalSessionCount) {
                totalSessionCount = currentVersionSessionCounter
            }
            // The setter also updates the in-memory counter, so the increment at 115 turns it into
            // 1 for the new version.
            setCurrentVersionSessionCount(0)
            updateStoredAppVersion()
            // storedAppVersion is 0 when no version was stored, so on a fresh install the tour
            // keeps its configured setting; on an upgrade it is marked as shown.
            if (storedAppVersion != 0) {
                setTourWasShown()
            }
        }
        setCurrentVersionSessionCount(currentVersionSessionCounter + 1)
        setTotalSessionCount(totalSessionCount + 1)
        setRatingCounter(ratingCounter + 1)
        isShowVideoAlertDialog = true
        // Runs after the increments so that every tracker sees this launch's session number.
        trackSessions()
        activateAbTesting()
    }

    private fun trackSessions() {
        track48Session()
        trackReturnSessions()
        trackCompSessions()
        trackThreeDaysInARow()
        trackPromobet()
        trackPostEditorOnboarding()
    }

    private fun activateAbTesting() {
        abActivator.activate(currentVersionSessionCounter)
    }

    private fun trackPromobet() {
        // Each flag is written as true only when its key is absent, so a promo that was closed,
        // and therefore stored as false, stays closed.
        if (currentVersionSessionCounter >= 3) {
            if (!prefs.has(KEY_PROMOBET_SIDEBAR)) {
                prefs.put(KEY_PROMOBET_SIDEBAR, true)
            }
            if (!prefs.has(KEY_PROMOBET_MATCH)) {
                prefs.put(KEY_PROMOBET_MATCH, true)
            }
        }
    }

    private fun trackPostEditorOnboarding() {
        if (currentVersionSessionCounter >= 10) {
            if (!prefs.has(KEY_POST_EDITOR_SIDEBAR_ONBOARDING)) {
                prefs.put(KEY_POST_EDITOR_SIDEBAR_ONBOARDING, true)
            }
        }
    }

    private fun track48Session() {
        // The counter rises by one per launch, so this matches at most once per app version.
        if (currentVersionSessionCounter == 48) {
            val event = Event.Builder()
                    .setName("session48")
                    .build()
            rxAnalytics.trackEvent(event)
        }
    }

    private fun trackReturnSessions() {
        val sevenDaysLater = installTime + TimeUnit.DAYS.toSeconds(7)
        val fourteenDaysLater = installTime + TimeUnit.DAYS.toSeconds(14)
        val thirtyOneDaysLater = installTime + TimeUnit.DAYS.toSeconds(31)
        // Holds the highest milestone already sent: 7, 21 or 52. It is read once, so a first
        // launch on day 15 fires both ret7 and ret14 in this call and leaves 21 stored; a launch
        // after day 31 then fires only ret31.
        val tracked = prefs.get("return_session_tracked", 0L)
        if (tracked < 7 && currentTime > sevenDaysLater) {
            val event = Event.Builder()
                    .setName("ret7")
                    .build()
            rxAnalytics.trackEvent(event)
            prefs.put("return_session_tracked", 7L)
        }
        if (tracked < 21 && currentTime > fourteenDaysLater) {
            val event = Event.Builder()
                    .setName("ret14")
                    .build()
            rxAnalytics.trackEvent(event)
            prefs.put("return_session_tracked", 21L)
        }
        if (tracked < 52 && currentTime > thirtyOneDaysLater) {
            val event = Event.Builder()
                    .setName("ret31")
                    .build()
            rxAnalytics.trackEvent(event)
            prefs.put("return_session_tracked", 52L)
        }
    }

    private fun trackCompSessions() {
        // Only applies once this version has had more than 47 sessions.
        if (currentVersionSessionCounter > 47) {
            val compTracked = prefs.get("comp_days_tracked", 0)
            val thirteenDaysLater = installTime + TimeUnit.DAYS.toSeconds(13)
            val fourteenDaysLater = installTime + TimeUnit.DAYS.toSeconds(14)
            val fifteenDaysLater = installTime + TimeUnit.DAYS.toSeconds(15)

            // Each window covers one day: 13 to 14, 14 to 15 and 15 to 16 days after install. At
            // 14.5 days only comp14 matches, and storing 14 stops it from firing again.
            if (thirteenDaysLater <= currentTime
                    && currentTime < thirteenDaysLater + TimeUnit.DAYS.toSeconds(1)
                    && compTracked < 13) {
                val event = Event.Builder()
                        .setName("comp13")
                        .build()
                rxAnalytics.trackEvent(event)
                prefs.put("comp_days_tracked", 13)
            } else if (fourteenDaysLater <= currentTime
                    && currentTime < fourteenDaysLater + TimeUnit.DAYS.toSeconds(1)
                    && compTracked < 14) {
                val event = Event.Builder()
                        .setName("comp14")
                        .build()
                rxAnalytics.trackEvent(event)
                prefs.put("comp_days_tracked", 14)
            } else if (fifteenDaysLater <= currentTime
                    && currentTime < fifteenDaysLater + TimeUnit.DAYS.toSeconds(1)
                    && compTracked < 15) {
                val event = Event.Builder()
                        .setName("comp15")
                        .build()
                rxAnalytics.trackEvent(event)
                prefs.put("comp_days_tracked", 15)
            }
        }
    }

    private fun trackThreeDaysInARow() {
        // Once the streak reaches 3, the whole block is skipped, including the update of the
        // last-used time.
        var daysInARow = prefs.get("num_days_in_a_row", 0)
        if (daysInARow < 3) {
            // Stored times are in seconds, Date expects milliseconds
            val prevDate = Calendar.getInstance()
            prevDate.time = Date(TimeUnit.SECONDS.toMillis(prefs.get("app_last_used_time", installTime)))
            val nextDate = Calendar.getInstance()
            nextDate.time = java.util.Date(TimeUnit.SECONDS.toMillis(currentTime))
            // The previous launch's date moved on a day matches this one's, year included, only on
            // the next calendar day; a later launch on the same day keeps the streak as it is.
            val sameDay = DateTimeUtils.isSameDay(prevDate, nextDate)
            prevDate.add(Calendar.DAY_OF_YEAR, 1)
            if (DateTimeUtils.isSameDay(prevDate, nextDate)) {
                daysInARow++
                prefs.put("num_days_in_a_row", daysInARow)
            } else if (!sameDay) {
                // A gap of more than one day resets the stored streak to 0; a launch on the same
                // day leaves it unchanged.
                prefs.put("num_days_in_a_row", 0)
            }
            // Only the launch that raises the streak to 3 can see 3 here, so days3 is sent once.
            if (daysInARow == 3) {
                val event = Event.Builder()
                        .setName("days3")
                        .build()
                rxAnalytics.trackEvent(event)
            }
            prefs.put("app_last_used_time", currentTime)
        }
    }

    fun canShowFullscreenAdOnLaunch(): Boolean {
        // False in the first session of a version and while the tour is still pending.
        return currentVersionSessionCounter >= 2 && !needToShowTour()
    }

    fun needToShowSubscriptionDialog(): Boolean {
        // True only in the third session of the current version.
        return currentVersionSessionCounter == 3
    }

    fun resetRatingCounter() {
        setRatingCounter(0)
    }

    fun setCurrentVersionSessionCount(value: Int) {
        currentVersionSessionCounter = value
        prefs.put(KEY_VERSION_SESSION_COUNT, value)
    }

    fun setTotalSessionCount(value: Int) {
        // Emits to observeSessionNumber subscribers as well as persisting the value.
        totalSessionCounter.onNext(value)
        prefs.put(KEY_TOTAL_SESSION_COUNT, value)
    }

    private fun setRatingCounter(value: Int) {
        ratingCounter = value
        prefs.put(KEY_COUNTER_TO_SHOW_RATING, value)
    }

    fun setRatingShowNumber(value: Int) {
        numberOfRatingShow = value
        prefs.put(KEY_RATING_SHOW_NUMBER, value)
    }

    fun needToShowTour(): Boolean {
        return needToShowTour
    }

    fun setTourWasShown() {
        needToShowTour = false
        prefs.put(KEY_NEED_TO_SHOW_TOUR, false)
    }

    fun setSidebarPromobetWasClosed() {
        prefs.put(KEY_PROMOBET_SIDEBAR, false)
    }

    fun needToShowSidebarPromobet(): Boolean {
        // Stays false until trackPromobet sets the key on the third session of a version.
        return prefs.get(KEY_PROMOBET_SIDEBAR, false)
    }

    fun setMatchPromobetWasClosed() {
        prefs.put(KEY_PROMOBET_MATCH, false)
    }

    fun needToShowMatchPromobet(): Boolean {
        return prefs.get(KEY_PROMOBET_MATCH, false)
    }

    private fun updateStoredAppVersion() {
        prefs.put(KEY_APP_VERSION, actualAppVersion)
    }

    fun needToShowSidebarPostEditorOnboarding(): Boolean {
        // The post-editor onboarding is held back while the sidebar promobet is still showing.
        return !needToShowSidebarPromobet() && prefs[KEY_POST_EDITOR_SIDEBAR_ONBOARDING, false]
    }

    fun setSidebarPostEditorOnboardingWasClosed() {
        prefs.put(KEY_POST_EDITOR_SIDEBAR_ONBOARDING, false)
    }

    fun observeSessionNumber(): Observable<Int> {
        // New subscribers get the latest count from the BehaviorSubject, and repeated equal values
        // are not re-emitted.
        return totalSessionCounter.distinctUntilChanged()
    }

    /**
     * Values are stored under StringUtils.md5 of these names, so changing a name loses the stored
     * value; the tracking keys written as plain strings are not hashed.
     */
    companion object {
        private val KEY_RATING = StringUtils.md5("rating")
        private val KEY_NEED_TO_SHOW_TOUR = StringUtils.md5("show_tour")
        private val KEY_VERSION_SESSION_COUNT = StringUtils.md5("session_counter")
        private val KEY_TOTAL_SESSION_COUNT = StringUtils.md5("total_session_counter")
        private val KEY_COUNTER_TO_SHOW_RATING = StringUtils.md5("review_counter")
        private val KEY_RATING_SHOW_NUMBER = StringUtils.md5("rating_show_number")
        private val KEY_PROMOBET_SIDEBAR = StringUtils.md5("promobet_sidebar")
        private val KEY_PROMOBET_MATCH = StringUtils.md5("promobet_match")
        private val KEY_POST_EDITOR_SIDEBAR_ONBOARDING = StringUtils.md5("post_editor_sidebar_onboarding")
        private val KEY_APP_VERSION = StringUtils.md5("session_manager_app_version")
    }
}
