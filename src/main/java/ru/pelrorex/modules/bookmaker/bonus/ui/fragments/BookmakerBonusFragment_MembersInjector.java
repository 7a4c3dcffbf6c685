package ru.pelrorex.modules.bookmaker.bonus.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

/**
 * Sets the Dagger-provided fields on a BookmakerBonusFragment. The fields must stay non-private
 * because they are assigned directly.
 */
public final class BookmakerBonusFragment_MembersInjector implements MembersInjector<BookmakerBonusFragment> {
  @Override
  public void injectMembers(BookmakerBonusFragment instance) {
    injectAppLinkHandler(instance, instance.appLinkHandler);
    injectViewModelFactory(instance, instance.viewModelFactory);
    injectImageLoader(instance, instance.imageLoader);
  }

  /**
   * Each static setter writes one field, so a single dependency can be injected on its own.
   */
  public static void injectAppLinkHandler(BookmakerBonusFragment instance,
      IAppLinkHandler appLinkHandler) {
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
