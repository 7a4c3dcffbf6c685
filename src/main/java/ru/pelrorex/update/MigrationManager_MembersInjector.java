/*
 * Fills MigrationManager's fields from twelve providers whenever injectMembers runs. Most
 * dependencies are resolved at that moment with get() and stored as plain values. The cookie and
 * bookmark transfer tasks are stored as the Provider objects themselves, and the favourites
 * transfer as a caching Lazy. Each field also has its own static inject method, and since those
 * methods write the fields directly, the fields must be reachable from this package.
 */
package ru.pelrorex.update;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.tasks.update.TransferCookies;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.UIPreferences;

/**
 * Sets MigrationManager's injected fields; the transfer tasks are handed over as a Provider and a Lazy, so
 * MigrationManager makes them only when a migration needs them.
 */
public final class MigrationManager_MembersInjector implements MembersInjector<MigrationManager> {
  /**
   * Providers are held unresolved; nothing is read from any of them until injectMembers runs.
   */
  private final Provider<TaskExecutor> executorProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<UIPreferences> uiPrefsProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<EventManager> eventManagerProvider;

  /**
   * Handed over without a get call. Each get on MigrationManager's side goes back to the binding,
   * so whether it yields a new task each time depends on how TransferCookies is bound.
   */
  private final Provider<TransferCookies> transferCookiesTasksProvider;

  /**
   * Handled like the cookie provider: the Provider itself reaches MigrationManager, and the
   * binding decides whether each get builds a new task.
   */
  private final Provider<TransferBookmarks> transferBookmarksTasksProvider;

  /**
   * injectMembers wraps this in DoubleCheck.lazy, so the first get on the Lazy builds one instance
   * and later gets return that same instance.
   */
  private final Provider<TransferSvFavorites> transferSvFavoritesProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Boxed here, but injectAppVersion takes an int, so a null from this provider would throw
   * NullPointerException on unboxing.
   */
  private final Provider<Integer> appVersionProvider;

  public MigrationManager_MembersInjector(Provider<TaskExecutor> executorProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<UIPreferences> uiPrefsProvider,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<TransferCookies> transferCookiesTasksProvider,
      Provider<TransferBookmarks> transferBookmarksTasksProvider,
      Provider<TransferSvFavorites> transferSvFavoritesProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<Context> ctxProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Integer> appVersionProvider) {
    // Only stores the providers; creating the injector resolves no dependency.
    this.executorProvider = executorProvider;
    this.prefsProvider = prefsProvider;
    this.uiPrefsProvider = uiPrefsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.transferCookiesTasksProvider = transferCookiesTasksProvider;
    this.transferBookmarksTasksProvider = transferBookmarksTasksProvider;
    this.transferSvFavoritesProvider = transferSvFavoritesProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.ctxProvider = ctxProvider;
    this.analyticsProvider = analyticsProvider;
    this.appVersionProvider = appVersionProvider;
  }

  public static MembersInjector<MigrationManager> create(Provider<TaskExecutor> executorProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<UIPreferences> uiPrefsProvider,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<TransferCookies> transferCookiesTasksProvider,
      Provider<TransferBookmarks> transferBookmarksTasksProvider,
      Provider<TransferSvFavorites> transferSvFavoritesProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<Context> ctxProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Integer> appVersionProvider) {
    // Static equivalent of the constructor, taking the same arguments in the same order.
    return new MigrationManager_MembersInjector(executorProvider, prefsProvider, uiPrefsProvider, appConfigProvider, eventManagerProvider, transferCookiesTasksProvider, transferBookmarksTasksProvider, transferSvFavoritesProvider, applicationScopeProvider, ctxProvider, analyticsProvider, appVersionProvider);
  }

  @Override
  public void injectMembers(MigrationManager instance) {
    // Fields are set in this order, with one provider call each. If a provider throws, the fields
    // after it are left unset on the instance.
    injectExecutor(instance, executorProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectUiPrefs(instance, uiPrefsProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    // No get here: the Provider object itself is stored, so no cookie task is built during
    // injection.
    injectTransferCookiesTasks(instance, transferCookiesTasksProvider);
    injectTransferBookmarksTasks(instance, transferBookmarksTasksProvider);
    // A new Lazy is made on every injectMembers call, so two injected MigrationManagers each cache
    // their own TransferSvFavorites.
    injectTransferSvFavorites(instance, DoubleCheck.lazy(transferSvFavoritesProvider));
    injectApplicationScope(instance, applicationScopeProvider.get());
    injectCtx(instance, ctxProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // The Integer from the provider is unboxed into injectAppVersion's int parameter at this call.
    injectAppVersion(instance, appVersionProvider.get());
  }

  @InjectedFieldSignature("ru.pelrorex.update.MigrationManager.executor")
  public static void injectExecutor(MigrationManager instance, TaskExecutor executor) {
    // Assigns the field directly, so MigrationManager.executor can't be private;
    // InjectedFieldSignature records which field this method sets. The other inject methods follow
    // the same pattern.
    instance.executor = executor;
  }

  @InjectedFieldSignature("ru.pelrorex.update.MigrationManager.prefs")
  public static void injectPrefs(MigrationManager instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ru.pelrorex.update.MigrationManager.uiPrefs")
  public static void injectUiPrefs(MigrationManager instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }

  @InjectedFieldSignature("ru.pelrorex.update.MigrationManager.appConfig")
  public static void injectAppConfig(MigrationManager instance, ApplicationConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("ru.pelrorex.update.MigrationManager.eventManager")
  public static void injectEventManager(MigrationManager instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  @InjectedFieldSignature("ru.pelrorex.update.MigrationManager.transferCookiesTasks")
  public static void injectTransferCookiesTasks(MigrationManager instance, Provider<TransferCookies> transferCookiesTasks) {
    // Stores the provider, not a task, so MigrationManager decides when, and how often, to call
    // get.
    instance.transferCookiesTasks = transferCookiesTasks;
  }

  @InjectedFieldSignature("ru.pelrorex.update.MigrationManager.transferBookmarksTasks")
  public static void injectTransferBookmarksTasks(MigrationManager instance, Provider<TransferBookmarks> transferBookmarksTasks) {
    instance.transferBookmarksTasks = transferBookmarksTasks;
  }

  @InjectedFieldSignature("ru.pelrorex.update.MigrationManager.transferSvFavorites")
  public static void injectTransferSvFavorites(MigrationManager instance, Lazy<TransferSvFavorites> transferSvFavorites) {
    // The Lazy builds TransferSvFavorites on its first get and returns that cached instance on
    // every later get.
    instance.transferSvFavorites = transferSvFavorites;
  }

  @InjectedFieldSignature("ru.pelrorex.update.MigrationManager.applicationScope")
  public static void injectApplicationScope(MigrationManager instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  @InjectedFieldSignature("ru.pelrorex.update.MigrationManager.ctx")
  public static void injectCtx(MigrationManager instance, Context ctx) {
    instance.ctx = ctx;
  }

  @InjectedFieldSignature("ru.pelrorex.update.MigrationManager.analytics")
  public static void injectAnalytics(MigrationManager instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("ru.pelrorex.update.MigrationManager.appVersion")
  public static void injectAppVersion(MigrationManager instance, int appVersion) {
    // Takes a primitive int, so the field always holds a number; the unboxing happens in
    // injectMembers.
    instance.appVersion = appVersion;
  }
}
