/*
 * Supplies at most one drawer entry for bookmaker bonuses to the sidebar. getItemsCount decides
 * whether the entry exists, getItemForPosition builds it with a label ending in the betting ad
 * age, and getItem stamps the configured identifier onto it. Choosing the entry, by position or by
 * id, runs the injected runner.
 */
package ru.pelrorex.modules.bookmaker.bonus.runners.sidebar

import android.content.Context
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig.BookmakerBonusesRemoteConfig
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.app.AgePolicyProvider
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.ui.sidebar.SidebarBookmakerBonusesDrawerItem
import ru.pelrorex.modules.core.util.ads.ShowAdHolder

class BookmakerSidebarAdapter(
    private val showAd: ShowAdHolder,
    private val router: IRouter,
    private val functionsConfig: FunctionsConfig,
    private val bookmakerRunner: IRunner,
    sidebarItemConfig: SidebarItemConfig,
    private val agePolicyProvider: AgePolicyProvider,
    private val remoteConfig: BookmakerBonusesRemoteConfig
) : SidebarAdapter(sidebarItemConfig) {

    /**
     * Position and type are ignored because there is at most one entry. The result is null
     * whenever showAd is off.
     */
    override fun getItemForPosition(context: Context, position: Int, type: Int): AbstractDrawerItem<*, *>? {
        return if (showAd.get()) {
            SidebarBookmakerBonusesDrawerItem()
                .withIdentifier(Categories.BOOKMAKERS_BONUSES.id)
                .withIcon(R.drawable.bookmaker_bonuses_icon)
                .withSelectable(true)
                .apply { setBookmakerName(this) }
        } else {
            null
        }
    }

    /**
     * Every position maps to type 0.
     */
    override fun getItemType(position: Int): Int {
        return 0
    }

    override fun getItemsCount(): Int {
        // Hidden where betting ads are limited by geo and not allowed
        var mode = 1
        // mode drops to 0 only when geo limiting is on and betting ads are not allowed. With
        // limiting off, mode stays 1 whatever the ad permission.
        if (functionsConfig.bookmakerBonusSidebarLimitByGeo && !showAd.areBettingAdsAllowed())
            mode = 0
        // The count is 1 only when all hold: mode is nonzero, ads are shown and the remote config
        // is enabled. For example, limiting on with betting ads allowed, showAd true and remote
        // config enabled gives 1. Any single false gives 0.
        return if (mode != 0 && showAd.get() && remoteConfig.isEnabled()) 1 else 0
    }

    /**
     * A sold application uses the owner redirect string instead of the bonuses string. Either way
     * the label gets the age suffix, so a name with bettingAdAge 18 becomes "Name (18+)".
     */
    private fun setBookmakerName(item: PrimaryDrawerItem) {
        val name = if (functionsConfig.isSoldApplication) {
            router.context.getString(R.string.sidebar_owner_redirect_name)
        } else {
            router.context.getString(R.string.sidebar_bookmaker_bonuses)
        }
        item.withName("$name (${agePolicyProvider.bettingAdAge}+)")
    }

    override fun onSidebarItemChosen(position: Int): Boolean {
        bookmakerRunner.run(router)
        return false
    }

    /**
     * The id is ignored and the choice is routed to position 0, the only entry.
     */
    override fun onSidebarItemChosenById(id: Long): Boolean {
        onSidebarItemChosen(0)
        return false
    }

    override fun getItem(
        context: Context,
        position: Int,
        onDrawerItemClick: Drawer.OnDrawerItemClickListener
    ): AbstractDrawerItem<*, *>? {
        // A null from the base class passes through unchanged. Otherwise the returned item gets
        // sidebarItemConfig.id as its identifier, replacing any identifier it already carried.
        return super.getItem(context, position, onDrawerItemClick)?.apply {
            withIdentifier(sidebarItemConfig.id)
        }
    }
}
