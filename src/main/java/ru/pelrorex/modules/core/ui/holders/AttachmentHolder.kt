/*
 * Binds one attachment row, showing the file's thumbnail through Glide, its name and its formatted
 * size. A tap on the delete button passes the row's adapter position to the optional callback.
 */
package ru.pelrorex.modules.core.ui.holders

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import ru.pelrorex.modules.core.databinding.ItemAttachmentBinding
import ru.pelrorex.modules.core.ui.items.AttachmentItem
import ru.pelrorex.modules.utils.IOUtils

class AttachmentHolder(private val binding: ItemAttachmentBinding, private val callback: Callback?)
    : BaseItemHolder<AttachmentItem>(binding.root), View.OnClickListener {

    init {
        binding.attachmentDelete.setOnClickListener(this)
    }

    override fun bindData(item: AttachmentItem) {
        // If the file no longer exists, binding stops here and the views keep whatever they showed
        // before.
        if (!item.file.exists()) return

        with(Glide.with(itemView.context).load(item.file)) {
            // Both caches are skipped, so each bind reloads the image from the file as it
            // currently is.
            diskCacheStrategy(DiskCacheStrategy.NONE)
            skipMemoryCache(true)
            into(binding.attachmentImage)
        }
        binding.attachmentName.text = item.file.name
        binding.attachmentSize.text = IOUtils.formatFileSize(itemView.context, item.file.length())
    }

    override fun onClick(v: View) {
        val position = adapterPosition
        // -1 is RecyclerView's no-position value, which a holder reports while its item is being
        // removed. Such clicks are ignored.
        if (position != -1 && v === binding.attachmentDelete) {
            callback?.onDeleteBtnClick(position)
        }
    }

    interface Callback {
        fun onDeleteBtnClick(position: Int)
    }
}
