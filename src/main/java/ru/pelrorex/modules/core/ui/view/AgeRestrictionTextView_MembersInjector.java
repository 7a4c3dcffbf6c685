/*
 * Member injector for AgeRestrictionTextView: injectMembers takes an AgePolicyProvider from its
 * provider and writes it into the view's agePolicyProvider field.
 */
package ru.pelrorex.modules.core.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.AgePolicyProvider;

/**
 * Sets the injected fields of AgeRestrictionTextView directly, so those fields must stay
 * non-private and keep these names.
 */
public final class AgeRestrictionTextView_MembersInjector implements MembersInjector<AgeRestrictionTextView> {
  private final Provider<AgePolicyProvider> agePolicyProviderProvider;

  public AgeRestrictionTextView_MembersInjector(Provider<AgePolicyProvider> agePolicyProviderProvider) {
    this.agePolicyProviderProvider = agePolicyProviderProvider;
  }

  public static MembersInjector<AgeRestrictionTextView> create(Provider<AgePolicyProvider> agePolicyProviderProvider) {
    return new AgeRestrictionTextView_MembersInjector(agePolicyProviderProvider);
  }

  @Override
  public void injectMembers(AgeRestrictionTextView instance) {
    // The provider is asked on each call, so each injected view gets whatever instance it supplies
    // at that moment.
    injectAgePolicyProvider(instance, agePolicyProviderProvider.get());
  }

  public static void injectAgePolicyProvider(AgeRestrictionTextView instance,
      AgePolicyProvider agePolicyProvider) {
    // Static so that a component holding a ready AgePolicyProvider can set it without a provider,
    // and renaming the field breaks this line.
    instance.agePolicyProvider = agePolicyProvider;
  }
}
