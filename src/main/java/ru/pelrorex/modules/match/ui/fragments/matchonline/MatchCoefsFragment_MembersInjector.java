/*
 * Fills the two injected fields of MatchCoefsFragment. On every call, injectMembers asks each
 * provider for a value, the link handler first and the image loader second. It hands them to the
 * static inject methods, which simply assign the fields. Those methods can also be called directly
 * with ready values.
 */
package ru.pelrorex.modules.match.ui.fragments.matchonline;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

/**
 * Sets the injected fields of MatchCoefsFragment; the fields are not private so that this can reach them.
 */
public final class MatchCoefsFragment_MembersInjector implements MembersInjector<MatchCoefsFragment> {
  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MatchCoefsFragment_MembersInjector(Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Builds an injector around the two providers; no value is taken from them until injectMembers
   * runs.
   */
  public static MembersInjector<MatchCoefsFragment> create(Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new MatchCoefsFragment_MembersInjector(appLinkHandlerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MatchCoefsFragment instance) {
    // A fresh get on each provider for every injected instance; the same value comes back only if
    // the provider itself returns it.
    injectAppLinkHandler(instance, appLinkHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectAppLinkHandler(MatchCoefsFragment instance, IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }

  public static void injectImageLoader(MatchCoefsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
