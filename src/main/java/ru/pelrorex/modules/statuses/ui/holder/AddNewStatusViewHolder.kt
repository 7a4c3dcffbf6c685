/*
 * Binds the row that lets the user add a status. Each bind forwards clicks on the whole row to the
 * callback and starts a Glide load of the item's avatar into the icon view. The item may be null,
 * and then a null URL goes to Glide. The loaded bitmap is drawn as a circle, and the default
 * avatar drawable is the placeholder.
 */
package ru.pelrorex.modules.statuses.ui.holder

import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.statuses.R
import ru.pelrorex.modules.statuses.databinding.AddStatusViewBinding
import ru.pelrorex.modules.statuses.ui.items.AddStatusItem

class AddNewStatusViewHolder(
    private val binding: AddStatusViewBinding,
    private val callback: AddStatusCallback
) : BaseItemHolder<AddStatusItem?>(binding.root) {

    override fun bindData(item: AddStatusItem?) {
        // setOnClickListener replaces the previous listener, so rebinding a recycled holder keeps
        // one listener.
        itemView.setOnClickListener {
            callback.onClick()
        }
        loadUserAvatar(item?.avatar)
    }

    interface AddStatusCallback {
        fun onClick()
    }

    private fun loadUserAvatar(avatarUrl: String?) {
        Glide.with(itemView.context)
            .load(avatarUrl)
            .asBitmap()
            .centerCrop()
            .placeholder(R.drawable.ic_avatar_default)
            .into(object : BitmapImageViewTarget(binding.icon) {
                // Overrides the default bitmap handling so that the image view gets a rounded
                // drawable instead of the raw bitmap.
                override fun setResource(resource: Bitmap) {
                    // Show the avatar as a circle
                    RoundedBitmapDrawableFactory.create(itemView.context.resources, resource).apply {
                        isCircular = true
                        binding.icon.setImageDrawable(this)
                    }
                }
            })
    }
}
