/*
 * Initialization step that runs after remote config and syncs favorites and then friends, in that
 * order, returning nothing. An exception from either sync goes to the caller.
 */
package ru.pelrorex.initialization.task

import javax.inject.Inject
import ru.pelrorex.modules.core.favorites.FavoritesSyncManager
import ru.pelrorex.modules.core.friends.FriendsManager
import ru.pelrorex.modules.core.initialization.InitializationState
import ru.pelrorex.modules.core.initialization.InitializationTask
import ru.pelrorex.modules.core.initialization.task.RemoteConfigInitializationTask

class SyncInitializationTask @Inject constructor(
    private val favoritesSyncManager: FavoritesSyncManager,
    private val friendsManager: FriendsManager,
) : InitializationTask<Unit>() {

    override suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>) {
        // Friends sync starts only after this call returns, so it is skipped if this call throws.
        favoritesSyncManager.sync()
        friendsManager.sync()
    }

    override fun getDependencies(): List<Class<out InitializationTask<*>>> = listOf(
        RemoteConfigInitializationTask::class.java
    )
}
