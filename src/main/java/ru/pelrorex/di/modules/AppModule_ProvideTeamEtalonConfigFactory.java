/*
 * Provides the TeamEtalonConfig straight from AppModule, with no other inputs. get() calls the
 * module method on each invocation and rejects a null result with NullPointerException. Only the
 * module is stored.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideTeamEtalonConfigFactory implements Factory<TeamEtalonConfig> {
  private final AppModule module;

  public AppModule_ProvideTeamEtalonConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TeamEtalonConfig get() {
    return provideTeamEtalonConfig(module);
  }

  public static AppModule_ProvideTeamEtalonConfigFactory create(AppModule module) {
    return new AppModule_ProvideTeamEtalonConfigFactory(module);
  }

  // Usable directly with a module instance, bypassing the factory object.
  public static TeamEtalonConfig provideTeamEtalonConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamEtalonConfig());
  }
}
