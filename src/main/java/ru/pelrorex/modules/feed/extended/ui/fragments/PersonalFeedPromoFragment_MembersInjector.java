/*
 * Dagger members injector for the personal feed promo. It holds a provider for IAppLinkHandler
 * and, when a promo fragment is injected, asks the provider once and stores the result in the
 * fragment's applinkHandler field.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;

/**
 * Sets the app link handler of the personal feed promo; the base fragment fields have their own injector.
 */
public final class PersonalFeedPromoFragment_MembersInjector implements MembersInjector<PersonalFeedPromoFragment> {
  private final Provider<IAppLinkHandler> applinkHandlerProvider;

  public PersonalFeedPromoFragment_MembersInjector(Provider<IAppLinkHandler> applinkHandlerProvider) {
    this.applinkHandlerProvider = applinkHandlerProvider;
  }

  public static MembersInjector<PersonalFeedPromoFragment> create(Provider<IAppLinkHandler> applinkHandlerProvider) {
    return new PersonalFeedPromoFragment_MembersInjector(applinkHandlerProvider);
  }

  @Override
  public void injectMembers(PersonalFeedPromoFragment instance) {
    injectApplinkHandler(instance, applinkHandlerProvider.get());
  }

  /**
   * Static, so a component can set the field directly with a handler it already has, without a
   * provider.
   */
  public static void injectApplinkHandler(PersonalFeedPromoFragment instance, IAppLinkHandler applinkHandler) {
    instance.applinkHandler = applinkHandler;
  }
}
