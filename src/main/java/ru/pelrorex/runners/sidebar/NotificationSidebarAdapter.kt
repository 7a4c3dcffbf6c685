/*
 * Single-row sidebar entry for notifications that carries an unread badge. The constructor
 * subscribes to the badge counter, stores each count it emits and calls notifyDataSetChange.
 * getItemForPosition reads that stored count when it builds the row. Choosing the row shows the
 * notification container fragment through the router.
 */
package ru.pelrorex.runners.sidebar

import android.content.Context
import androidx.core.content.ContextCompat
import com.mikepenz.materialdrawer.holder.BadgeStyle
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import io.reactivex.disposables.CompositeDisposable
import ru.pelrorex.bundesliga.R
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter
import ru.pelrorex.modules.core.ui.sidebar.DrawerItem
import ru.pelrorex.modules.profile.presentation.fragments.NotificationContainerFragment
import timber.log.Timber

internal class NotificationSidebarAdapter(
        sidebarItemConfig: SidebarItemConfig,
        private val router: IRouter,
        badgeCounter: BadgeCounter
) : SidebarAdapter(sidebarItemConfig) {

    /**
     * Holds the badge-counter subscription.
     */
    private val disposable = CompositeDisposable()
    /**
     * Latest count from the badge counter, which stays 0 until the first emission.
     */
    private var notifications: Int = 0

    init {
        disposable.add(badgeCounter.badgeCounterSubject
                .subscribe({ count ->
                    notifications = count
                    notifyDataSetChange()
                }, {
                    Timber.e(it)
                })
        )
    }

    override fun getItemForPosition(context: Context, position: Int, type: Int): AbstractDrawerItem<*, *> {
        val drawerItem =  DrawerItem()
        drawerItem.withSelectable(true)
        drawerItem.withIcon(R.drawable.notification_icon)
        drawerItem.withIconTintingEnabled(true)
        drawerItem.withSelectedIconColorRes(R.color.accent)
        drawerItem.withName(R.string.notifications)

        // No badge is shown for zero or negative counts. Counts up to 99 are shown as they are and
        // larger ones are capped, so 7 shows "7" and 150 shows "99+".
        if (notifications > 0) {
            val countText = notifications.toString()
            val notificationsCount = if (notifications > 99) "99+" else countText
            drawerItem.withBadge(StringHolder(notificationsCount))
            // Styles the badge as a rounded red circle with white text, a minimum width of 24 and
            // 8dp padding on each side.
            val style = BadgeStyle()
            style.withBadgeBackground(ContextCompat.getDrawable(context, R.drawable.red_circle))
            style.withColorRes(R.color.red)
            style.withCornersDp(15)
            style.withMinWidth(24)
            style.withPaddingLeftRightDp(8)
            style.withTextColorRes(R.color.white)

            drawerItem.withBadgeStyle(style)
        }

        return drawerItem
    }

    override fun onSidebarItemChosen(position: Int): Boolean {
        router.showFragment(NotificationContainerFragment.newInstance())
        return false
    }

    override fun onSidebarItemChosenById(id: Long): Boolean {
        // onSidebarItemChosen ignores its position, so this always shows the notifications
        // fragment.
        onSidebarItemChosen(getPositionById(id))
        return false
    }

    override fun getPositionById(id: Long): Int {
        return 2
    }

    override fun getItemType(position: Int): Int {
        return 0
    }

    override fun getItemsCount(): Int {
        return 1
    }
}
