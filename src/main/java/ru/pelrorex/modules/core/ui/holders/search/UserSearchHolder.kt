/*
 * Binds a user search result: the avatar is loaded through the callback, then the name, the points
 * widget and a row tap that opens the user's link. The friend button shows an "added" or "add"
 * icon. Tapping it disables the button, starts a rotation, asks the callback to add or remove the
 * friend, and marks the item as pending (2). A later partial bind with an Int payload swaps the
 * icon behind a shrink-then-grow animation and turns clicks back on. A full bind sets the icon
 * straight from item.isFriend.
 */
package ru.pelrorex.modules.core.ui.holders.search

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemSearchResultUserBinding
import ru.pelrorex.modules.core.ui.items.search.UserSearchItem
import ru.pelrorex.modules.utils.ui.animation.AnimUtils

class UserSearchHolder(
    private val binding: ItemSearchResultUserBinding,
    private val callback: Callback
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Loaded once for each holder and reused on every tap of the friend button.
     */
    private val rotateAnim: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.anim_rotate)


    fun bind(item: UserSearchItem, payloads: MutableList<Any>) {
        // Only the first payload is read, and it must be an Int.
        if (payloads.isNotEmpty()) {
            // Payload: 0 - show "added" icon, 1 - show "add" icon, 2 - disable button
            when (payloads.first() as Int) {
                // The icon is changed in the end action, while the button is shrunk.
                // clearAnimation there stops the rotation that the tap started.
                0 -> AnimUtils
                        .minimizeAnimation(binding.friendButton)
                        .withEndAction {
                            binding.friendButton.clearAnimation()
                            AnimUtils.maximizeAnimation(binding.friendButton).start()
                            binding.friendButton.setImageResource(R.drawable.ic_added_icon)
                            binding.friendButton.isClickable = true
                        }
                        .start()
                1 -> AnimUtils
                        .minimizeAnimation(binding.friendButton)
                        .withEndAction {
                            binding.friendButton.clearAnimation()
                            AnimUtils.maximizeAnimation(binding.friendButton).start()
                            binding.friendButton.setImageResource(R.drawable.ic_add_icon)
                            binding.friendButton.isClickable = true
                        }
                        .start()
                // Keeps the button unclickable while the request is still pending.
                2 -> binding.friendButton.isClickable = false
            }
        } else {
            // Friend state: 0 - friend, 1 - not a friend, 2 - request in progress
            when (item.isFriend) {
                UserSearchItem.FRIEND -> {
                    binding.friendButton.setImageResource(R.drawable.ic_added_icon)
                    // Scale is reset to 1, so a full bind shows the button at normal size whatever
                    // earlier animations did to this reused view.
                    binding.friendButton.scaleX = 1f
                    binding.friendButton.scaleY = 1f
                    binding.friendButton.isClickable = true
                }
                UserSearchItem.NOT_FRIEND -> {
                    binding.friendButton.setImageResource(R.drawable.ic_add_icon)
                    binding.friendButton.scaleX = 1f
                    binding.friendButton.scaleY = 1f
                    binding.friendButton.isClickable = true
                }
                // In the pending state only clickability changes, and the current icon stays as it
                // is.
                2 -> binding.friendButton.isClickable = false
            }

        }
        callback.loadUserAvatar(item.avatar, binding.avatar)
        binding.name.text = item.name
        binding.userBalls.setUserBalls(item.userBalls)
        // The listeners are set again on each bind, so they capture the item that is bound now.
        itemView.setOnClickListener { callback.handleUserTap(item.link) }

        binding.friendButton.setOnClickListener {
            binding.friendButton.isClickable = false
            binding.friendButton.startAnimation(rotateAnim)
            // In any other state, such as pending, no callback is called.
            when (item.isFriend) {
                UserSearchItem.FRIEND -> callback.removeFriend(item.id)
                UserSearchItem.NOT_FRIEND -> callback.addFriend(item.id)
            }
            // Marking the item pending means a full rebind before the result arrives shows the
            // button disabled.
            item.isFriend = 2
        }
    }

    interface Callback {
        fun loadUserAvatar(url: String, view: ImageView)
        fun handleUserTap(url: String)
        fun addFriend(userId: Long)
        fun removeFriend(userId: Long)
    }
}
