/*
 * Supplies one non-selectable settings entry for the sidebar drawer, and choosing it opens the
 * main preferences screen through the router. When the push-settings onboarding says a badge
 * should show, the item gets a "new" badge, and clicking that badge opens push settings in a
 * container activity. In that case the adapter also subscribes to the onboarding's settings-open
 * events and refreshes the list after the first one. The job is kept in a field so that later item
 * builds do not start another collector.
 */
package ru.pelrorex.runners.sidebar

import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import com.mikepenz.materialdrawer.holder.BadgeStyle
import com.mikepenz.materialdrawer.model.AbstractDrawerItem

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

import ru.pelrorex.bundesliga.R
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding
import ru.pelrorex.modules.core.ui.activities.ContainerActivity
import ru.pelrorex.modules.core.ui.activities.preferences.MainPreferencesActivity
import ru.pelrorex.modules.core.ui.fragments.preferences.PushSettingsFragment
import ru.pelrorex.modules.core.ui.sidebar.CustomBadgeDrawerItem

class SettingsSidebarAdapter(
    sidebarItemConfig: SidebarItemConfig,
    private val router: IRouter,
    private val newPushSettingsOnboarding: NewPushSettingsOnboarding
) : SidebarAdapter(sidebarItemConfig) {

    /**
     * Stays null until the first badged build inside a ComponentActivity. After that it stays set,
     * even once the one-event flow completes, so at most one subscription is launched per adapter.
     */
    private var newPushSettingsOpenEventsJob: Job? = null

    override fun getItemForPosition(context: Context, position: Int, viewType: Int): AbstractDrawerItem<*, *> {
        return CustomBadgeDrawerItem().apply {
            withSelectable(false)
            withIcon(R.drawable.ic_sidebar_settings)
            withIconTintingEnabled(true)
            withSelectedIconColorRes(R.color.accent)
            withName(R.string.sidebar_preferences)

            if (newPushSettingsOnboarding.shouldShowBadge()) {
                withOnBadgeClickListener { openPushSettings() }
                withBadgeStyle(
                    BadgeStyle().apply {
                        withColorRes(R.color.sidebar_new_label)
                        withCornersDp(6)
                        withPaddingLeftRightDp(8)
                        withPaddingTopBottomDp(4)
                        withTextColorRes(R.color.white)
                    }
                )
                withBadge(R.string.sidebar_badge_new)
                // Only a ComponentActivity gives a lifecycleScope. With any other Context the
                // badge still shows, but nothing refreshes the item. The collector is cancelled
                // along with that scope.
                if (newPushSettingsOpenEventsJob == null && context is ComponentActivity) {
                    // Refresh the item once the push settings have been opened
                    newPushSettingsOpenEventsJob = newPushSettingsOnboarding.settingsOpenEvents
                        .take(1)
                        .onEach { notifyDataSetChange() }
                        .launchIn(context.lifecycleScope)
                }
            }
        }
    }

    /**
     * Wraps a new PushSettingsFragment in ContainerActivity, titled with the push settings string,
     * and launches it through the router.
     */
    private fun openPushSettings() {
        val intent = ContainerActivity.createIntent(
            router.context,
            router.context.getString(R.string.push_settings_title),
            PushSettingsFragment.newInstance(),
            false
        )
        router.startActivity(intent)
    }

    override fun getItemType(position: Int): Int = 0

    override fun onSidebarItemChosen(position: Int): Boolean {
        val intent = Intent(router.context, MainPreferencesActivity::class.java)
        router.startActivity(intent)
        // The position is ignored, so this item always opens MainPreferencesActivity.
        return false
    }

    override fun onSidebarItemChosenById(sidebarItemId: Long): Boolean =
        onSidebarItemChosen(getPositionById(sidebarItemId))

    /**
     * There is only one item, so every id maps to position 0.
     */
    override fun getPositionById(sidebarItemId: Long): Int = 0

    override fun getItemsCount(): Int = 1

}
