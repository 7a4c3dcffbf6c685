/*
 * Renders one blog search result with a subscribe toggle whose state lives in the item's nullable
 * subscribed flag. A full bind with unknown state asks the callback to check the subscription,
 * while a partial bind carries a Pair payload whose first value picks how the button moves to the
 * new state. Tapping the button disables it, spins it and asks the callback to subscribe or
 * unsubscribe; only the payload branches make it clickable again.
 */
package ru.pelrorex.modules.core.ui.holders.search

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kotlin.Pair
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemSearchResultBlogBinding
import ru.pelrorex.modules.core.ui.items.search.BlogSearchItem
import ru.pelrorex.modules.utils.text.TextUtils
import ru.pelrorex.modules.utils.ui.animation.AnimUtils

class BlogSearchHolder(
    private val binding: ItemSearchResultBlogBinding,
    private val callback: Callback
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Loaded once per holder and reused on every tap; the spin keeps running until a payload
     * branch clears it.
     */
    private val rotateAnim: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.anim_rotate)

    fun bind(item: BlogSearchItem, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is read; e.g. Pair(1, true) takes the type branch and marks
            // the item subscribed.
            val payload = payloads.first() as Pair<Int, Boolean>

            when (payload.first) {
                UPDATE_SUBSCRIPTION_TYPE -> {
                    item.subscribed = payload.second
                    binding.addButton.isClickable = true
                    val target = binding.addButton

                    // Shrinks the button, swaps the icon at its smallest size, then grows it back,
                    // so the image change is hidden inside the scale animation.
                    AnimUtils.minimizeAnimation(target)
                        .withEndAction {
                            binding.addButton.clearAnimation()
                            setButtonImage(item.subscribed ?: false)
                            AnimUtils.maximizeAnimation(target).start()
                        }
                        .start()
                }

                // Shrinks the progress view away, sets the icon for the reported status, then
                // grows the button back in.
                UPDATE_SUBSCRIPTION_STATUS -> {
                    binding.addButton.clearAnimation()
                    val status = payload.second
                    item.subscribed = status

                    setButtonImage(status)

                    binding.addButton.visibility = View.VISIBLE
                    binding.addButton.isClickable = true

                    AnimUtils.minimizeAnimation(binding.progress)
                        .withEndAction {
                            setButtonImage(status)
                            AnimUtils.maximizeAnimation(binding.addButton).start()
                        }
                        .start()
                }
            }

        } else if (item.subscribed == null) {
            // Sends the adapter position along with the blog id so the callback can address this
            // row.
            callback.checkSubscription(item.id, adapterPosition)

        } else {
            // State is already known, so the button is shown at full scale at once instead of
            // animating.
            AnimUtils.minimizeAnimation(binding.progress).start()
            binding.addButton.run {
                visibility = View.VISIBLE
                scaleX = 1f
                scaleY = 1f
                setButtonImage(item.subscribed!!)
            }
        }

        // Read after any payload has updated the item and captured by the click listener, so a tap
        // toggles from the state current at this bind.
        val isSubscribed = item.subscribed ?: false

        binding.addButton.setOnClickListener {
            binding.addButton.run {
                isClickable = false
                startAnimation(rotateAnim)
            }

            if (!isSubscribed) {
                callback.subscribe(item.id, adapterPosition)
            } else {
                callback.unsubscribe(item.id, adapterPosition)
            }
        }

        itemView.setOnClickListener { callback.handleBlogTap(item.appLink, item.link) }
        callback.loadBlogImage(item.img, binding.logo)
        binding.name.text = TextUtils.fromHtml(item.name)

        // The subscriber count both picks the plural form and fills its format argument.
        val subscribers = binding.root.context.resources.getQuantityString(R.plurals.subscribers, item.subscribers, item.subscribers)
        binding.subscribers.text = subscribers
    }

    private fun setButtonImage(isSubscribed: Boolean) {
        binding.addButton.setImageResource(if (isSubscribed) R.drawable.ic_added_icon else R.drawable.ic_add_icon)
    }

    interface Callback {
        fun checkSubscription(blogId: Long, index: Int)

        fun subscribe(blogId: Long, index: Int)

        fun unsubscribe(blogId: Long, index: Int)

        fun handleBlogTap(applinkUrl: String, blogName: String)

        fun loadBlogImage(url: String, view: ImageView)
    }

    companion object {
        /**
         * First value of the Pair payload; any other value matches no branch and leaves the button
         * as it is.
         */
        private const val UPDATE_SUBSCRIPTION_TYPE = 1
        private const val UPDATE_SUBSCRIPTION_STATUS = 0
    }
}
