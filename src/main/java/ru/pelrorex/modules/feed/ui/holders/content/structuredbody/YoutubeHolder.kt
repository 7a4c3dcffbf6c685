/*
 * Plays a YouTube video in a list row through YouTubePlayerView. At construction, both the player
 * view and this holder observe the given lifecycle. A listener stores the player once it is ready
 * and cues the last bound id and start time. bind records the id and a start time parsed from the
 * raw markup. If the player is already ready, bind cues the video at once, from time zero. On
 * destroy the view is released and both observers are removed.
 */
package ru.pelrorex.modules.feed.ui.holders.content.structuredbody

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.YoutubeAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.YoutubeItem
import timber.log.Timber

class YoutubeHolder(
    parent: ViewGroup,
    private val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(YoutubeAdapterDelegate.VIEW_TYPE, parent, false),
), LifecycleObserver {

    /**
     * The inflated layout root must be a YouTubePlayerView, or this cast fails at construction.
     */
    private val youTubePlayerView = itemView as YouTubePlayerView

    /**
     * Stays null until onReady fires, so binds that happen earlier only update the stored id and
     * start time.
     */
    private var youTubePlayer: YouTubePlayer? = null

    private var currentVideoId = ""
    /**
     * startTime is not reset in bind, so it keeps the previous value when new raw markup has no
     * "?start=" or fails to parse.
     */
    private var startTime: Float = 0f

    init {
        lifecycle.addObserver(youTubePlayerView)
        lifecycle.addObserver(this)

        youTubePlayerView.addYouTubePlayerListener(object: AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@YoutubeHolder.youTubePlayer = youTubePlayer
                // Cues whatever bind stored last, so a bind made before readiness still takes
                // effect when the player becomes ready.
                this@YoutubeHolder.youTubePlayer?.cueVideo(currentVideoId, startTime)
            }
        })
    }

    fun bind(item: YoutubeItem) {
        if (item.raw.contains("?start=")) {
            try {
                // Example: raw containing ?start=42" yields "42", which becomes 42.0. If there is
                // no closing quote, substringBefore returns the rest of the string, and that
                // usually fails to parse.
                startTime = item.raw.substringAfter("?start=").substringBefore("\"").toFloat()
            } catch (e: NumberFormatException) {
                Timber.w("Couldn't parse startTime")
            }
        }
        currentVideoId = item.id
        youTubePlayer?.cueVideo(item.id, 0f)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        youTubePlayerView.release()
        lifecycle.removeObserver(youTubePlayerView)
        lifecycle.removeObserver(this)
    }

}
