/*
 * Provides a sidebar adapter with at most one drawer entry, for a fixed tag that is loaded in the
 * background. If the remote config flag is on at construction, a coroutine in the application
 * scope fetches the tag from TagRepository, stores it and calls notifyDataSetChange. Until that
 * finishes, or when the flag is off, the item count is 0. Choosing the entry opens TagActivity for
 * the stored tag id.
 */
package ru.pelrorex.etalon_sport.sidebar

import android.content.Context

import com.mikepenz.materialdrawer.model.AbstractDrawerItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.pelrorex.modules.core.api.model.TagInfo
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.match.legacy.ui.sidebar.TagDrawerItem
import ru.pelrorex.modules.match.repository.TagRepository
import ru.pelrorex.modules.match.ui.activities.TagActivity
import ru.pelrorex.modules.utils.extensions.loggingExceptionHandler

class TagSidebarAdapter(
    sidebarItemConfig: SidebarItemConfig,
    private val tagRepository: TagRepository,
    private val router: IRouter,
    private val applicationScope: CoroutineScope,
    coreRemoteConfig: CoreRemoteConfig
) : SidebarAdapter(sidebarItemConfig) {

    /**
     * Stays null until the load succeeds, and getItemsCount depends on it. If getTag throws, the
     * assignment never runs, so the entry stays hidden.
     */
    private var tag: TagInfo? = null

    init {
        if (coreRemoteConfig.isOlympicsSidebarTagEnabled()) {
            loadTag()
        }
    }

    private fun loadTag() {
        applicationScope.launch(loggingExceptionHandler()) {
            tag = tagRepository.getTag(OLYMPICS_TAG_ID)
            notifyDataSetChange()
        }
    }

    override fun getItemType(position: Int): Int {
        return 0
    }

    /**
     * The name and icon come from the loaded tag. The entry is not selectable, so choosing it only
     * triggers navigation.
     */
    override fun getItemForPosition(context: Context?, position: Int, type: Int): AbstractDrawerItem<*, *> {
        // 5 is Favorite's type for other tags
        return TagDrawerItem(
            5
        ).withName(tag?.name)
            .withSelectable(false)
            .withIcon(tag?.bigLogo)
    }

    /**
     * There is only ever one entry, so every id maps to position 0.
     */
    override fun getPositionById(id: Long): Int {
        return 0
    }

    override fun getItemsCount(): Int {
        return if (tag == null) 0 else 1
    }

    override fun onSidebarItemChosen(position: Int): Boolean {
        // The `!!` relies on the entry existing only while tag is non-null, which keeps the count
        // at 1.
        router.startActivity(TagActivity.createIntent(
            router.getContext(),
            tag!!.tagId
        ))
        return false
    }

    override fun onSidebarItemChosenById(id: Long): Boolean {
        return onSidebarItemChosen(getPositionById(id))
    }

    companion object {
        private const val OLYMPICS_TAG_ID = 13600483L
    }
}
