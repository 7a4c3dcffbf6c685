package ru.pelrorex.modules.feed.ui.builders;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;

/**
 * Builds a new PollItemsBuilder on every get().
 */
public final class PollItemsBuilder_Factory implements Factory<PollItemsBuilder> {
  private final Provider<ShowAdHolder> showAdHolderProvider;

  public PollItemsBuilder_Factory(Provider<ShowAdHolder> showAdHolderProvider) {
    this.showAdHolderProvider = showAdHolderProvider;
  }

  @Override
  public PollItemsBuilder get() {
    return newInstance(showAdHolderProvider.get());
  }

  public static PollItemsBuilder_Factory create(Provider<ShowAdHolder> showAdHolderProvider) {
    return new PollItemsBuilder_Factory(showAdHolderProvider);
  }

  /**
   * Takes the holder directly and skips the provider.
   */
  public static PollItemsBuilder newInstance(ShowAdHolder showAdHolder) {
    return new PollItemsBuilder(showAdHolder);
  }
}
