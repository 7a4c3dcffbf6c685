/*
 * Builds SyncInitializationTask instances from a favorites sync manager provider and a friends
 * manager provider. get pulls one value from each on every call and hands them to newInstance,
 * which calls the constructor.
 */
package ru.pelrorex.initialization.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.favorites.FavoritesSyncManager;
import ru.pelrorex.modules.core.friends.FriendsManager;

public final class SyncInitializationTask_Factory implements Factory<SyncInitializationTask> {

    private final Provider<FavoritesSyncManager> favoritesSyncManagerProvider;
    private final Provider<FriendsManager> friendsManagerProvider;

    public SyncInitializationTask_Factory(Provider<FavoritesSyncManager> favoritesSyncManagerProvider, Provider<FriendsManager> friendsManagerProvider) {
        this.favoritesSyncManagerProvider = favoritesSyncManagerProvider;
        this.friendsManagerProvider = friendsManagerProvider;
    }

    /**
     * Returns a new task on each call; the providers decide whether the managers are shared.
     */
    @Override
    public SyncInitializationTask get() {
        return newInstance(favoritesSyncManagerProvider.get(), friendsManagerProvider.get());
    }

    /**
     * Returns a fresh factory each time; no factory is cached here.
     */
    public static SyncInitializationTask_Factory create(Provider<FavoritesSyncManager> favoritesSyncManagerProvider, Provider<FriendsManager> friendsManagerProvider) {
        return new SyncInitializationTask_Factory(favoritesSyncManagerProvider, friendsManagerProvider);
    }

    /**
     * Takes ready values directly, so no provider is consulted.
     */
    public static SyncInitializationTask newInstance(FavoritesSyncManager favoritesSyncManager, FriendsManager friendsManager) {
        return new SyncInitializationTask(favoritesSyncManager, friendsManager);
    }
}
