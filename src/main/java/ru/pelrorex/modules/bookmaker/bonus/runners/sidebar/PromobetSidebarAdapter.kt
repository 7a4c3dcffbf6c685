/*
 * Supplies a dismissible promo onboarding card as a single sidebar entry. Visibility depends on ad
 * display, a session flag, a functions config switch, geo betting ad limits and remote config.
 * Tapping the card's close button records the close in the session and asks the sidebar to
 * refresh. Choosing the card runs the injected runner.
 */
package ru.pelrorex.modules.bookmaker.bonus.runners.sidebar

import android.content.Context
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig.BookmakerBonusesRemoteConfig
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.ui.sidebar.OnboardingDrawerItem
import ru.pelrorex.modules.core.ui.sidebar.OnboardingDrawerViewHolder
import ru.pelrorex.modules.core.user.SessionManager
import ru.pelrorex.modules.core.util.ads.ShowAdHolder

class PromobetSidebarAdapter(
    private val router: IRouter,
    private val runner: IRunner,
    private val showAdHolder: ShowAdHolder,
    private val sessionManager: SessionManager,
    private val functionsConfig: FunctionsConfig,
    sidebarItemConfig: SidebarItemConfig,
    private val remoteConfig: BookmakerBonusesRemoteConfig
) : SidebarAdapter(sidebarItemConfig) {

    /**
     * The close is saved in the session before the data change is announced, so the refresh reads
     * the updated session state.
     */
    private val closePromobetCallback: () -> Unit = {
        sessionManager.setSidebarPromobetWasClosed()
        notifyDataSetChange()
    }

    override fun getItemForPosition(context: Context, position: Int, type: Int): AbstractDrawerItem<*, *>? {
        // Checks the ad, session and functions config conditions from getItemsCount but not the
        // geo limit or remote config. Returns null when any checked condition fails.
        return if (showAdHolder.get() && sessionManager.needToShowSidebarPromobet() && functionsConfig.promobetSidebarEnabled) {
            // The anonymous object adapts the lambda to the view holder's close callback
            // interface, so a close click reaches the session update and refresh.
            OnboardingDrawerItem(object : OnboardingDrawerViewHolder.CloseClickCallback { override fun onOnboardingCloseClick() = closePromobetCallback() })
                .withBackground(R.drawable.bg_match_promobet)
                .withBackgroundScaleX(1.2f)
                .withBackgroundScaleY(1.2f)
                .withTextColorRes(R.color.sidebar_onboarding_default_text_color)
                .withDescriptionTextColorRes(R.color.sidebar_onboarding_default_text_color)
                .withName(R.string.title_promobet_sidebar)
                .withDescription(R.string.text_promobet_sidebar)
                .withLevel(0)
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

    // Hidden where betting ads are limited by geo and not allowed
    override fun getItemsCount(): Int =
        if ((if (functionsConfig.bookmakerBonusSidebarLimitByGeo && !showAdHolder.areBettingAdsAllowed()) 0 else 1) != 0 &&
                showAdHolder.get() &&
                sessionManager.needToShowSidebarPromobet() &&
                functionsConfig.promobetSidebarEnabled &&
                remoteConfig.isEnabled()) 1 else 0

    override fun onSidebarItemChosen(position: Int): Boolean {
        runner.run(router)
        return false
    }

    /**
     * The id is ignored and the choice is handled as position 0, the only entry.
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
        // sidebarItemConfig.id as its identifier.
        return super.getItem(context, position, onDrawerItemClick)?.apply {
            withIdentifier(sidebarItemConfig.id)
        }
    }
}
