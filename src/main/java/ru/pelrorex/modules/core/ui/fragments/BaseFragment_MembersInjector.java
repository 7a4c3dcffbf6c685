/*
 * Fills every @Inject field of BaseFragment from Dagger providers by implementing MembersInjector.
 * The constructor stores one provider per field. injectMembers then calls each provider's get and
 * passes the value to a matching static setter, which writes the field directly. The setters are
 * public and static, so they can also be called on their own to set a single field of a given
 * fragment.
 */
package ru.pelrorex.modules.core.ui.fragments;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.leakcanary.IRefWatcherHolder;

import rx.subjects.BehaviorSubject;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

	/**
	 * One provider per injected field of BaseFragment, in the same order as the fields and the
	 * constructor parameters. The providers are kept rather than their values, so each
	 * injectMembers call asks them again; whether that yields a new or a shared instance depends
	 * on how each binding is scoped.
	 */
	private final Provider<Resources> resourcesProvider;
	private final Provider<Analytics> analyticsProvider;
	private final Provider<RxAnalytics> rxAnalyticsProvider;
	private final Provider<ShowAdHolder> showAdProvider;
	private final Provider<TaskExecutor> executorProvider;
	private final Provider<PushManager> pushManagerProvider;
	private final Provider<AuthManager> authManagerProvider;
	private final Provider<ApplicationConfig> appConfigProvider;
	private final Provider<FunctionsConfig> funcConfigProvider;
	private final Provider<EventManager> eventManagerProvider;
	private final Provider<AppPreferences> preferencesProvider;
	private final Provider<IRefWatcherHolder> refWatcherHolderProvider;
	private final Provider<ContentScreenCounter> screenCounterProvider;
	private final Provider<IAppLinkHandler> appLinkHandlerProvider;
	private final Provider<BehaviorSubject<Boolean>> sidebarSubjectProvider;

	/**
	 * Every parameter has a distinct type, so a misplaced argument fails to compile. A null
	 * provider is not rejected here and fails only when injectMembers calls get on it.
	 */
	public BaseFragment_MembersInjector(Provider<Resources> resourcesProvider,
			Provider<Analytics> analyticsProvider,
			Provider<RxAnalytics> rxAnalyticsProvider,
			Provider<ShowAdHolder> showAdProvider,
			Provider<TaskExecutor> executorProvider,
			Provider<PushManager> pushManagerProvider,
			Provider<AuthManager> authManagerProvider,
			Provider<ApplicationConfig> appConfigProvider,
			Provider<FunctionsConfig> funcConfigProvider,
			Provider<EventManager> eventManagerProvider,
			Provider<AppPreferences> preferencesProvider,
			Provider<IRefWatcherHolder> refWatcherHolderProvider,
			Provider<ContentScreenCounter> screenCounterProvider,
			Provider<IAppLinkHandler> appLinkHandlerProvider,
			Provider<BehaviorSubject<Boolean>> sidebarSubjectProvider) {
		// Only references are stored here; no provider is called until injectMembers, so building
		// this injector creates none of the dependencies.
		this.resourcesProvider = resourcesProvider;
		this.analyticsProvider = analyticsProvider;
		this.rxAnalyticsProvider = rxAnalyticsProvider;
		this.showAdProvider = showAdProvider;
		this.executorProvider = executorProvider;
		this.pushManagerProvider = pushManagerProvider;
		this.authManagerProvider = authManagerProvider;
		this.appConfigProvider = appConfigProvider;
		this.funcConfigProvider = funcConfigProvider;
		this.eventManagerProvider = eventManagerProvider;
		this.preferencesProvider = preferencesProvider;
		this.refWatcherHolderProvider = refWatcherHolderProvider;
		this.screenCounterProvider = screenCounterProvider;
		this.appLinkHandlerProvider = appLinkHandlerProvider;
		this.sidebarSubjectProvider = sidebarSubjectProvider;
	}

	/**
	 * Writes the protected field directly, which Java allows because this class shares
	 * BaseFragment's package. There is no null check, so a null argument leaves the field null.
	 */
	public static void injectResources(BaseFragment instance, Resources resources) {
		instance.resources = resources;
	}

	public static void injectAnalytics(BaseFragment instance, Analytics analytics) {
		instance.analytics = analytics;
	}

	public static void injectRxAnalytics(BaseFragment instance, RxAnalytics rxAnalytics) {
		instance.rxAnalytics = rxAnalytics;
	}

	public static void injectShowAd(BaseFragment instance, ShowAdHolder showAd) {
		instance.showAd = showAd;
	}

	public static void injectExecutor(BaseFragment instance, TaskExecutor executor) {
		instance.executor = executor;
	}

	public static void injectPushManager(BaseFragment instance, PushManager pushManager) {
		instance.pushManager = pushManager;
	}

	public static void injectAuthManager(BaseFragment instance, AuthManager authManager) {
		instance.authManager = authManager;
	}

	public static void injectAppConfig(BaseFragment instance, ApplicationConfig appConfig) {
		instance.appConfig = appConfig;
	}

	public static void injectFuncConfig(BaseFragment instance, FunctionsConfig funcConfig) {
		instance.funcConfig = funcConfig;
	}

	public static void injectEventManager(BaseFragment instance, EventManager eventManager) {
		instance.eventManager = eventManager;
	}

	public static void injectPreferences(BaseFragment instance, AppPreferences preferences) {
		instance.preferences = preferences;
	}

	public static void injectRefWatcherHolder(BaseFragment instance, IRefWatcherHolder refWatcherHolder) {
		instance.refWatcherHolder = refWatcherHolder;
	}

	public static void injectScreenCounter(BaseFragment instance, ContentScreenCounter screenCounter) {
		instance.screenCounter = screenCounter;
	}

	public static void injectAppLinkHandler(BaseFragment instance, IAppLinkHandler appLinkHandler) {
		instance.appLinkHandler = appLinkHandler;
	}

	/**
	 * The subject passed here becomes the stream that the sidebar helpers in BaseFragment
	 * subscribe to; the fragment reads it but does not create it.
	 */
	public static void injectSidebarSubject(BaseFragment instance, BehaviorSubject<Boolean> sidebarSubject) {
		instance.sidebarSubject = sidebarSubject;
	}

	@Override
	public void injectMembers(BaseFragment instance) {
		// Each provider is called and its result written at once, in field order. If a provider
		// throws, the fields set before it keep their new values and the later ones stay as they
		// were.
		injectResources(instance, resourcesProvider.get());
		injectAnalytics(instance, analyticsProvider.get());
		injectRxAnalytics(instance, rxAnalyticsProvider.get());
		injectShowAd(instance, showAdProvider.get());
		injectExecutor(instance, executorProvider.get());
		injectPushManager(instance, pushManagerProvider.get());
		injectAuthManager(instance, authManagerProvider.get());
		injectAppConfig(instance, appConfigProvider.get());
		injectFuncConfig(instance, funcConfigProvider.get());
		injectEventManager(instance, eventManagerProvider.get());
		injectPreferences(instance, preferencesProvider.get());
		injectRefWatcherHolder(instance, refWatcherHolderProvider.get());
		injectScreenCounter(instance, screenCounterProvider.get());
		injectAppLinkHandler(instance, appLinkHandlerProvider.get());
		injectSidebarSubject(instance, sidebarSubjectProvider.get());
	}
}
