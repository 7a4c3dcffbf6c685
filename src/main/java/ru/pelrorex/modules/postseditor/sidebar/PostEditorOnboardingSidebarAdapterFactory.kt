/*
 * Builds the post editor onboarding sidebar adapter for an item config and gives each adapter the
 * same router, ad holder, session manager and functions config. The adapter's constructor takes
 * the item config last, after the functions config. Its arguments are passed by position, so the
 * order here must match that constructor.
 */
package ru.pelrorex.modules.postseditor.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.core.user.SessionManager
import ru.pelrorex.modules.core.util.ads.ShowAdHolder

class PostEditorOnboardingSidebarAdapterFactory(
    private val router: IRouter,
    private val newPostSidebarRunnerFactory: NewPostSidebarRunnerFactory,
    private val showAdHolder: ShowAdHolder,
    private val sessionManager: SessionManager,
    private val functionsConfig: FunctionsConfig,
) : ISidebarItemAdapterFactory {

    /**
     * Each adapter gets a fresh runner from the factory; choosing the item opens the new post editor.
     */
    override fun build(sidebarItemConfig: SidebarItemConfig): SidebarAdapter {
        return PostEditorOnboardingSidebarAdapter(
            router, newPostSidebarRunnerFactory.build(), showAdHolder, sessionManager,
            functionsConfig, sidebarItemConfig
        )
    }
}
