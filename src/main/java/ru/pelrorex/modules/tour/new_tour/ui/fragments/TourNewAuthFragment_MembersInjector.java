/*
 * Injects the new tour's auth page with its four collaborators. The providers are held from
 * construction. injectMembers asks each of them for a value on every call and writes it into the
 * matching fragment field: view model factory, then URL resolver, then auth manager, then app link
 * handler. The static inject methods each set one field from a value the caller already holds.
 * Because they write the fields directly, those fields must stay reachable from this package.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.util.UrlOpenResolver;

/**
 * Sets the auth page's view model factory, URL resolver, auth manager and app link handler.
 */
public final class TourNewAuthFragment_MembersInjector implements MembersInjector<TourNewAuthFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UrlOpenResolver> urlOpenResolverProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<IAppLinkHandler> applinkHandlerProvider;

  public TourNewAuthFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UrlOpenResolver> urlOpenResolverProvider, Provider<AuthManager> authManagerProvider, Provider<IAppLinkHandler> applinkHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.urlOpenResolverProvider = urlOpenResolverProvider;
    this.authManagerProvider = authManagerProvider;
    this.applinkHandlerProvider = applinkHandlerProvider;
  }

  /**
   * Stores the providers only; none of them is asked for a value until injectMembers.
   */
  public static MembersInjector<TourNewAuthFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UrlOpenResolver> urlOpenResolverProvider, Provider<AuthManager> authManagerProvider, Provider<IAppLinkHandler> applinkHandlerProvider) {
    return new TourNewAuthFragment_MembersInjector(viewModelFactoryProvider, urlOpenResolverProvider, authManagerProvider, applinkHandlerProvider);
  }

  @Override
  public void injectMembers(TourNewAuthFragment instance) {
    // If any provider's get() throws, the fields after it in this sequence stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUrlOpenResolver(instance, urlOpenResolverProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectApplinkHandler(instance, applinkHandlerProvider.get());
  }

  public static void injectViewModelFactory(TourNewAuthFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUrlOpenResolver(TourNewAuthFragment instance, UrlOpenResolver urlOpenResolver) {
    instance.urlOpenResolver = urlOpenResolver;
  }

  public static void injectAuthManager(TourNewAuthFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  /**
   * Overwrites any handler already set; nothing is read first.
   */
  public static void injectApplinkHandler(TourNewAuthFragment instance, IAppLinkHandler applinkHandler) {
    instance.applinkHandler = applinkHandler;
  }
}
