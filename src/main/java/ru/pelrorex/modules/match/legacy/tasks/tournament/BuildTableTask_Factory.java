/*
 * Creates BuildTableTask instances for injection, pulling a TournamentTableBuilder from its
 * provider each time get() is called.
 */
package ru.pelrorex.modules.match.legacy.tasks.tournament;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentTableBuilder;

/**
 * Dagger factory for BuildTableTask: each get() builds a new one from its providers.
 */
public final class BuildTableTask_Factory implements Factory<BuildTableTask> {
  private final Provider<TournamentTableBuilder> builderProvider;

  public BuildTableTask_Factory(Provider<TournamentTableBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public BuildTableTask get() {
    // A fresh task is made per call, so values set through withParams on one task never leak into
    // another.
    return newInstance(builderProvider.get());
  }

  public static BuildTableTask_Factory create(Provider<TournamentTableBuilder> builderProvider) {
    return new BuildTableTask_Factory(builderProvider);
  }

  /**
   * Lets callers build a task from a builder they already hold, without a provider.
   */
  public static BuildTableTask newInstance(TournamentTableBuilder builder) {
    return new BuildTableTask(builder);
  }
}
