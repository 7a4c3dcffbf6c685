/*
 * Supplies PlayerPopUpTask for dependency injection. create keeps a PlayerApi provider and a
 * Resources provider, and each get() asks both once and passes the values to newInstance in
 * constructor order. Every get() returns a new task, so the tag id set with withParams stays with
 * that task.
 */
package ru.pelrorex.modules.match.legacy.tasks.player;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.PlayerApi;

/**
 * Dagger factory for PlayerPopUpTask: each get() builds a new one from its providers.
 */
public final class PlayerPopUpTask_Factory implements Factory<PlayerPopUpTask> {
  private final Provider<PlayerApi> apiProvider;

  private final Provider<Resources> resourcesProvider;

  public PlayerPopUpTask_Factory(Provider<PlayerApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PlayerPopUpTask get() {
    return newInstance(apiProvider.get(), resourcesProvider.get());
  }

  public static PlayerPopUpTask_Factory create(Provider<PlayerApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new PlayerPopUpTask_Factory(apiProvider, resourcesProvider);
  }

  /**
   * Calls the constructor directly, without going through the providers.
   */
  public static PlayerPopUpTask newInstance(PlayerApi api, Resources resources) {
    return new PlayerPopUpTask(api, resources);
  }
}
