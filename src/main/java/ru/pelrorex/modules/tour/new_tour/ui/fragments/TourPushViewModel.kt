/*
 * Runs the tour's push-notification step: it builds a fixed list of toggle items, lets the screen
 * flip them, and on save turns the toggles into stored push preferences. buildItems runs once
 * during construction, so items, helpItems and itemsMap all share the same PushSettingItem
 * instances. onItemCheckedChange changes those instances in place, and saveSettings later reads
 * them back by flag id. Two toggles exist only for the NEW A/B group, so saveSettings treats them
 * as optional. Saving writes every preference first, and only then asks the push manager to update
 * and the tracker to report flags.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments

import javax.inject.Inject

import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.analytics.PushFlagsTracker
import ru.pelrorex.modules.core.config.remoteconfig.ab.PushSettingsABRemoteConfig
import ru.pelrorex.modules.core.push.PushEventType
import ru.pelrorex.modules.core.push.PushManager
import ru.pelrorex.modules.core.push.PushPreferences
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.push.PushSettingItem
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.tour.new_tour.analytics.TourEvents
import ru.pelrorex.modules.tour.new_tour.ui.item.TourPushHeaderItem

class TourPushViewModel @Inject constructor(
    private val pushManager: PushManager,
    private val pushPreferences: PushPreferences,
    private val pushSettingsRemoteConfig: PushSettingsABRemoteConfig,
    private val pushFlagsTracker: PushFlagsTracker,
) : BaseViewModel() {

    /**
     * Field-injected rather than passed to the constructor, so it must be set before
     * onItemCheckedChange runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Declaration order matters here: items must exist before helpItems and itemsMap are derived
     * from it during construction.
     */
    val items: List<Item> = buildItems()
    /**
     * Drops the header item, leaving only the toggles.
     */
    val helpItems = items.filterIsInstance<PushSettingItem>()
    /**
     * The flag ids in buildItems are all distinct, so associateBy loses no item; on a duplicate it
     * would keep only the last one.
     */
    private val itemsMap = helpItems.associateBy { it.flagId }

    /**
     * This changes the shared item object itself, so saveSettings sees the new state; nothing is
     * persisted until saveSettings runs.
     */
    fun onItemCheckedChange(item: PushSettingItem, isChecked: Boolean) {
        item.isChecked = isChecked
        analytics.track(
            TourEvents.Notifications.Toggle(
                flag = item.flagId,
                isChecked = isChecked,
            ),
        )
    }

    fun saveSettings() {
        // getValue throws if the key is absent; key_news, key_by_matches and all_by_matches are
        // always built, so these lookups always succeed.
        val isNewsNotificationsEnabled = itemsMap.getValue("key_news").isChecked
        // Falls back to the news flag when the A/B group doesn't show these items
        val isTeamNotificationsFromFavoriteSportsEnabled = itemsMap["by_sport"]?.isChecked ?: isNewsNotificationsEnabled
        val isNewsNotificationsFromFavoriteSportsEnabled = itemsMap["fav_tags"]?.isChecked ?: isNewsNotificationsEnabled
        val isKeyMatchNotificationsEnabled = itemsMap.getValue("key_by_matches").isChecked
        val isAllMatchNotificationsEnabled = itemsMap.getValue("all_by_matches").isChecked

        // Pushes in general and comment replies are forced on whatever the toggles say, and the
        // subscription-update flag is set on every save.
        pushPreferences.apply {
            setPushesEnabled(true)
            setBreakingNewsEnabled(isNewsNotificationsEnabled)

            // Either match toggle enables match pushes: key on with all off gives true, and both
            // off gives false.
            setMatchPushesEnabled(isKeyMatchNotificationsEnabled || isAllMatchNotificationsEnabled)
            setCommentReplyEnabled(true)

            setFavoriteSportsEnabled(isTeamNotificationsFromFavoriteSportsEnabled)
            setFavoriteTagsEnabled(isNewsNotificationsFromFavoriteSportsEnabled)
            setNeedToUpdateSubscriptions(true)
        }

        // Start, end and goal follow either match toggle, so with key on and all off they are
        // saved as true.
        savePushSetting(
            type = PushEventType.MATCH_START,
            value = isKeyMatchNotificationsEnabled || isAllMatchNotificationsEnabled,
        )
        savePushSetting(
            type = PushEventType.MATCH_END,
            value = isKeyMatchNotificationsEnabled || isAllMatchNotificationsEnabled,
        )
        savePushSetting(
            type = PushEventType.GOAL,
            value = isKeyMatchNotificationsEnabled || isAllMatchNotificationsEnabled,
        )

        // The remaining football events follow only the all-matches toggle, so with key on and all
        // off they are saved as false.
        savePushSetting(
            type = PushEventType.BEFORE_MATCH_START,
            value = isAllMatchNotificationsEnabled,
        )
        savePushSetting(
            type = PushEventType.BREAK,
            value = isAllMatchNotificationsEnabled,
        )
        savePushSetting(
            type = PushEventType.YELLOW_CARD,
            value = isAllMatchNotificationsEnabled,
        )
        savePushSetting(
            type = PushEventType.RED_CARD,
            value = isAllMatchNotificationsEnabled,
        )
        savePushSetting(
            type = PushEventType.VIDEO,
            value = isAllMatchNotificationsEnabled,
        )
        savePushSetting(
            type = PushEventType.TEAM_PLAYER,
            value = isAllMatchNotificationsEnabled,
        )

        // Hockey mirrors football: start, end and goal follow either match toggle.
        savePushSetting(
            type = PushEventType.HOCKEY_MATCH_START,
            value = isKeyMatchNotificationsEnabled || isAllMatchNotificationsEnabled,
        )
        savePushSetting(
            type = PushEventType.HOCKEY_MATCH_END,
            value = isKeyMatchNotificationsEnabled || isAllMatchNotificationsEnabled,
        )
        savePushSetting(
            type = PushEventType.HOCKEY_GOAL,
            value = isKeyMatchNotificationsEnabled || isAllMatchNotificationsEnabled,
        )

        // The other hockey events follow only the all-matches toggle.
        savePushSetting(
            type = PushEventType.HOCKEY_BREAK,
            value = isAllMatchNotificationsEnabled,
        )
        savePushSetting(
            type = PushEventType.HOCKEY_PERIOD_START,
            value = isAllMatchNotificationsEnabled,
        )
        savePushSetting(
            type = PushEventType.HOCKEY_BEFORE_MATCH_START,
            value = isAllMatchNotificationsEnabled,
        )
        // Called only after all the preference writes above, so the manager and the tracker see
        // the final values.
        pushManager.updatePushSettings(true)
        pushFlagsTracker.trackEnabledFlags()
    }

    /**
     * Stores the flag under the event type's own preference key, using the preferences' indexed
     * set operator.
     */
    private fun savePushSetting(type: PushEventType, value: Boolean) {
        pushPreferences[type.preferenceKey] = value
    }

    /**
     * listOfNotNull drops the nulls produced outside the NEW group, so that group gets four items
     * (header, news, key matches, all matches) and NEW gets six. Every toggle starts on except all
     * matches.
     */
    private fun buildItems(): List<Item> = listOfNotNull(
        TourPushHeaderItem(),
        PushSettingItem(
            flagId = "key_news",
            iconResId = R.drawable.ic_push_main,
            titleResId = R.string.push_setting_main_news,
            descriptionResId = R.string.push_setting_main_news_description,
            isChecked = true,
        ),
        if (pushSettingsRemoteConfig.option == PushSettingsABRemoteConfig.Group.NEW) {
            PushSettingItem(
                flagId = "by_sport",
                iconResId = R.drawable.ic_push_sports,
                titleResId = R.string.push_setting_sports,
                descriptionResId = R.string.push_setting_sports_description,
                isChecked = true,
            )
        } else {
            null
        },
        if (pushSettingsRemoteConfig.option == PushSettingsABRemoteConfig.Group.NEW) {
            PushSettingItem(
                flagId = "fav_tags",
                iconResId = R.drawable.ic_push_tags,
                titleResId = R.string.push_setting_tags,
                descriptionResId = R.string.push_setting_tags_description,
                isChecked = true,
            )
        } else {
            null
        },
        PushSettingItem(
            flagId = "key_by_matches",
            iconResId = R.drawable.ic_push_matches_main,
            titleResId = R.string.push_setting_matches_main,
            descriptionResId = R.string.push_setting_matches_main_description,
            isChecked = true,
        ),
        PushSettingItem(
            flagId = "all_by_matches",
            iconResId = R.drawable.ic_push_matches_all,
            titleResId = R.string.push_setting_matches_all,
            descriptionResId = R.string.push_setting_matches_all_description,
            isChecked = false,
        ),
    )

    /**
     * UI events are ignored; all interaction goes through the public methods.
     */
    override fun onEvent(event: UIEvent) = Unit

    companion object {
    }
}
