/*
 * Dagger factory for PollsDelegate: create() stores providers for a PollsRepository and a
 * PollItemsBuilder, and each get() resolves both and builds a new delegate through newInstance().
 */
package ru.pelrorex.modules.feed.delegates;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.feed.repositories.PollsRepository;
import ru.pelrorex.modules.feed.ui.builders.PollItemsBuilder;

/**
 * Builds a new PollsDelegate on every get().
 */
public final class PollsDelegate_Factory implements Factory<PollsDelegate> {
  /**
   * Asked anew on each get(), so whether the repository is shared depends on the component's
   * scoping.
   */
  private final Provider<PollsRepository> pollsRepositoryProvider;

  private final Provider<PollItemsBuilder> pollItemsBuilderProvider;

  public PollsDelegate_Factory(Provider<PollsRepository> pollsRepositoryProvider, Provider<PollItemsBuilder> pollItemsBuilderProvider) {
    this.pollsRepositoryProvider = pollsRepositoryProvider;
    this.pollItemsBuilderProvider = pollItemsBuilderProvider;
  }

  @Override
  public PollsDelegate get() {
    return newInstance(pollsRepositoryProvider.get(), pollItemsBuilderProvider.get());
  }

  public static PollsDelegate_Factory create(Provider<PollsRepository> pollsRepositoryProvider, Provider<PollItemsBuilder> pollItemsBuilderProvider) {
    return new PollsDelegate_Factory(pollsRepositoryProvider, pollItemsBuilderProvider);
  }

  /**
   * Static path used by get(); a caller with both values in hand can build a delegate directly.
   */
  public static PollsDelegate newInstance(PollsRepository pollsRepository, PollItemsBuilder pollItemsBuilder) {
    return new PollsDelegate(pollsRepository, pollItemsBuilder);
  }
}
