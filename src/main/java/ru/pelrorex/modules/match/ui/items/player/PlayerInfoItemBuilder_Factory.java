/*
 * Supplies PlayerInfoItemBuilder objects to dependency injection: get() reads a Context and a
 * FlagHelper from the two providers it keeps and passes them, in that order, to newInstance, which
 * calls the constructor.
 */
package ru.pelrorex.modules.match.ui.items.player;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.util.FlagHelper;

/**
 * Dagger factory for PlayerInfoItemBuilder: each get() builds a new one from its providers.
 */
public final class PlayerInfoItemBuilder_Factory implements Factory<PlayerInfoItemBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<FlagHelper> flagHelperProvider;

  public PlayerInfoItemBuilder_Factory(Provider<Context> contextProvider, Provider<FlagHelper> flagHelperProvider) {
    this.contextProvider = contextProvider;
    this.flagHelperProvider = flagHelperProvider;
  }

  @Override
  public PlayerInfoItemBuilder get() {
    return newInstance(contextProvider.get(), flagHelperProvider.get());
  }

  public static PlayerInfoItemBuilder_Factory create(Provider<Context> contextProvider, Provider<FlagHelper> flagHelperProvider) {
    return new PlayerInfoItemBuilder_Factory(contextProvider, flagHelperProvider);
  }

  /**
   * Builds directly from ready values with no providers involved; get() goes through here, so both
   * paths construct the builder the same way.
   */
  public static PlayerInfoItemBuilder newInstance(Context context, FlagHelper flagHelper) {
    return new PlayerInfoItemBuilder(context, flagHelper);
  }
}
