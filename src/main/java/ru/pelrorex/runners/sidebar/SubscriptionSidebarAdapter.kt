/*
 * Adds one "no ads" sidebar entry that opens the subscription purchase screen, shown only while
 * ShowAdHolder reports that ads are on. The item count and the item builder both read that flag at
 * call time. Once ads are off, the adapter reports zero items and produces no drawer item.
 */
package ru.pelrorex.runners.sidebar

import android.content.Context
import android.content.Intent

import com.mikepenz.materialdrawer.model.AbstractDrawerItem

import ru.pelrorex.bundesliga.R
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.ui.activities.preferences.BuySubscriptionActivity
import ru.pelrorex.modules.core.ui.sidebar.DrawerItem
import ru.pelrorex.modules.core.util.ads.ShowAdHolder

class SubscriptionSidebarAdapter(
    sidebarItemConfig: SidebarItemConfig,
    private val router: IRouter,
    private val showAd: ShowAdHolder
) : SidebarAdapter(sidebarItemConfig) {

    override fun getItemForPosition(context: Context?, position: Int, viewType: Int): AbstractDrawerItem<*, *>? {
        // Returning null means no drawer item is built, which matches getItemsCount returning 0
        // for the same flag.
        if (!showAd.get()) {
            return null
        }
        return DrawerItem().apply {
            withSelectable(false)
            withIcon(R.drawable.ic_sidebar_no_ads)
            withIconTintingEnabled(true)
            withSelectedIconColorRes(R.color.accent)
            withName(R.string.sidebar_in_app)
        }
    }

    override fun getItemType(position: Int): Int = 0

    override fun onSidebarItemChosen(position: Int): Boolean {
        val context = router.context
        val intent = Intent(context, BuySubscriptionActivity::class.java)
        router.startActivity(intent)
        return false
    }

    override fun onSidebarItemChosenById(sidebarItemId: Long): Boolean =
        onSidebarItemChosen(getPositionById(sidebarItemId))

    /**
     * Every id maps to the fixed position 2. onSidebarItemChosen ignores its argument, so choosing
     * by id still opens the purchase screen.
     */
    override fun getPositionById(sidebarItemId: Long): Int = 2

    override fun getItemsCount(): Int {
        return if (showAd.get()) 1 else 0
    }

}
