/*
 * Sets up the whole app process at startup. onCreate installs the RxJava error handler and
 * Firebase, then stops early in the LeakCanary analyzer process. Otherwise it builds the
 * AppInjector and has its component fill every @Inject field before any of them is read. It then
 * wires SDKs, logging, crash reporting, notification channels, analytics and ad targeting. Ad
 * SDKs, the crash handler, deferred app links, WebView debugging and host sync run only in the
 * main process, and the injector is shared with the rest of the app through getInjector.
 */
package ru.pelrorex

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.util.Base64
import android.webkit.WebView

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import com.facebook.ads.AudienceNetworkAds
import com.facebook.applinks.AppLinkData
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.mikepenz.materialdrawer.util.DrawerImageLoader
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.squareup.leakcanary.LeakCanary
import com.vk.api.sdk.VK
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.push.YandexMetricaPush

import io.reactivex.plugins.RxJavaPlugins

import java.security.MessageDigest

import javax.inject.Inject

import kotlin.math.max

import net.pubnative.lite.sdk.HyBid

import ru.pelrorex.bundesliga.R
import ru.pelrorex.di.AppInjector
import ru.pelrorex.di.components.AppComponent
import ru.pelrorex.modules.comments.push.directreply.PushDirectReplyCommentHandler
import ru.pelrorex.modules.core.ab.ABTest
import ru.pelrorex.modules.core.ads.ContentUrlHelper
import ru.pelrorex.modules.core.ads.special.SpecialTargetingSegmentsProvider
import ru.pelrorex.modules.core.ads.special.SpecialTargetingUserGroupProvider
import ru.pelrorex.modules.core.ads.unitead.UniteAdLoaderAdvanced
import ru.pelrorex.modules.core.analytics.RxAnalytics
import ru.pelrorex.modules.core.analytics.appmetrica.AppmetricaTracker
import ru.pelrorex.modules.core.analytics.firebase.FirebaseAnalyticsTracker
import ru.pelrorex.modules.core.applinks.AppLinkProcessor
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.IRunnerFactory
import ru.pelrorex.modules.core.config.ServerConfig
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.ui.lifecycle.ApplicationLifeCycleListener
import ru.pelrorex.modules.core.ui.sidebar.ISidebarImageLoaderDelegate
import ru.pelrorex.modules.core.ui.sidebar.SidebarImageLoader
import ru.pelrorex.modules.core.util.HostChangeFacade
import ru.pelrorex.modules.core.util.NightModeHelper
import ru.pelrorex.modules.core.util.TourUtil
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.core.util.appreview.AppReviewManager
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsLogger
import ru.pelrorex.modules.utils.ConnectivityUtils
import ru.pelrorex.modules.utils.Typefaces
import ru.pelrorex.modules.utils.text.StringUtils
import ru.pelrorex.util.PingScreenTracker
import ru.pelrorex.util.RxErrorHandler
import ru.pelrorex.util.SportsUncaughtExceptionsHandler

import timber.log.Timber

/**
 * appInjector stays null until onCreate gets past the LeakCanary check, so getInjector returns
 * null before that point and always in the analyzer process.
 */
class SportsApplication : MultiDexApplication(), InjectorProvider {

    @Inject lateinit var authManager: AuthManager
    @Inject lateinit var abTests: @JvmSuppressWildcards Set<ABTest>
    @Inject lateinit var nightModeHelper: NightModeHelper
    @Inject lateinit var analytics: RxAnalytics
    @Inject lateinit var serverConfig: ServerConfig
    @Inject lateinit var lifeCycleListener: ApplicationLifeCycleListener
    @Inject lateinit var pingScreenTracker: PingScreenTracker
    @Inject lateinit var hostChangeFacade: HostChangeFacade
    @Inject lateinit var appConfig: ApplicationConfig
    @Inject lateinit var contentUrlHelper: ContentUrlHelper
    @Inject lateinit var showAdHolder: ShowAdHolder
    @Inject lateinit var appReviewManager: AppReviewManager
    @Inject lateinit var appLinkHandler: IAppLinkHandler
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var sidebarImageLoaderDelegates: @JvmSuppressWildcards Set<ISidebarImageLoaderDelegate>
    @Inject lateinit var specialTargetingUserGroupProvider: SpecialTargetingUserGroupProvider
    @Inject lateinit var specialTargetingSegmentsProvider: SpecialTargetingSegmentsProvider

    /**
     * Assigned once in onCreate; the !! uses in onCreate and initPreferences rely on that
     * assignment having happened first.
     */
    private var appInjector: AppInjector? = null
    private lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker
    private lateinit var appMetricaTracker: AppmetricaTracker

