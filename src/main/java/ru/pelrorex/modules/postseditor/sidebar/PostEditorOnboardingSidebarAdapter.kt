/*
 * Shows one onboarding card in the sidebar that promotes the post editor, but only while both
 * showAdHolder and the session allow it. Tapping the card runs the new-post flow through
 * NewPostRunner. The card is dismissed once that flow's callback fires, while the close button
 * dismisses it directly. Dismissing stores a flag in the session and asks the sidebar to refresh,
 * after which isNeedToShow is checked again.
 */
package ru.pelrorex.modules.postseditor.sidebar

import android.content.Context

import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.model.AbstractDrawerItem

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.ui.sidebar.OnboardingDrawerItem
import ru.pelrorex.modules.core.ui.sidebar.OnboardingDrawerViewHolder
import ru.pelrorex.modules.core.user.SessionManager
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.postseditor.R

class PostEditorOnboardingSidebarAdapter(

    private val router: IRouter,
    private val runner: NewPostRunner,
    private val showAdHolder: ShowAdHolder,
    private val sessionManager: SessionManager,
    functionsConfig: FunctionsConfig,
    sidebarItemConfig: SidebarItemConfig,

    ) : SidebarAdapter(sidebarItemConfig) {

    /**
     * The count is 0 or 1, so position 0 is the only valid position.
     */
    override fun getItemsCount(): Int = if (isNeedToShow()) 1 else 0

    /**
     * Position and type are not checked, and null is returned whenever the card is hidden.
     */
    override fun getItemForPosition(
        context: Context,
        position: Int,
        type: Int
    ): AbstractDrawerItem<*, *>? = if (isNeedToShow()) {
        OnboardingDrawerItem(
            closeCallback = object : OnboardingDrawerViewHolder.CloseClickCallback {
                override fun onOnboardingCloseClick() = this@PostEditorOnboardingSidebarAdapter.onOnboardingCloseClick()
            }
        ).apply {
            withBackground(R.drawable.bg_post_editor_onboarding)
            withTextColorRes(R.color.white)
            withDescriptionTextColorRes(R.color.white)
            withName(R.string.post_editor_onboarding_title)
            withDescription(R.string.post_editor_onboarding_text)
            withLevel(0)
        }
    } else {
        null
    }

    private fun isNeedToShow(): Boolean =
        showAdHolder.get() && sessionManager.needToShowSidebarPostEditorOnboarding()

    override fun onSidebarItemChosen(position: Int): Boolean {
        // close() is passed as the follow-up, so the card is dismissed only after the runner has
        // shown its dialog.
        runner.runFromOnboarding(router) { close() }
        return false
    }

    private fun onOnboardingCloseClick() {
        close()
    }

    private fun close() {
        sessionManager.setSidebarPostEditorOnboardingWasClosed()
        notifyDataSetChange()
    }

    override fun getItemType(position: Int): Int = 0

    /**
     * There is only one item, so any id maps to position 0.
     */
    override fun onSidebarItemChosenById(id: Long): Boolean = onSidebarItemChosen(0)

    override fun getItem(
        context: Context,
        position: Int,
        onDrawerItemClick: Drawer.OnDrawerItemClickListener
    ): AbstractDrawerItem<*, *>? {
        val item = super.getItem(context, position, onDrawerItemClick)
        // Tags the built item with the config id so that clicks by id reach
        // onSidebarItemChosenById. The ?. skips this step when no item was built.
        item?.withIdentifier(sidebarItemConfig.id)
        return item
    }

}
