/*
 * Drives a sidebar section with one row per AppsAd value, in declaration order. getItemsCount,
 * getItemForPosition and onSidebarItemChosen all index into AppsAd.values(), so a position must be
 * below that count. Each row takes its icon and name from its entry, and choosing a row opens that
 * entry's link in an external viewer.
 */
package ru.pelrorex.runners.sidebar

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.ui.sidebar.DrawerItem
import ru.pelrorex.runners.sidebar.items.AppsAd

internal class AppsAdsSidebarAdapter(private val ctx: Context, sidebarItemConfig: SidebarItemConfig)
    : SidebarAdapter(sidebarItemConfig) {

    override fun getItemsCount(): Int = AppsAd.values().size

    override fun onSidebarItemChosen(position: Int): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(AppsAd.values()[position].link)
        // ctx comes from the constructor and may not be an Activity, and Android starts an
        // activity from a non-Activity context only with FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ctx.startActivity(intent)
        return false
    }

    override fun getItemType(position: Int): Int = 0

    override fun onSidebarItemChosenById(id: Long): Boolean = false

    override fun getItemForPosition(context: Context, position: Int, type: Int): AbstractDrawerItem<*, *> {
        val ad = AppsAd.values()[position]
        val drawerItem = DrawerItem()
        drawerItem.withSetSelected(false)
        drawerItem.withIcon(ad.iconRes)
        drawerItem.withName(ad.nameRes)
        return drawerItem
    }
}