    override fun onCreate() {
        super.onCreate()
        RxJavaPlugins.setErrorHandler(RxErrorHandler())

        FirebaseApp.initializeApp(this)

        // In the analysis process the method returns here, so injection never runs and every
        // lateinit field stays unset in that process.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return
        }

        val refWatcher = LeakCanary.install(this)
        val deviceId = getAndroidId(this)
        appInjector = AppInjector(this, deviceId, refWatcher)

        // Must come before any injected field is read, because the very next step uses
        // nightModeHelper and later steps use appConfig, appReviewManager, authManager and others.
        appInjector!!.component<AppComponent>().inject(this)

        nightModeHelper.applyNightModeSettings()

        if (isMainProcess) {
            setupAds()
        }

        if (isMainProcess) {
            // The replacement handler is built around appReviewManager and is installed only in
            // the main process.
            Thread.setDefaultUncaughtExceptionHandler(SportsUncaughtExceptionsHandler(appReviewManager))
        }

        setupLifeCycleListener()
        initTimber(appConfig)
        // Depends on injection, since it reads showAdHolder and subscribes to authManager.
        initCrashlytics(deviceId)
        initChannels(this)
        FlowManager.init(FlowConfig.Builder(this).build())
        VK.initialize(this)

        val configBuilder = YandexMetricaConfig.newConfigBuilder(appConfig.yandexAppmetrica)
        YandexMetrica.activate(this, configBuilder.build())
        YandexMetrica.enableActivityAutoTracking(this)
        YandexMetricaPush.init(applicationContext)
        Typefaces.init(this)
        initDrawer()
        initPreferences()

        if (isMainProcess) {
            registerForDeferredApplinks()
        }

        if (appConfig.isDebug && isMainProcess) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // No isMainProcess check guards this, so favorites synchronization starts in every process
        // that gets this far.
        appInjector!!.component<AppComponent>().favoritesSynchronizationManager.start()

        initAnalytics()

        initFirebaseToken()
        initDirectReplyHandlers()

        // Static defaults for the ad loader (the injected tests and the base content URL) are set
        // before the targeting providers initialise.
        UniteAdLoaderAdvanced.Creator.setTests(abTests)
        UniteAdLoaderAdvanced.Creator.setDefaultContentUrl(contentUrlHelper.baseUrl)
        specialTargetingUserGroupProvider.init()
        specialTargetingSegmentsProvider.init()

        // The signing-key hash is logged when either the build is debug or applicationDebugMode is
        // set.
        if (appConfig.isDebug || appConfig.applicationDebugMode) {
            printHashKey(this)
        }

