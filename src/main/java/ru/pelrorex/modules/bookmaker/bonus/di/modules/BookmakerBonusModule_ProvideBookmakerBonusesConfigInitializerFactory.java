/*
 * Supplies the bonuses remote config initializer, which needs no inputs, by asking
 * BookmakerBonusModule.INSTANCE and throwing NullPointerException on a null result.
 */
package ru.pelrorex.modules.bookmaker.bonus.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;

public final class BookmakerBonusModule_ProvideBookmakerBonusesConfigInitializerFactory implements Factory<IRemoteConfigInitializer> {
  @Override
  public IRemoteConfigInitializer get() {
    return provideBookmakerBonusesConfigInitializer();
  }

  /**
   * Returns one shared factory instance, since a factory without providers has no per-use state.
   */
  public static BookmakerBonusModule_ProvideBookmakerBonusesConfigInitializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRemoteConfigInitializer provideBookmakerBonusesConfigInitializer() {
    return Preconditions.checkNotNullFromProvides(BookmakerBonusModule.INSTANCE.provideBookmakerBonusesConfigInitializer());
  }

  /**
   * The nested holder defers creating that instance until create is first called, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final BookmakerBonusModule_ProvideBookmakerBonusesConfigInitializerFactory INSTANCE = new BookmakerBonusModule_ProvideBookmakerBonusesConfigInitializerFactory();
  }
}
