/*
 * Builds a fixed list of push-notification toggles grouped under section headers and keeps each
 * toggle in step with stored push preferences. A toggle writes its preference at once and reports
 * analytics. saveSettings compares all toggle states with a snapshot taken at the previous save
 * and, only on a change, reports user properties and asks the push manager to update settings. The
 * list is built once and its toggle items are mutated in place, so snapshots are read straight
 * from them.
 */
package ru.pelrorex.modules.core.ui.viewmodels

import javax.inject.Inject
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.analytics.PushFlagsTracker
import ru.pelrorex.modules.core.analytics.PushSettingsEvents
import ru.pelrorex.modules.core.analytics.UserProperties
import ru.pelrorex.modules.core.push.PushManager
import ru.pelrorex.modules.core.push.PushPreferences
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.push.PushSettingItem
import ru.pelrorex.modules.core.ui.items.push.PushSettingsCategoryItem
import ru.pelrorex.modules.core.ui.items.push.PushSettingsDividerItem

class PushSettingsViewModel @Inject constructor(
        private val pushManager: PushManager,
        private val pushPreferences: PushPreferences,
        private val analytics: Analytics,
        private val pushFlagsTracker: PushFlagsTracker,
        private val showMatchPushesPreferences: Boolean,
) : BaseViewModel() {

    /**
     * Must be initialized before lastSettings, because getSettingsMap reads this list while
     * lastSettings is being initialized.
     */
    val items = buildItems()

    private var lastSettings = getSettingsMap()

    /**
     * Mutates the item itself so later snapshots see the change, persists the matching preference,
     * logs the toggle with a fixed source tag, then reports the full set of enabled flags.
     */
    fun onItemCheckedChange(item: PushSettingItem, isChecked: Boolean) {
        item.isChecked = isChecked
        updatePushPref(item)

        analytics.track(
            PushSettingsEvents.Toggle(item.flagId, isChecked, "settings/push_global")
        )
        pushFlagsTracker.trackEnabledFlags()
    }

    /**
     * Maps a flag ID to its preference setter; unknown IDs fall to else and change nothing.
     */
    private fun updatePushPref(item: PushSettingItem) = with(pushPreferences) {
        when (item.flagId) {
            "fantasy" -> setFantasyEnabled(item.isChecked)
            "key_news" -> setBreakingNewsEnabled(item.isChecked)
            "fav_tags" -> setFavoriteTagsEnabled(item.isChecked)
            "by_matches" -> setMatchPushesEnabled(item.isChecked)
            "by_comments" -> setCommentReplyEnabled(item.isChecked)
            "by_sport" -> setFavoriteSportsEnabled(item.isChecked)
            else -> Unit
        }
    }

    fun saveSettings() {
        val newSettings = getSettingsMap()
        // Example: turning key_news on and then off before saving leaves the map equal to the
        // snapshot. No property is reported and the push manager is not called, even though the
        // preference was written twice.
        if (newSettings != lastSettings) {
            analytics.trackProperty(
                UserProperties.PUSH_STATE, pushPreferences.arePushesEnabled()
            )
            analytics.trackProperty(
                UserProperties.PUSH_REPLIES, pushPreferences.isCommentReplyEnabled
            )
            pushManager.updatePushSettings(false)
        }

        lastSettings = newSettings
    }

    /**
     * Keys are flag IDs. With showMatchPushesPreferences false there are four entries, since
     * by_matches is not built.
     */
    private fun getSettingsMap(): Map<String, Boolean> = items.filterIsInstance<PushSettingItem>()
        .associate { it.flagId to it.isChecked }

    /**
     * listOfNotNull drops the match-events toggle and its divider when showMatchPushesPreferences
     * is false. Initial checked states are read from preferences only here.
     */
    private fun buildItems(): List<Item> = listOfNotNull(
        PushSettingsCategoryItem(R.string.push_settings_category_main),
        PushSettingItem(
            flagId = "key_news",
            iconResId = R.drawable.ic_push_main,
            titleResId = R.string.push_setting_main_news,
            descriptionResId = R.string.push_setting_main_news_description,
            isChecked = pushPreferences.areBreakingNewsEnabled(),
            showBottomLinks = false,
        ),
        PushSettingsCategoryItem(R.string.push_settings_category_personalization),
        PushSettingItem(
            flagId = "by_sport",
            iconResId = R.drawable.ic_push_sports,
            titleResId = R.string.push_setting_sports,
            descriptionResId = R.string.push_setting_sports_description,
            isChecked = pushPreferences.areFavoriteSportsEnabled(),
            showBottomLinks = true,
        ),
        PushSettingsDividerItem(),
        PushSettingItem(
            flagId = "fav_tags",
            iconResId = R.drawable.ic_push_tags,
            titleResId = R.string.push_setting_tags,
            descriptionResId = R.string.push_setting_tags_description,
            isChecked = pushPreferences.areFavoriteTagsEnabled(),
            showBottomLinks = true,
        ),
        PushSettingsCategoryItem(R.string.push_settings_category_other),
        if (showMatchPushesPreferences) PushSettingItem(
            flagId = "by_matches",
            iconResId = R.drawable.ic_push_match_events,
            titleResId = R.string.push_setting_match_events,
            descriptionResId = 0,
            isChecked = pushPreferences.areMatchPushesEnabled(),
            showBottomLinks = true,
        ) else null,
        if (showMatchPushesPreferences) PushSettingsDividerItem() else null,
        PushSettingItem(
            flagId = "by_comments",
            iconResId = R.drawable.ic_push_replies,
            titleResId = R.string.push_setting_replies,
            descriptionResId = 0,
            isChecked = pushPreferences.isCommentReplyEnabled,
            showBottomLinks = false,
        ),
    )

    override fun onEvent(event: UIEvent) {}

    companion object
}