        if(isMainProcess){
            hostChangeFacade.sync()
        }
    }

    private fun initDirectReplyHandlers() {
        PushDirectReplyCommentHandler.init()
    }

    private fun initRemoteConfig() {
        if(isMainProcess) {
            remoteConfig.init()
        }
    }

    /**
     * getToken(true) forces a fresh installation token. Remote config is started in the completion
     * listener whether the task succeeded or failed, so it always waits for the request to
     * resolve, and it still runs only in the main process.
     */
    private fun initFirebaseToken() {
        FirebaseInstallations.getInstance().getToken(true)
            .addOnCompleteListener { task ->
                initRemoteConfig()
                if (task.isSuccessful) {
                    Timber.d("Installations: Auth token received")
                } else {
                    Timber.e("Installations: Unable to get Installation auth token")
                }
            }
    }

    private fun setupAds() {
        AudienceNetworkAds.initialize(applicationContext)
        // HyBid takes its app token from appConfig, test mode is explicitly off, and MobileAds is
        // muted app-wide right after it initialises.
        HyBid.initialize(appConfig.pubNativeAppToken, this)
        HyBid.setTestMode(false)
        MobileAds.initialize(applicationContext)
        MobileAds.setAppMuted(true)
    }

    /**
     * Both trackers read the same injected RxAnalytics stream; only the Firebase tracker also
     * receives the process lifecycle.
     */
    private fun initAnalytics() {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        firebaseAnalyticsTracker = FirebaseAnalyticsTracker(this, lifecycle, analytics)
        firebaseAnalyticsTracker.init()
        appMetricaTracker = AppmetricaTracker(analytics)
        appMetricaTracker.init()
    }

    /**
     * For each signing certificate this hashes the bytes with the "SHA" algorithm (SHA-1) and logs
     * the result in Base64. A 20-byte digest becomes 28 characters, and Base64.DEFAULT adds a
     * trailing newline. Any exception is logged, not rethrown.
     */
    private fun printHashKey(context: Context) {
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey = String(Base64.encode(md.digest(), Base64.DEFAULT))
                Timber.d("printHashKey() Hash Key: $hashKey")
            }
        } catch (e: Exception) {
            Timber.d("printHashKey() exception: ${e.message}")
        }
    }

    private fun setupLifeCycleListener() {
        // The process-wide lifecycle reports foreground and background changes for the app as a
        // whole, not per activity, to both observers.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(lifeCycleListener)
        lifecycle.addObserver(pingScreenTracker)
    }

    override fun getInjector(): Injector? {
        return appInjector;
    }

    private fun registerForDeferredApplinks() {
        // The callback reads the native URL from the app link's argument bundle and skips a null
        // or empty value. Otherwise it parses the URL and passes it to AppLinkProcessor along with
        // the injected handler.
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData: AppLinkData? ->
            if (appLinkData != null && appLinkData.argumentBundle != null) {
                val appLinkNativeUrl = appLinkData.argumentBundle?.getString("com.facebook.platform.APPLINK_NATIVE_URL")
                if(!StringUtils.emptyOrNull(appLinkNativeUrl)) {
                    val uri = Uri.parse(appLinkNativeUrl)
                    AppLinkProcessor.attemptToHandleUri(applicationContext, uri, appLinkHandler)
                }
            }
        }
    }

    private fun initTimber(config: ApplicationConfig) {
        // DebugTree is planted only in debug builds, while the tree below is planted in every
        // build.
        if (config.isDebug) {
            Timber.plant(Timber.DebugTree())
        }

        // Tree that discards every message
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            }
        })
    }

    /**
     * The lint suppression covers the two subscribe calls below, whose Disposables are not kept.
     */
    @SuppressLint("CheckResult")
    private fun initCrashlytics(deviceId: String?) {
        CrashlyticsLogger.init(CrashlyticsListener())
        CrashlyticsLogger.logDeviceParams()
        CrashlyticsLogger.logCustomKey("ANDROID_ID", deviceId)
        CrashlyticsLogger.logAdsEnabled(showAdHolder.get())
        ConnectivityUtils.observeConnectedState(this).subscribe { isConnected ->
            CrashlyticsLogger.logConnectionState(isConnected)
        }
        // startWith(false) makes the subscriber fire once right away, so a user id is set at
        // startup before any auth change. max clamps the id, so an authManager.id of -1 is
        // recorded as "0".
        authManager.onAuthorizationStateChanged()
            .startWith(false)
            .subscribe { authorized ->
                CrashlyticsLogger.setUserId(max(0L, authManager.id).toString())
            }
    }

    private fun initPreferences() {
        // Fills the push preferences with their defaults; this needs appInjector to be assigned
        // already.
        appInjector!!.pushPreferences.initDefaults()
    }

    private fun initDrawer() {
        DrawerImageLoader.init(SidebarImageLoader(sidebarImageLoaderDelegates))
    }

    private fun initChannels(context: Context) {
        // Notification channels exist only from API 26 (O), so earlier versions return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val name = getString(R.string.notification_channel)
        val description = getString(R.string.notification_channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        // Calling createNotificationChannel with an id that already exists updates that channel's
        // name and description instead of adding a second channel.
        val channel = NotificationChannel("default", name, importance)
        channel.description = description

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Method injection: the component calls this during inject(this), after filling the fields,
     * and passes the string-keyed runner factory map on to TourUtil.
     */
    @Inject
    fun initTour(runnerFactoryMap: @JvmSuppressWildcards Map<String, IRunnerFactory>) {
        TourUtil.init(runnerFactoryMap)
    }

    /**
     * Check if the process is the main application process.
     */
    private val isMainProcess: Boolean
        get() = currentProcessName == "ru.pelrorex.bundesliga"

    /** Returns the process name of the calling process.  */
    private val currentProcessName: String
        get() { return try {
            // Looks up the current pid among the running app processes. The getter recomputes on
            // every access, so each isMainProcess check queries ActivityManager again. When there
            // is no match or the lookup throws, the fallback name cannot equal the package name,
            // so isMainProcess is false.
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            for (processInfo in manager.runningAppProcesses) {
                if (processInfo.pid == Process.myPid()) {
                    return processInfo.processName
                }
            }
            ""
        } catch (ignored: Throwable) {
            ""
        } }

    companion object {
        /**
         * Provides the deviceId that is passed to AppInjector and recorded as the ANDROID_ID
         * custom key in Crashlytics.
         */
        @SuppressLint("HardwareIds")
        private fun getAndroidId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
