/*
 * Fills the dependency fields of a PersonalFeedFragment from sixteen javax.inject providers. The
 * constructor, or create, which forwards to it, stores one provider per field. injectMembers then
 * takes one value from each provider and passes it to a static helper that assigns a single field
 * on the fragment. The helpers write fields directly, so each target field must be visible from
 * this package. None of these fields is set until injectMembers has run on the instance.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments.index;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.ui.delegates.RateDelegate;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.UrlOpenResolver;
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.ui.delegates.StatusFriendsDelegate;
import ru.pelrorex.modules.statuses.ui.delegates.StatusRepostDelegate;

/**
 * Keeps no state beyond the providers, so one instance can inject many PersonalFeedFragment
 * objects one after another.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalFeedFragment_MembersInjector implements MembersInjector<PersonalFeedFragment> {
  // Each provider field is assigned once in the constructor and read only in injectMembers. A null
  // provider is not caught here and fails with a NullPointerException when injection calls get().
  private final Provider<MainRouter> routerProvider;

  private final Provider<UIPreferences> uiPrefsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // The authManager field is filled here, together with the other fields, in the same pass.
  private final Provider<AuthManager> authManagerProvider;

  // Supplies the ILocaleHolder that injectLocaleHolder writes to the fragment's localeHolder
  // field.
  private final Provider<ILocaleHolder> localeHolderProvider;

  private final Provider<UrlOpenResolver> urlResolverProvider;

  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  // The provider name wraps the field name dataSourceProvider, which holds a DataSourceProvider.
  private final Provider<DataSourceProvider> dataSourceProviderProvider;

  private final Provider<IContentRunnerFactory> runnerFactoryProvider;

  // Supplies the nested Factory type of AdRequestMapBuilder. The fragment gets a factory, not a
  // ready builder.
  private final Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider;

  private final Provider<TeaserViewTracker> teaserViewTrackerProvider;

  private final Provider<RateDelegate> rateDelegateProvider;

  // The provider and helper names follow the fragment field repostDelegate, which holds a
  // StatusRepostDelegate.
  private final Provider<StatusRepostDelegate> repostDelegateProvider;

  // The provider and helper names follow the field friendsManager, which holds a
  // StatusFriendsManager.
  private final Provider<StatusFriendsManager> friendsManagerProvider;

  // The provider and helper names follow the field friendsDelegate, which holds a
  // StatusFriendsDelegate.
  private final Provider<StatusFriendsDelegate> friendsDelegateProvider;

  // Every parameter has a different type argument, so swapping two providers fails to compile
  // instead of wiring the wrong field.
  public PersonalFeedFragment_MembersInjector(Provider<MainRouter> routerProvider, Provider<UIPreferences> uiPrefsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AuthManager> authManagerProvider, Provider<ILocaleHolder> localeHolderProvider, Provider<UrlOpenResolver> urlResolverProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<FavoritesManager> favoritesManagerProvider, Provider<DataSourceProvider> dataSourceProviderProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider, Provider<RateDelegate> rateDelegateProvider, Provider<StatusRepostDelegate> repostDelegateProvider, Provider<StatusFriendsManager> friendsManagerProvider, Provider<StatusFriendsDelegate> friendsDelegateProvider) {
    this.routerProvider = routerProvider;
    this.uiPrefsProvider = uiPrefsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.authManagerProvider = authManagerProvider;
    this.localeHolderProvider = localeHolderProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.dataSourceProviderProvider = dataSourceProviderProvider;
    this.runnerFactoryProvider = runnerFactoryProvider;
    this.adRequestMapBuilderFactoryProvider = adRequestMapBuilderFactoryProvider;
    this.teaserViewTrackerProvider = teaserViewTrackerProvider;
    this.rateDelegateProvider = rateDelegateProvider;
    this.repostDelegateProvider = repostDelegateProvider;
    this.friendsManagerProvider = friendsManagerProvider;
    this.friendsDelegateProvider = friendsDelegateProvider;
  }

  // Forwards all sixteen providers unchanged to the constructor and returns the result as the
  // MembersInjector interface type.
  public static MembersInjector<PersonalFeedFragment> create(Provider<MainRouter> routerProvider, Provider<UIPreferences> uiPrefsProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AuthManager> authManagerProvider, Provider<ILocaleHolder> localeHolderProvider, Provider<UrlOpenResolver> urlResolverProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<FavoritesManager> favoritesManagerProvider, Provider<DataSourceProvider> dataSourceProviderProvider, Provider<IContentRunnerFactory> runnerFactoryProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider, Provider<RateDelegate> rateDelegateProvider, Provider<StatusRepostDelegate> repostDelegateProvider, Provider<StatusFriendsManager> friendsManagerProvider, Provider<StatusFriendsDelegate> friendsDelegateProvider) {
    return new PersonalFeedFragment_MembersInjector(routerProvider, uiPrefsProvider, imageLoaderProvider, authManagerProvider, localeHolderProvider, urlResolverProvider, appLinkHandlerProvider, favoritesManagerProvider, dataSourceProviderProvider, runnerFactoryProvider, adRequestMapBuilderFactoryProvider, teaserViewTrackerProvider, rateDelegateProvider, repostDelegateProvider, friendsManagerProvider, friendsDelegateProvider);
  }

  // Calls get() on each provider once per call and assigns in a fixed order, router first and
  // friendsDelegate last. If a get() throws, the earlier fields are already set and the later ones
  // stay unset. Whether objects are shared between injections depends on how each provider is
  // bound.
  @Override
  public void injectMembers(PersonalFeedFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectUiPrefs(instance, uiPrefsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectLocaleHolder(instance, localeHolderProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectAppLinkHandler(instance, appLinkHandlerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectDataSourceProvider(instance, dataSourceProviderProvider.get());
    injectRunnerFactory(instance, runnerFactoryProvider.get());
    injectAdRequestMapBuilderFactory(instance, adRequestMapBuilderFactoryProvider.get());
    injectTeaserViewTracker(instance, teaserViewTrackerProvider.get());
    injectRateDelegate(instance, rateDelegateProvider.get());
    injectRepostDelegate(instance, repostDelegateProvider.get());
    injectFriendsManager(instance, friendsManagerProvider.get());
    injectFriendsDelegate(instance, friendsDelegateProvider.get());
  }

  // Each static helper writes one field with no checks, and a null argument is stored as null. A
  // single helper can also be called to replace one dependency without touching the others.
  public static void injectRouter(PersonalFeedFragment instance, MainRouter router) {
    instance.router = router;
  }

  public static void injectUiPrefs(PersonalFeedFragment instance, UIPreferences uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }

  public static void injectImageLoader(PersonalFeedFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // Overwrites any authManager value already on the instance.
  public static void injectAuthManager(PersonalFeedFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectLocaleHolder(PersonalFeedFragment instance, ILocaleHolder localeHolder) {
    instance.localeHolder = localeHolder;
  }

  public static void injectUrlResolver(PersonalFeedFragment instance, UrlOpenResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectAppLinkHandler(PersonalFeedFragment instance,
      IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }

  public static void injectFavoritesManager(PersonalFeedFragment instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  // The parameter name matches the fragment field dataSourceProvider, which this helper assigns.
  public static void injectDataSourceProvider(PersonalFeedFragment instance,
      DataSourceProvider dataSourceProvider) {
    instance.dataSourceProvider = dataSourceProvider;
  }

  public static void injectRunnerFactory(PersonalFeedFragment instance,
      IContentRunnerFactory runnerFactory) {
    instance.runnerFactory = runnerFactory;
  }

  public static void injectAdRequestMapBuilderFactory(PersonalFeedFragment instance,
      AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
    instance.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
  }

  // Writes the teaserViewTracker field with the TeaserViewTracker taken from its provider.
  public static void injectTeaserViewTracker(PersonalFeedFragment instance,
      TeaserViewTracker teaserViewTracker) {
    instance.teaserViewTracker = teaserViewTracker;
  }

  // Writes the rateDelegate field. It is assigned after the teaser tracker and before the repost
  // delegate, following injectMembers.
  public static void injectRateDelegate(PersonalFeedFragment instance, RateDelegate rateDelegate) {
    instance.rateDelegate = rateDelegate;
  }

  // Takes a StatusRepostDelegate and assigns it to the field repostDelegate.
  public static void injectRepostDelegate(PersonalFeedFragment instance,
      StatusRepostDelegate repostDelegate) {
    instance.repostDelegate = repostDelegate;
  }

  // Assigns the StatusFriendsManager to the field friendsManager.
  public static void injectFriendsManager(PersonalFeedFragment instance,
      StatusFriendsManager friendsManager) {
    instance.friendsManager = friendsManager;
  }

  // Last helper in the order used by injectMembers. It assigns the StatusFriendsDelegate to the
  // field friendsDelegate.
  public static void injectFriendsDelegate(PersonalFeedFragment instance,
      StatusFriendsDelegate friendsDelegate) {
    instance.friendsDelegate = friendsDelegate;
  }
}
