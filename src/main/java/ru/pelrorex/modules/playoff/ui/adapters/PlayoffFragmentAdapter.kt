/*
 * Pager adapter backed by a replaceable fragment list. Only the page in view is resumed, and the
 * page count and the pages themselves come straight from that list.
 */
package ru.pelrorex.modules.playoff.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * One page a playoff stage; setting the stage fragments redraws the pager.
 */
class PlayoffFragmentAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var items: List<Fragment> = emptyList()
        set(value) {
            field = value
            // The refresh comes after the assignment, so getCount and getItem already see the new
            // list when the pager asks for them.
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment = items[position]

    override fun getCount(): Int = items.size

    /**
     * Answering POSITION_NONE for every page makes the pager destroy and rebuild all pages on each
     * notifyDataSetChanged, so a new list never leaves old stage fragments on screen.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
