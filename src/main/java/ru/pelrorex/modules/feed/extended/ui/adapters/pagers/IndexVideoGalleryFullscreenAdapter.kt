/*
 * FragmentStatePagerAdapter over a gallery's videos, making one page fragment for each video. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page in view is resumed.
 */
package ru.pelrorex.modules.feed.extended.ui.adapters.pagers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.pelrorex.modules.feed.extended.entities.IndexVideoGallery
import ru.pelrorex.modules.feed.extended.ui.fragments.IndexVideoGalleryPageFragment

/**
 * Pages of a video gallery shown full screen, one video a page.
 */
class IndexVideoGalleryFullscreenAdapter(
    fm: FragmentManager,
    private val videoGallery: IndexVideoGallery
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * position runs from 0 to getCount() - 1, so the list of videos must hold at least size
     * entries.
     */
    override fun getItem(position: Int): Fragment =
        IndexVideoGalleryPageFragment.newInstance(videoGallery.videos[position])

    override fun getCount(): Int = videoGallery.size
}
