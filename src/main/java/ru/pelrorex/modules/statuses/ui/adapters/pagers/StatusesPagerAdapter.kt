/*
 * Feeds the statuses ViewPager. The tab count depends on whether the user is authorized.
 * getStatusType maps each position to a StatusType according to whether a positive tag id was
 * given, and getItem builds a StatusesListFragment for that type with its analytics screen name.
 */
package ru.pelrorex.modules.statuses.ui.adapters.pagers

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.statuses.R
import ru.pelrorex.modules.statuses.analytics.Screens
import ru.pelrorex.modules.statuses.api.StatusType
import ru.pelrorex.modules.statuses.ui.fragments.StatusesListFragment

class StatusesPagerAdapter(
        fragmentManager: FragmentManager,
        private val authManager: AuthManager,
        private val context: Context?,
        private val tagId: Long
) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): StatusesListFragment {
        val statusType = getStatusType(position)
        val screenName = Screens.getStatusesListScreenName(statusType)
        // A positive tag id picks the overload that takes the type's name and the tag; zero or a
        // negative id uses the one that takes the enum.
        return if (tagId > 0) {
            StatusesListFragment.newInstance(statusType.name, tagId, screenName)
        } else {
            StatusesListFragment.newInstance(statusType, screenName, false)
        }
    }

    // With a tag set, the first two tabs show that tag's statuses instead of the global feeds
    fun getStatusType(position: Int) = when {
        tagId > 0 -> when (position) {
            0 -> StatusType.MAIN_TAG
            1 -> StatusType.NEW_TAG
            2 -> StatusType.MY
            else -> StatusType.UNDEFINED
        }
        else -> when (position) {
            0 -> StatusType.TOP
            1 -> StatusType.NEW
            2 -> StatusType.MY
            else -> StatusType.UNDEFINED
        }
    }

    /**
     * Position 2, the MY tab, exists only for authorized users; the hosting fragment refreshes the
     * adapter when that state changes.
     */
    override fun getCount() = if (authManager.isUserAuthorized) 3 else 2

    /**
     * Titles depend only on position, so tag tabs and global tabs share the same labels.
     */
    override fun getPageTitle(position: Int): CharSequence? = context?.getString(
            when (position) {
                0 -> R.string.tab_handpicked
                1 -> R.string.tab_all
                2 -> R.string.tab_subscriptions
                else -> 0
            }
    )
}
