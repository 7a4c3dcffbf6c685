/*
 * Dagger factory for TournamentTableViewModel. It holds providers for an application Context, the
 * standings repository and the season selector item builder, and on each get() resolves all three
 * and builds a new view model. It uses the same season selector builder type as the calendar view
 * model's factory.
 */
package ru.pelrorex.modules.common.ui.viewmodels;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.common.repository.TournamentTableRepository;
import ru.pelrorex.modules.common.ui.items.builders.SelectorSeasonsItemBuilder;

public final class TournamentTableViewModel_Factory implements Factory<TournamentTableViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<TournamentTableRepository> repositoryProvider;

  private final Provider<SelectorSeasonsItemBuilder> builderProvider;

  public TournamentTableViewModel_Factory(Provider<Context> appContextProvider, Provider<TournamentTableRepository> repositoryProvider, Provider<SelectorSeasonsItemBuilder> builderProvider) {
    this.appContextProvider = appContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public TournamentTableViewModel get() {
    // The context is resolved first here, matching this view model's constructor; in the calendar
    // factory the repository comes first.
    return newInstance(appContextProvider.get(), repositoryProvider.get(), builderProvider.get());
  }

  public static TournamentTableViewModel_Factory create(Provider<Context> appContextProvider, Provider<TournamentTableRepository> repositoryProvider, Provider<SelectorSeasonsItemBuilder> builderProvider) {
    return new TournamentTableViewModel_Factory(appContextProvider, repositoryProvider, builderProvider);
  }

  public static TournamentTableViewModel newInstance(Context appContext, TournamentTableRepository repository, SelectorSeasonsItemBuilder builder) {
    return new TournamentTableViewModel(appContext, repository, builder);
  }
}
