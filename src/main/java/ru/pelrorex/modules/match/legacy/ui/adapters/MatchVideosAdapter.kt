/*
 * Binds a list of match videos and ad banners into a RecyclerView. Each item's view type is used
 * both as the layout resource to inflate and as the key for choosing a holder. Video rows go
 * through the inner ViewHolder, which keeps the bound MatchVideo and sends taps back through
 * Callback: a tap on the likes icon asks for a like, and any other tap on the row opens the video.
 * Item ids come from the table items, so they serve as RecyclerView's stable ids.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.ads.BannerAdHolder
import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.ui.holders.SimpleViewHolder
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.api.model.MatchVideo
import ru.pelrorex.modules.match.legacy.ui.adapters.base.TableAdapter
import ru.pelrorex.modules.match.legacy.ui.drawable.VideoNumberDrawable
import ru.pelrorex.modules.match.legacy.ui.items.video.MatchVideoItem
import ru.pelrorex.modules.utils.ui.Views

class MatchVideosAdapter(
    private val imageLoader: ImageLoader,
    private val callback: Callback,
    private val showNumber: Boolean
) : TableAdapter() {
    init {
        // Stable ids must be switched on before the adapter is attached; the ids themselves come
        // from getItemId below.
        setHasStableIds(true)
    }

    interface Callback {
        fun onVideoClick(video: MatchVideo)
        fun addLike(videoId: Long)
    }

    /**
     * Uses the table item's own id, which RecyclerView relies on to keep rows matched to items
     * across data changes.
     */
    override fun getItemId(position: Int) = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout resource id, so an unknown type still inflates its layout and
        // falls back to SimpleViewHolder.
        val root = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            MatchVideoItem.VIEW_TYPE -> ViewHolder(root, showNumber)
            DfpBannerItem.VIEW_TYPE -> BannerAdHolder(root)
            else -> SimpleViewHolder(root)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Types other than video and banner get no binding, so their inflated layout is shown as
        // it is.
        if (item.viewType == MatchVideoItem.VIEW_TYPE) {
            (holder as ViewHolder).bind((item as MatchVideoItem).video)
        } else if (item.viewType == DfpBannerItem.VIEW_TYPE) {
            (holder as BannerAdHolder).bindData(item as DfpBannerItem)
        }
    }

    private inner class ViewHolder(itemView: View, showNumber: Boolean) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * The number badge is looked up only when numbering is on; otherwise it stays null and
         * bind skips it.
         */
        private val numberView: View? = if (showNumber) itemView.findViewById(R.id.video_number) else null
        private val titleText: TextView = Views.find(itemView, R.id.video_title)
        private val infoText: TextView = Views.find(itemView, R.id.video_info)
        private val thumbImage: ImageView = Views.find(itemView, R.id.video_thumbnail)
        private val likesText: TextView = Views.find(itemView, R.id.video_likes_count)
        private val likesImage: View = Views.find(itemView, R.id.video_likes_icon)
        private var video: MatchVideo? = null

        init {
            itemView.setOnClickListener(this)
            likesImage.setOnClickListener(this)
        }

        fun bind(video: MatchVideo) {
            this.video = video
            video.thumbnailUrl?.let { imageLoader.loadThumbnail(it, thumbImage) }
            // The badge's background must be a VideoNumberDrawable, or the cast throws. Numbering
            // is 1-based, so the row at adapter position 0 shows 1 and position 4 shows 5.
            numberView?.let { (it.background as VideoNumberDrawable).setNumber(adapterPosition + 1) }
            titleText.text = video.title
            infoText.text = video.info
            likesText.text = video.likesCount.toString()
            likesText.isSelected = video.isLiked
            likesImage.isActivated = video.isLiked
        }

        override fun onClick(v: View) {
            // Taps that arrive before the first bind are ignored.
            val video = video ?: return
            // The row and the likes icon share this listener, so an identity check tells them
            // apart.
            if (v === likesImage) {
                // A like is requested only for a video that is not yet liked, so tapping the icon
                // again does nothing. This handler does not change the shown count or icon state
                // itself.
                if (!video.isLiked) {
                    callback.addLike(video.id)
                }
            } else {
                callback.onVideoClick(video)
            }
        }
    }
}
