/*
 * Dagger members injector that fills PlayoffStageFragment's appLinkHandler and imageLoader fields.
 * Both providers are fixed when the injector is built. injectMembers resolves each provider in
 * turn and passes the value to its own static inject method, which writes the field directly.
 * Through the static methods, code can set a single field on its own, and every injectMembers call
 * fetches new values from the providers.
 */
package ru.pelrorex.modules.playoff.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

public final class PlayoffStageFragment_MembersInjector implements MembersInjector<PlayoffStageFragment> {
  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PlayoffStageFragment_MembersInjector(Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PlayoffStageFragment> create(Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new PlayoffStageFragment_MembersInjector(appLinkHandlerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PlayoffStageFragment instance) {
    // The fields are set one after the other, so a provider that throws on the second call leaves
    // appLinkHandler assigned and imageLoader unset.
    injectAppLinkHandler(instance, appLinkHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectAppLinkHandler(PlayoffStageFragment instance, IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }

  public static void injectImageLoader(PlayoffStageFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
