/*
 * Dagger factory for PollViewModel. Each get() asks the provider for a PollsDelegate and passes it
 * to newInstance, which calls the constructor. create wraps a provider, and newInstance serves
 * callers that already hold a delegate.
 */
package ru.pelrorex.modules.feed.extended.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.feed.delegates.PollsDelegate;

/**
 * Builds a new PollViewModel on every get().
 */
public final class PollViewModel_Factory implements Factory<PollViewModel> {
  private final Provider<PollsDelegate> pollsDelegateProvider;

  public PollViewModel_Factory(Provider<PollsDelegate> pollsDelegateProvider) {
    this.pollsDelegateProvider = pollsDelegateProvider;
  }

  @Override
  public PollViewModel get() {
    return newInstance(pollsDelegateProvider.get());
  }

  public static PollViewModel_Factory create(Provider<PollsDelegate> pollsDelegateProvider) {
    return new PollViewModel_Factory(pollsDelegateProvider);
  }

  public static PollViewModel newInstance(PollsDelegate pollsDelegate) {
    return new PollViewModel(pollsDelegate);
  }
}
