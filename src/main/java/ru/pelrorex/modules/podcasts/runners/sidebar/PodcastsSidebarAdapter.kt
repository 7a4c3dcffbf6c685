/*
 * Draws the podcasts sidebar row and opens the podcasts screen when the row is picked. The count
 * is read from the functions config on every call, so turning podcasts off drops the row the next
 * time the sidebar asks. Choosing the row by position or by id leads to the same navigation.
 */
package ru.pelrorex.modules.podcasts.runners.sidebar

import android.content.Context

import com.mikepenz.materialdrawer.model.AbstractDrawerItem

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.ui.sidebar.DrawerItem
import ru.pelrorex.modules.podcasts.R
import ru.pelrorex.modules.podcasts.ui.fragments.PodcastsFragment

/**
 * The podcasts entry of the sidebar; it is there only while the app's functions enable podcasts.
 */
internal class PodcastsSidebarAdapter(
    sidebarItemConfig: SidebarItemConfig,
    private val functionsConfig: FunctionsConfig,
    private val router: IRouter
) : SidebarAdapter(sidebarItemConfig) {

    override fun getItemsCount(): Int = if (functionsConfig.isPodcastsEnabled) 1 else 0

    /**
     * A single view type, 0, suffices because there is at most one row.
     */
    override fun getItemType(position: Int): Int = 0

    override fun getItemForPosition(context: Context, position: Int, type: Int): AbstractDrawerItem<*, *> =
        DrawerItem().apply {
            withSelectable(true)
            withIcon(R.drawable.ic_podcast)
            withIconTintingEnabled(true)
            withName(R.string.sidebar_podcasts)
        }

    override fun onSidebarItemChosen(position: Int): Boolean {
        // A new fragment instance is built on every choice, so no screen state carries over from
        // an earlier visit.
        router.showFragment(PodcastsFragment.newInstance())
        return false
    }

    /**
     * The id is ignored, since position 0 is the only row this adapter can have.
     */
    override fun onSidebarItemChosenById(id: Long): Boolean = onSidebarItemChosen(0)
}
