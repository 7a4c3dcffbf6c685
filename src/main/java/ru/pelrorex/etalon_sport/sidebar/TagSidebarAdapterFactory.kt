/*
 * Creates TagSidebarAdapter instances for sidebar item configs. It passes along the repository,
 * router, application scope and remote config it was given. Each build call returns a new adapter,
 * and each new adapter may start its own tag load when it is constructed.
 */
package ru.pelrorex.etalon_sport.sidebar

import kotlinx.coroutines.CoroutineScope

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.match.repository.TagRepository

class TagSidebarAdapterFactory(
    private val tagRepository: TagRepository,
    private val router: IRouter,
    private val applicationScope: CoroutineScope,
    private val coreRemoteConfig: CoreRemoteConfig
) : ISidebarItemAdapterFactory {

    override fun build(sidebarItemConfig: SidebarItemConfig): SidebarAdapter {
        return TagSidebarAdapter(
            sidebarItemConfig,
            tagRepository,
            router,
            applicationScope,
            coreRemoteConfig
        )
    }
}
