/*
 * Binds a favourite tag row: it loads the tag image with Glide, sets the text, and shows or hides
 * a favourite marker either at once or with a scale animation. Tapping the row tells the listener
 * and flips the item's favourite flag. The tap does not redraw the marker; that happens only when
 * the holder is rebound or setFavourite is called. The item's one-shot animation flag is consumed
 * during binding, and while an animation runs, row taps are switched off.
 */
package ru.pelrorex.modules.core.ui.holders.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.bumptech.glide.Glide

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ViewHolderFavoriteTagItemBinding
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.core.ui.items.search.SearchFavoriteTagItem

class TourFavouriteTagItemHolder(
    private val binding: ViewHolderFavoriteTagItemBinding,
    private val listener: FavouriteTagItemClickListener?
) : BaseItemHolder<SearchFavoriteTagItem>(binding.root) {

    /**
     * Kept so the shared click listener can reach the bound item; it must be set by bindData
     * before any tap.
     */
    private var item: SearchFavoriteTagItem? = null
    /**
     * The listener is handed the item before its flag flips, so it sees the old favourite state.
     */
    private val onFavouriteClickListener = View.OnClickListener {
        listener?.onFavouriteItemClick(item)
        item!!.isFavourite = !item!!.isFavourite
    }
    /**
     * Holds the animator that was started most recently.
     */
    private var animator: ValueAnimator? = null

    override fun bindData(item: SearchFavoriteTagItem) {
        this.item = item
        Glide
            .with(itemView.context)
            .load(item.imageUrl)
            .transform(*item.transformations.toTypedArray())
            .placeholder(R.drawable.ic_avatar_default)
            .into(binding.image)
        binding.text.text = (item.text)
        itemView.setOnClickListener(onFavouriteClickListener)
        // Clearing the flag afterwards means a later rebind, for example after scrolling, shows
        // the state without replaying the animation.
        setFavourite(item.isFavourite, item.isAnimateFavoriteTransitionOnBinding)
        item.isAnimateFavoriteTransitionOnBinding = false
    }


    /**
     * Without animation a shown image is reset to full scale; a hidden one only changes visibility.
     */
    fun setFavourite(favourite: Boolean, animate: Boolean) {
        when {
            favourite && animate -> showFavouriteImage()
            favourite && !animate -> {
                binding.favouriteImage.scaleX = 1f
                binding.favouriteImage.scaleY = 1f
                binding.favouriteImage.visibility = View.VISIBLE
            }
            !favourite && animate -> hideFavouriteImage()
            else -> binding.favouriteImage.visibility = View.GONE
        }
    }

    private fun showFavouriteImage() {
        // With 0 → 1.05 → 1, the marker grows from nothing, overshoots by 5 percent and settles at
        // full size over 500 ms.
        animator = getAnimator(View.VISIBLE, View.VISIBLE, 0f, 1.05f, 1f)
        animator!!.start()
    }

    private fun hideFavouriteImage() {
        // With 1 → 1.05 → 0, the marker swells slightly and then shrinks away. It becomes GONE
        // only when the animation ends.
        animator = getAnimator(View.VISIBLE, View.GONE, 1f, 1.05f, 0f)
        animator!!.start()
    }

    private fun getAnimator(
        initVisibility: Int,
        destVisibility: Int,
        vararg values: Float
    ): ValueAnimator {
        ValueAnimator.ofFloat(*values).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.favouriteImage.scaleX = value
                binding.favouriteImage.scaleY = value
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    // Row taps stay off until onAnimationEnd, so the favourite flag cannot be
                    // flipped partway through an animation.
                    itemView.setOnClickListener(null)
                    binding.favouriteImage.visibility = initVisibility
                }

                override fun onAnimationEnd(animator: Animator) {
                    itemView.setOnClickListener(onFavouriteClickListener)
                    binding.favouriteImage.visibility = destVisibility
                }
            })
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            // This returns from getAnimator itself, handing back the configured but not yet
            // started animator.
            return this
        }
    }

    interface FavouriteTagItemClickListener {
        fun onFavouriteItemClick(item: SearchFavoriteTagItem?)
    }

    companion object
}
