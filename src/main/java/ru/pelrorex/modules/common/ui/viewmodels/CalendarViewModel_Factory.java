/*
 * Dagger factory for CalendarViewModel that brings together the calendar repository, an
 * application Context and the season selector item builder. Each get() resolves the three
 * providers in constructor order and returns a new view model, so any reuse of that instance
 * depends on the caller.
 */
package ru.pelrorex.modules.common.ui.viewmodels;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.common.repository.CalendarRepository;
import ru.pelrorex.modules.common.ui.items.builders.SelectorSeasonsItemBuilder;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<CalendarRepository> repositoryProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<SelectorSeasonsItemBuilder> builderProvider;

  public CalendarViewModel_Factory(Provider<CalendarRepository> repositoryProvider, Provider<Context> appContextProvider, Provider<SelectorSeasonsItemBuilder> builderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appContextProvider = appContextProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public CalendarViewModel get() {
    return newInstance(repositoryProvider.get(), appContextProvider.get(), builderProvider.get());
  }

  public static CalendarViewModel_Factory create(Provider<CalendarRepository> repositoryProvider, Provider<Context> appContextProvider, Provider<SelectorSeasonsItemBuilder> builderProvider) {
    return new CalendarViewModel_Factory(repositoryProvider, appContextProvider, builderProvider);
  }

  /**
   * The argument order is repository, context, builder. In the standings view model's factory, the
   * context comes first instead.
   */
  public static CalendarViewModel newInstance(CalendarRepository repository, Context appContext, SelectorSeasonsItemBuilder builder) {
    return new CalendarViewModel(repository, appContext, builder);
  }
}
