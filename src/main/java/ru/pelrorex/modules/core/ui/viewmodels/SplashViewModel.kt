/*
 * Runs the splash screen's startup work and decides where the app goes next. The startup work is
 * applink parsing, the splash animation, an interstitial ad load with a timeout, an update check,
 * and the shared initialization manager's tasks, and each reports into its own state flow. A
 * combined flow turns these states into one result: an error fails the start, otherwise the start
 * succeeds once every source is finished. On success it picks the exit: language warning, ad,
 * applink, or tour/main screen, then posts finishEvent. The view drives everything through onEvent
 * and the update-dialog callbacks, while a second combined flow renders all states into the logs
 * text.
 */
package ru.pelrorex.modules.core.ui.viewmodels

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.play.core.install.model.AppUpdateType

import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.analytics.PushFlagsTracker
import ru.pelrorex.modules.core.analytics.UserProperties
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.AppLinkHost
import ru.pelrorex.modules.core.applinks.AppLinkProcessor
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.entities.AppMarket
import ru.pelrorex.modules.core.initialization.InitializationState
import ru.pelrorex.modules.core.initialization.NewInitializationManager
import ru.pelrorex.modules.core.initialization.isFinished
import ru.pelrorex.modules.core.initialization.task.RemoteConfigInitializationTask
import ru.pelrorex.modules.core.initialization.task.SvLanguageWarningInitializationTask
import ru.pelrorex.modules.core.push.PushManager
import ru.pelrorex.modules.core.tasks.update.IMigrationManager
import ru.pelrorex.modules.core.ui.delegates.VersionDelegate
import ru.pelrorex.modules.core.ui.delegates.inappupdate.InAppUpdateDelegate
import ru.pelrorex.modules.core.ui.delegates.inappupdate.InAppUpdateState
import ru.pelrorex.modules.core.user.SessionManager
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.core.util.appreview.AppReviewManager
import ru.pelrorex.modules.core.util.extensions.areAllNotificationsEnabled
import ru.pelrorex.modules.core.util.rx.addTo

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class SplashViewModel @Inject constructor(
    private val context: Context,
    private val functionsConfig: FunctionsConfig,
    private val applicationConfig: ApplicationConfig,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val versionDelegate: VersionDelegate,
    private val inAppUpdateDelegate: InAppUpdateDelegate,
    private val newInitManager: NewInitializationManager,
    private val appLinkProcessor: AppLinkProcessor,
    private val appLinkHandler: IAppLinkHandler,
    private val pushManager: PushManager,
    private val migrationManager: IMigrationManager,
    private val showAd: ShowAdHolder,
    private val market: AppMarket,
    private val appReviewManager: AppReviewManager,
    private val notificationManager: NotificationManagerCompat,
    private val pushFlagsTracker: PushFlagsTracker
) : BaseViewModel() {

    /**
     * Once the interstitial is closed, the reference is dropped and navigation continues through
     * launch, so the ad path ends the same way as the paths without an ad.
     */
    private val adContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            fullscreenAd = null
            launch()
        }
    }

    /**
     * The load result settles fullscreenState. Failure becomes Skipped rather than Error, so a
     * missing ad never blocks or fails the start.
     */
    private val adLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) {
            ad.fullScreenContentCallback = adContentCallback
            fullscreenAd = ad
            fullscreenState.value = InitializationState.Success
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            fullscreenState.value = InitializationState.Skipped
        }
    }

    //------------------------------------
    // TASK STATES
    //------------------------------------

    private val applinkState = MutableStateFlow<InitializationState>(InitializationState.NotStarted)
    /**
     * Set to Success or Skipped only by the view's animation events.
     */
    private val animationState = MutableStateFlow<InitializationState>(InitializationState.NotStarted)
    /**
     * Set by loadAd, by the load callbacks and by the 10-second timeout in setAdTimeout.
     */
    private val fullscreenState = MutableStateFlow<InitializationState>(InitializationState.NotStarted)
    /**
     * Stays InProgress while an update screen waits for the user, which holds the combined state
     * short of Success.
     */
    private val updateState = MutableStateFlow<InitializationState>(InitializationState.NotStarted)
    /**
     * Not part of the combined state. It only stops onEvent from restarting work while
     * runInitialization is still running.
     */
    private val initializationState = MutableStateFlow<InitializationState>(InitializationState.NotStarted)

    /**
     * -1 matches neither AppUpdateType branch, so the accept and deny handlers do nothing until
     * checkInAppUpdate has seen an available update.
     */
    private var inAppUpdateType = -1

    private var checkInAppUpdateDisposable: Disposable? = null

    /**
     * ResumeEvent can arrive many times, and this flag limits sendUserProperties to one run per
     * view model.
     */
    private var userPropertiesSent: Boolean = false
    /**
     * Written by parseApplink and read by launchWithApplink. clearState resets it to null.
     */
    private var applink: AppLink? = null
    private val _logs = MutableLiveData("")

    private var initializationJob: Job? = null

    private val _fullscreenAds = MutableLiveData<InterstitialAd>()
    val fullScreenAds: LiveData<InterstitialAd> get() = _fullscreenAds

    private val _svLanguageWarningEvent = MutableLiveData<Unit>()
    val svLanguageWarningEvent: LiveData<Unit> get() = _svLanguageWarningEvent

    private val _finishEvent = MutableLiveData<Unit>()
    val finishEvent: LiveData<Unit> get() = _finishEvent

    private var applinkSubscription: Subscription? = null
    private var versionSubscription: Subscription? = null
    private var categoriesSubscription: Subscription? = null
    private var mainSubscription: Subscription? = null
    private var adTimeoutSubscription: Subscription? = null

    private var fullscreenAd: InterstitialAd? = null

    val logs: LiveData<String> get() = _logs

    init {
        // Reduction rule: the first Error in argument order is passed on as the result. If there
        // is no error, Success needs every source to pass isFinished, otherwise the result is
        // InProgress. For example, applink Skipped, animation Success and ad InProgress gives
        // InProgress. When the ad later turns Skipped, the result becomes Success, provided update
        // and manager are also finished.
        combine(
            applinkState,
            animationState,
            fullscreenState,
            updateState,
            newInitManager.state
        ) { flows -> flows.firstOrNull { it is InitializationState.Error } ?: if (flows.all { it.isFinished() }) InitializationState.Success else InitializationState.InProgress }
            .onEach { state ->
                when {
                    state is InitializationState.Success -> {
                        // The language warning takes precedence over the ad and cancels the ad
                        // timeout. Navigation then waits for onSvWarningDismiss.
                        if (newInitManager.taskStates[SvLanguageWarningInitializationTask::class.java] == InitializationState.Success) {
                            adTimeoutSubscription?.unsubscribe()
                            launchWithSvWarning()
                        } else {
                            // The ad is shown only if it loaded and is still held. The timeout and
                            // clearState can null it after a successful load.
                            if (fullscreenState.value == InitializationState.Success && fullscreenAd != null) launchWithFullscreenAd() else launch()
                        }
                    }
                    state is InitializationState.Error -> {
                        // Error code 10 marks a failure seen by the combined state. The update
                        // check posts 20 and the initialization job posts 30.
                        _state.postValue(ZeroDataUIState(10))
                    }
                }
            }
            .launchIn(viewModelScope)

        // tasksStateUpdates is mapped to Unit only to trigger a re-render. The task lines
        // themselves are read from the current taskStates map.
        combine(
            applinkState,
            animationState,
            fullscreenState,
            updateState,
            newInitManager.tasksStateUpdates.map { Unit },
        ) { applinkState, animationState, fullscreenState, updateState, _ ->
            buildString {
                appendLine("APPLINK: ${applinkState::class.simpleName}")
                appendLine("ANIMATION: ${animationState::class.simpleName}")
                appendLine("AD: ${fullscreenState::class.simpleName}")
                appendLine("VERSION: ${updateState::class.simpleName}")
                // Adds one line per initialization task, keyed by the task class's simple name,
                // with the class name of its state.
                newInitManager.taskStates.forEach { appendLine("${it.key.simpleName}: ${it.value::class.simpleName}") }
            }
        }.onEach {
            _logs.postValue(it)
            Timber.d("SplashViewModel $it")
        }.launchIn(viewModelScope)
    }

    /**
     * clearState also detaches the ad callback and cancels the applink, version and timeout
     * subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        mainSubscription?.unsubscribe()
        clearState()
    }

    /**
     * Continues navigation after the language warning, which the success branch shows instead of
     * navigating.
     */
    fun onSvWarningDismiss() = launch()

    /**
     * The view observes this to show the ad. Dismissing the ad fires adContentCallback, which
     * calls launch.
     */
    private fun launchWithFullscreenAd() = _fullscreenAds.postValue(fullscreenAd)

    private fun launchWithSvWarning() = _svLanguageWarningEvent.postValue(Unit)

    private fun launch() {
        // Only a successfully parsed link takes the applink path. Skipped, including a parse
        // error, falls back to a clean launch.
        if (applinkState.value == InitializationState.Success) {
            launchWithApplink()
        } else {
            launchCleanly()
        }
    }

    private fun launchWithApplink() {
        val link = applink
        if (link == null) {
            launchCleanly()
        } else {
            handleApplink(link)
            _finishEvent.postValue(Unit)
        }
    }

    private fun launchCleanly() {
        // A new user is sent to the tour. Everyone else goes to the main activity, brought to the
        // front if it already exists.
        val target = if (sessionManager.needToShowTour()) {
            AppLink(AppLinkHost.TOUR, 0L)
        } else {
            AppLink(AppLinkHost.MAIN_ACTIVITY, 0L).apply { withReoderToFrontFlag(true) }
        }
        handleApplink(target)
        _finishEvent.postValue(Unit)
    }

    private fun handleApplink(appLink: AppLink) {
        // any other host is opened on top of the main activity
        val paths = setOf(AppLinkHost.MAIN_FEED, AppLinkHost.MAIN_ACTIVITY, AppLinkHost.TOUR, AppLinkHost.UNDEFINED)

        // Order matters here: the main activity is dispatched before the target, so the target
        // ends up above it.
        if (appLink.host !in paths) {
            appLinkHandler.handleAppLink(AppLink(AppLinkHost.MAIN_ACTIVITY, 0L))
            appLinkHandler.handleAppLink(appLink)
        } else {
            appLinkHandler.handleAppLink(appLink)
        }
    }

    /**
     * A fresh start needs all states reset. Applink and animation go back to InProgress, so a
     * StartDataEvent handled before StartUIEvent loses its result here.
     */
    private fun clearState() {
        clearFullscreenAd()
        applink = null
        applinkState.value = InitializationState.InProgress
        animationState.value = InitializationState.InProgress
        fullscreenState.value = InitializationState.NotStarted
        updateState.value = InitializationState.NotStarted
        initializationState.value = InitializationState.NotStarted
        unsubscribe()
    }

    private fun clearFullscreenAd() {
        // Detaching the callback stops a stale ad's dismissal from calling launch again.
        fullscreenAd?.fullScreenContentCallback = null
        fullscreenAd = null
    }

    private fun unsubscribe() {
        applinkSubscription?.unsubscribe()
        versionSubscription?.unsubscribe()
        categoriesSubscription?.unsubscribe()
        adTimeoutSubscription?.unsubscribe()
    }

    /**
     * A launch without data still has to settle applinkState, or the combined state could never
     * succeed.
     */
    private fun parseData(data: Uri?) {
        if (data == null) {
            applinkState.value = InitializationState.Skipped
        } else {
            parseApplink(data)
        }
    }

    private fun parseApplink(data: Uri) {
        applinkSubscription?.unsubscribe()
        // A link that is created is marked as coming from a push. If createAppLink returns null,
        // the main activity link is used instead. A parse error logs and marks the link Skipped,
        // which leads to a clean launch.
        applinkSubscription = AppLinkProcessor.parseLink(data)
            .subscribe(
                { urlElement ->
                    applink = appLinkProcessor.createAppLink(urlElement, urlElement.baseUri())
                    if (applink != null) {
                        (applink as AppLink).withFromPush(true)
                    } else {
                        applink = AppLink(AppLinkHost.MAIN_ACTIVITY, 0L).apply { withReoderToFrontFlag(true) }
                    }
                    applinkState.value = InitializationState.Success
                },
                { th: Throwable? ->
                    Timber.e(th)
                    applinkState.value = InitializationState.Skipped
                }
            )
    }

    private fun initUI() {
        // The owner logo needs both the sold-application flag and ads being enabled. The animation
        // flag comes straight from the config.
        _state.postValue(StartUIState(applicationConfig.animateSplash, functionsConfig.isSoldApplication && showAd.get()))
    }

    private fun initPushAndAnalytics() {
        pushManager.init()
        sessionManager.onNewSessionStart()
        migrationManager.checkAndMigrate()
    }

    /**
     * Push and locale properties are sent only on the first launch of a version. The system
     * notification state and the push flags are sent on every first resume of this view model.
     */
    private fun sendUserProperties() {
        if (userPropertiesSent) return
        if (sessionManager.isVersionFirstLaunch()) {
            val pushesEnabled = pushManager.preferences.arePushesEnabled()
            val pushRepliesEnabled = pushManager.preferences.isCommentReplyEnabled
            analytics.trackProperty(UserProperties.PUSH_STATE, pushesEnabled)
            analytics.trackProperty(UserProperties.PUSH_REPLIES, pushRepliesEnabled)
            analytics.trackProperty(UserProperties.LOCALE, Locale.getDefault().displayLanguage)
        }
        analytics.trackProperty(UserProperties.PUSH_STATE_SYSTEM, notificationManager.areAllNotificationsEnabled())
        pushFlagsTracker.trackEnabledFlags()
        userPropertiesSent = true
    }

    private fun loadAd() {
        fullscreenState.value = InitializationState.InProgress
        // The ad loads only when ads are enabled, the session allows a launch ad, and no review
        // popup is due. Otherwise the ad state is Skipped at once.
        if (showAd.get() && sessionManager.canShowFullscreenAdOnLaunch() && !appReviewManager.shouldShowPopup()) {
            InterstitialAd.load(context, applicationConfig.fullscreenAd, AdRequest.Builder().build(), adLoadCallback)
        } else {
            fullscreenState.value = InitializationState.Skipped
        }
    }

    /**
     * Any previous run is cancelled first. The child job waits until the remote config task
     * reaches a finished state and only then starts the version check.
     */
    private fun runInitialization() {
        initializationState.value = InitializationState.InProgress
        initializationJob?.cancel()
        initializationJob = viewModelScope.launch {

            val job = launch {
                newInitManager.observeTaskState(RemoteConfigInitializationTask::class.java)
                    .filter { it.isFinished() }
                    .first()
                checkVersion()
            }
            newInitManager.run()
            // Cancelling here ends the waiting child if the remote config task never finished, so
            // that child cannot run the version check after the run is over.
            job.cancel()
            if (newInitManager.isFinished()) {
                initializationState.value = InitializationState.Success
            } else {
                _state.postValue(ZeroDataUIState(30))
                // Assumes run leaves the manager either finished or in an Error state, because any
                // other state fails this cast.
                initializationState.value = newInitManager.state.value as InitializationState.Error
            }
        }
    }

    private fun checkVersion() {
        updateState.value = InitializationState.InProgress
        // App Gallery builds check for updates through the version API. Every other market uses
        // the in-app update delegate.
        when (market) {
            AppMarket.APP_GALLERY -> checkUpdateByApi()
            else -> checkInAppUpdate()
        }
    }

    private fun checkUpdateByApi() {
        versionSubscription?.unsubscribe()
        versionSubscription = versionDelegate.checkNeedToUpdate().subscribe(
            { requireUpdate: Boolean ->
                if (requireUpdate) {
                    // A required update keeps the state InProgress for good, so startup stops on
                    // the update screen.
                    _state.postValue(UpdateRequiredUIState())
                    updateState.value = InitializationState.InProgress
                } else {
                    updateState.value = InitializationState.Success
                }
            },
            { th: Throwable? ->
                _state.postValue(ZeroDataUIState(20))
                // An error here posts code 20 and feeds Error into the combined state, which also
                // posts code 10.
                updateState.value = InitializationState.Error(th!!)
            }
        )
    }

    private fun checkInAppUpdate() {
        checkInAppUpdateDisposable?.dispose()
        checkInAppUpdateDisposable = inAppUpdateDelegate.getUpdateState()
            .doOnSuccess { state ->
                updateState.value = if (state is InAppUpdateState.Available) {
                    inAppUpdateType = state.updateType
                    _state.postValue(InAppUpdateRequiredUIState(state::startUpdate))
                    if (state.updateType == AppUpdateType.FLEXIBLE) analytics.track("update_download", "request")
                    InitializationState.InProgress
                } else {
                    InitializationState.Success
                }
            }
            .subscribe()
            .also { it.addTo(disposables) }
    }

    fun onInAppUpdateAccepted() {
        // Immediate updates close the splash whether accepted or denied. Flexible updates record
        // the choice and let startup continue.
        when (inAppUpdateType) {
            AppUpdateType.IMMEDIATE -> _finishEvent.postValue(Unit)
            AppUpdateType.FLEXIBLE -> {
                analytics.track("update_download", "accept")
                updateState.value = InitializationState.Success
            }
        }
    }

    fun onInAppUpdateDenied() {
        when (inAppUpdateType) {
            AppUpdateType.IMMEDIATE -> _finishEvent.postValue(Unit)
            AppUpdateType.FLEXIBLE -> {
                analytics.track("update_download", "ignore")
                inAppUpdateDelegate.denyFlexibleUpdate()
                updateState.value = InitializationState.Success
            }
        }
    }

    /**
     * A failed update flow counts as done, so startup is not blocked.
     */
    fun onInAppUpdateFailed() {
        updateState.value = InitializationState.Success
    }

    /**
     * The timer fires 10 seconds after the start whether or not the ad has loaded, then drops any
     * loaded ad and marks it Skipped. Only clearState and the language-warning branch cancel it.
     */
    private fun setAdTimeout() {
        adTimeoutSubscription?.unsubscribe()
        adTimeoutSubscription = createTimeOutObservable(10).subscribe(
            {
                clearFullscreenAd()
                fullscreenState.value = InitializationState.Skipped
            }
        )
    }

    private fun createTimeOutObservable(seconds: Long): Observable<Long> {
        return Observable.timer(seconds, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * initUI runs on every start, but the full reset and rerun is skipped while initialization is
     * InProgress. A repeated StartUIEvent after a run has ended restarts all tasks.
     */
    override fun onEvent(event: UIEvent) {
        when (event) {
            is StartUIEvent -> {
                initUI()
                if (initializationState.value != InitializationState.InProgress) {
                    clearState()
                    initPushAndAnalytics()
                    loadAd()
                    setAdTimeout()
                    runInitialization()
                }
            }
            is StartDataEvent -> parseData(event.data)
            is ResumeEvent -> sendUserProperties()
            is AnimationEndUIEvent -> animationState.value = InitializationState.Success
            is AnimationSkippedUIEvent -> animationState.value = InitializationState.Skipped
        }
    }

    companion object

    class StartUIEvent : UIEvent
    class StartDataEvent(val data: Uri?) : UIEvent
    class ResumeEvent : UIEvent
    class AnimationEndUIEvent : UIEvent
    class AnimationSkippedUIEvent : UIEvent

    /**
     * showOwnerLogo is true only when initUI's sold-application flag and ad setting are both true.
     */
    class StartUIState(val animateLogo: Boolean = false, val showOwnerLogo: Boolean = false) : UIState
    class ZeroDataUIState(val errorCode: Int) : UIState
    class UpdateRequiredUIState : UIState

    /**
     * The view may observe the same state more than once, and the started flag makes sure the
     * update flow is launched only once for this state instance.
     */
    class InAppUpdateRequiredUIState(private val starter: (Activity, Int) -> Unit) : UIState {
        private var started = false
        fun startIfNotStarted(activity: Activity, requestCode: Int) {
            if (!started) {
                started = true
                starter.invoke(activity, requestCode)
            }
        }
    }
}
