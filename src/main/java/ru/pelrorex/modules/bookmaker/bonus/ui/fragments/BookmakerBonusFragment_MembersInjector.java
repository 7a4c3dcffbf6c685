/*
 * Fills the injectable fields of a BookmakerBonusFragment after the fragment has been created,
 * because the fragment is not built through a constructor here. injectMembers pulls one value from
 * each of the three providers and hands it to a static setter that writes the matching field. A
 * static setter can also be called on its own to set a single field.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

public final class BookmakerBonusFragment_MembersInjector implements MembersInjector<BookmakerBonusFragment> {
  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BookmakerBonusFragment_MembersInjector(Provider<IAppLinkHandler> appLinkHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BookmakerBonusFragment> create(
      Provider<IAppLinkHandler> appLinkHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BookmakerBonusFragment_MembersInjector(appLinkHandlerProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BookmakerBonusFragment instance) {
    // Fields are assigned in a fixed order: app link handler, then view model factory, then image
    // loader. Each provider is asked once per injection, so injecting the same fragment twice
    // replaces all three fields with new provider results.
    injectAppLinkHandler(instance, appLinkHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectAppLinkHandler(BookmakerBonusFragment instance,
      IAppLinkHandler appLinkHandler) {
    // Assigns the field directly, so the field must not be private on the fragment for this to
    // compile.
    instance.appLinkHandler = appLinkHandler;
  }

  public static void injectViewModelFactory(BookmakerBonusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(BookmakerBonusFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
