/*
 * A Dagger MembersInjector for OurAppsFragment. It puts the OurAppsRepository from the provider
 * into the fragment's ourAppsRepository field.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.repositories.OurAppsRepository;

/**
 * Sets the injected fields of OurAppsFragment directly, so those fields must stay non-private and
 * keep these names.
 */
public final class OurAppsFragment_MembersInjector implements MembersInjector<OurAppsFragment> {
  /**
   * Kept and read again on each injection; the instance depends on how the repository's binding is
   * scoped.
   */
  private final Provider<OurAppsRepository> ourAppsRepositoryProvider;

  public OurAppsFragment_MembersInjector(Provider<OurAppsRepository> ourAppsRepositoryProvider) {
    this.ourAppsRepositoryProvider = ourAppsRepositoryProvider;
  }

  public static MembersInjector<OurAppsFragment> create(Provider<OurAppsRepository> ourAppsRepositoryProvider) {
    return new OurAppsFragment_MembersInjector(ourAppsRepositoryProvider);
  }

  @Override
  public void injectMembers(OurAppsFragment instance) {
    // One get() per injected fragment.
    injectOurAppsRepository(instance, ourAppsRepositoryProvider.get());
  }

  /**
   * Static setter usable with a repository already at hand; it overwrites whatever the field held.
   */
  public static void injectOurAppsRepository(OurAppsFragment instance,
      OurAppsRepository ourAppsRepository) {
    instance.ourAppsRepository = ourAppsRepository;
  }
}
