/*
 * Keeps four providers and, on each get(), takes one value from each and passes them to the
 * constructor of AdRequestMapBuilder.Factory, the nested factory class. create wraps the
 * providers; newInstance builds from ready values, so a caller can skip the providers altogether.
 * Nothing is cached, so every get() asks every provider again.
 */
package ru.pelrorex.modules.core.ads.special;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Builds the nested AdRequestMapBuilder.Factory from its providers; each get() makes a new factory.
 */
public final class AdRequestMapBuilder_Factory_Factory implements Factory<AdRequestMapBuilder.Factory> {
  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * The doubled name is this factory's field for the provider of
   * SpecialTargetingUserGroupProvider.
   */
  private final Provider<SpecialTargetingUserGroupProvider> userGroupProviderProvider;

  private final Provider<SpecialTargetingSegmentsProvider> segmentsProviderProvider;

  public AdRequestMapBuilder_Factory_Factory(Provider<ApplicationConfig> appConfigProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SpecialTargetingUserGroupProvider> userGroupProviderProvider,
      Provider<SpecialTargetingSegmentsProvider> segmentsProviderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.authManagerProvider = authManagerProvider;
    this.userGroupProviderProvider = userGroupProviderProvider;
    this.segmentsProviderProvider = segmentsProviderProvider;
  }

  @Override
  public AdRequestMapBuilder.Factory get() {
    // Arguments go in constructor order: config, auth manager, user group provider, segments
    // provider. A change to that constructor must be matched here and in newInstance.
    return newInstance(appConfigProvider.get(), authManagerProvider.get(),
        userGroupProviderProvider.get(), segmentsProviderProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no provider is called until get().
   */
  public static AdRequestMapBuilder_Factory_Factory create(Provider<ApplicationConfig> appConfigProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SpecialTargetingUserGroupProvider> userGroupProviderProvider,
      Provider<SpecialTargetingSegmentsProvider> segmentsProviderProvider) {
    return new AdRequestMapBuilder_Factory_Factory(appConfigProvider, authManagerProvider,
        userGroupProviderProvider, segmentsProviderProvider);
  }

  public static AdRequestMapBuilder.Factory newInstance(ApplicationConfig appConfig,
      AuthManager authManager, SpecialTargetingUserGroupProvider userGroupProvider,
      SpecialTargetingSegmentsProvider segmentsProvider) {
    // A plain constructor call, with no provider involved.
    return new AdRequestMapBuilder.Factory(appConfig, authManager, userGroupProvider,
        segmentsProvider);
  }
}
