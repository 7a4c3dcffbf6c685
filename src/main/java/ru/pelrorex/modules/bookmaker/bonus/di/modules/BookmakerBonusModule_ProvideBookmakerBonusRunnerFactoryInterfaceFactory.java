/*
 * Exposes a BookmakerSidebarRunnerFactory under the ISidebarRunnerFactory interface type, so
 * consumers that depend on the interface can receive it. The mapping is done by
 * BookmakerBonusModule.INSTANCE. This class only resolves its single provider on each get and
 * checks that the module's result is not null.
 */
package ru.pelrorex.modules.bookmaker.bonus.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.bookmaker.bonus.runners.sidebar.BookmakerSidebarRunnerFactory;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryInterfaceFactory implements Factory<ISidebarRunnerFactory> {
  private final Provider<BookmakerSidebarRunnerFactory> factoryProvider;

  public BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryInterfaceFactory(
      Provider<BookmakerSidebarRunnerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return provideBookmakerBonusRunnerFactoryInterface(factoryProvider.get());
  }

  public static BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryInterfaceFactory create(
      Provider<BookmakerSidebarRunnerFactory> factoryProvider) {
    return new BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryInterfaceFactory(factoryProvider);
  }

  /**
   * Takes an already built factory, so callers outside the graph can apply the same module
   * mapping.
   */
  public static ISidebarRunnerFactory provideBookmakerBonusRunnerFactoryInterface(
      BookmakerSidebarRunnerFactory factory) {
    return Preconditions.checkNotNullFromProvides(BookmakerBonusModule.INSTANCE.provideBookmakerBonusRunnerFactoryInterface(factory));
  }
}
