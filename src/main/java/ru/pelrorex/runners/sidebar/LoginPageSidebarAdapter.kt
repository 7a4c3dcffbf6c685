/*
 * Shows a single login row in the sidebar only while the user is not authorized, and opens the
 * profile screen when that row is chosen. The row count comes from isUserAuthorized, giving 0 when
 * authorized and 1 otherwise. The constructor subscribes to authorization changes, so each change
 * calls notifyDataSetChange and the row can appear or disappear.
 */
package ru.pelrorex.runners.sidebar

import android.content.Context
import android.content.Intent
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import ru.pelrorex.bundesliga.R
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity
import ru.pelrorex.modules.core.ui.sidebar.DrawerItem

internal class LoginPageSidebarAdapter (
        private val router: IRouter,
        private val authManager: AuthManager,
        sidebarItemConfig: SidebarItemConfig
) : SidebarAdapter(sidebarItemConfig) {

    init {
        authManager
                .onAuthorizationStateChanged()
                .subscribe {
                    handleAuth(it)
                }
    }

    private fun handleAuth(result: Boolean) {
        notifyDataSetChange()
    }

    /**
     * Builds the row only while isNotAuthorized is true, and otherwise returns null.
     */
    override fun getItemForPosition(context: Context, position: Int, type: Int): AbstractDrawerItem<*, *>? {
        var drawerItem: DrawerItem? = null

        if(authManager.isNotAuthorized()) {
            drawerItem = DrawerItem()
            drawerItem.withSetSelected(false)
            drawerItem.withIconTintingEnabled(true)
            drawerItem.withSelectedIconColorRes(R.color.accent)
            drawerItem.withIcon(R.drawable.ic_sidebar_header_login)
            drawerItem.withName(R.string.sidebar_login)
        }

        return drawerItem
    }

    override fun getItemType(position: Int): Int {
        return 0
    }

    override fun getItemsCount(): Int {
        // Returning zero rows once the user is authorized hides the login entry completely.
        return if(authManager.isUserAuthorized()) 0 else 1
    }

    override fun onSidebarItemChosen(position: Int): Boolean {
        // Every choice opens ProfileActivity, whatever the position.
        router.startActivity(Intent(router.context, ProfileActivity::class.java))
        return false
    }

    override fun onSidebarItemChosenById(id: Long): Boolean {
        return false
    }

}
