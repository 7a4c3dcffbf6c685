/*
 * Supplies the two pages of a blog screen to a ViewPager2: its posts list and its info page, with
 * getPageTitle giving the tab title for the same positions.
 */
package ru.pelrorex.modules.feed.ui.adapter.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.feed.ui.fragments.BlogInfoFragment
import ru.pelrorex.modules.feed.ui.fragments.PostsListFragment
import ru.pelrorex.modules.feed.util.tabs.BlogTabs

class BlogPagerAdapter(fragment: Fragment, private val blogId: Long, private val blogName: String) : FragmentStateAdapter(fragment) {
    /**
     * requireContext throws unless the fragment is attached, so the adapter must be built while
     * its host fragment is attached.
     */
    private val context: Context = fragment.requireContext()

    override fun getItemCount(): Int {
        return 2
    }

    public override fun createFragment(position: Int): Fragment {
        val fragment: BaseFragment
        when (position) {
            0 -> fragment = PostsListFragment.newInstance(blogName, "blog_posts_source")
            1 -> fragment = BlogInfoFragment.newInstance(blogId, blogName)
            else -> throw IndexOutOfBoundsException()
        }

        return fragment
    }

    /**
     * Positions match createFragment (0 posts, 1 info), so tab titles line up with the pages
     * shown.
     */
    fun getPageTitle(position: Int): CharSequence  {
        when (position) {
            0 -> return BlogTabs.FEED.getTitle(context)
            1 -> return BlogTabs.INFORMATION.getTitle(context)
            else -> throw IllegalStateException("tab not support")
        }
    }
}
