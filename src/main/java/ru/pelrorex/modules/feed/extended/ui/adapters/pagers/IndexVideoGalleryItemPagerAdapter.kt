/*
 * PagerAdapter that builds each page's view by hand. instantiateItem inflates a tile, fills it,
 * adds it to the container and returns its root view as the page's key; destroyItem removes that
 * same view, and isViewFromObject matches the two by identity. A tap reports the gallery and the
 * page's index to the listener.
 */
package ru.pelrorex.modules.feed.extended.ui.adapters.pagers

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.databinding.ItemVideogalleryVideoBinding
import ru.pelrorex.modules.feed.extended.entities.IndexVideoGallery

/**
 * The videos of a gallery on the index page, one tile a page with its number, picture and title; a
 * tap opens the gallery from that video.
 */
class IndexVideoGalleryItemPagerAdapter(
    private val gallery: IndexVideoGallery,
    private val uiPrefs: UIPreferences,
    private val listener: OnVideoGalleryClickListener
) : PagerAdapter() {

    fun interface OnVideoGalleryClickListener {
        fun onVideoClick(gallery: IndexVideoGallery, selectedFrom: Int)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemVideogalleryVideoBinding.inflate(LayoutInflater.from(container.context), container, false)
        val video = gallery.videos[position]
        // Numbers shown start at one: position 0 of a five-video gallery fills the template with 1
        // and 5.
        binding.position.text = container.context.getString(R.string.d_out_of_d, position + 1, gallery.size)
        // The title size is read in sp from the user's text size preference while the page is
        // built, so a later change shows only on pages built after it.
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiPrefs.newTextSize.value.content.toFloat())
        binding.title.text = video.name
        Glide.with(container.context).load(video.imageThumb).into(binding.thumbnail)
        binding.root.setOnClickListener { listener.onVideoClick(gallery, position) }
        // The view has to be in the container before it is returned, since the ViewPager does not
        // add it itself.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = gallery.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
