/*
 * Wraps an injected Glide RequestManager to load url images, plus Uri-based player photos, into
 * ImageViews, each method fixing one mix of placeholder, error drawable, disk cache strategy and
 * transformation for one kind of picture. The crop and rounding transformations are built once on
 * the shared BitmapPool and reused by every request, while the full-width scaler is made anew per
 * call. Many loaders return Glide's Target, so callers can later pass it, alone or in a list, to
 * clear. The GIF loader starts two requests for the same url: one only drives the GifView's
 * progress indicator, the other shows the animation.
 */
package ru.pelrorex.modules.core.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.DrawableRequestBuilder
import com.bumptech.glide.GifTypeRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import javax.inject.Inject
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.util.gilde.CropBitmapTransformation
import ru.pelrorex.modules.core.ui.util.gilde.RequestListenerImpl
import ru.pelrorex.modules.core.ui.util.gilde.RoundedBitmapTransformation
import ru.pelrorex.modules.core.ui.util.gilde.ScaleToWidthTransform
import ru.pelrorex.modules.core.ui.util.gilde.ScaleTransformation
import ru.pelrorex.modules.core.ui.view.GifView

class ImageLoader @Inject constructor(
        context: Context,
        bitmapPool: BitmapPool,
        private val requestManager: RequestManager
){

    private val cropBitmapTransformation = CropBitmapTransformation(bitmapPool)
    private val roundedBitmapTransformation = RoundedBitmapTransformation(bitmapPool)
    /**
     * Created only when loadLogoFittedInCircle first runs; LazyThreadSafetyMode.NONE skips
     * locking, so that first access must not race across threads.
     */
    private val fitInCircleScaleTransformation by lazy(LazyThreadSafetyMode.NONE) {
        ScaleTransformation(context, 0.73f)
    }

    /**
     * RESULT stores the transformed output on disk rather than the original download.
     */
    fun load(url: String, placeholderResId: Int, imageView: ImageView): Target<GlideDrawable> = requestManager.load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESULT)
            .placeholder(placeholderResId)
            .into(imageView)

    /**
     * dontTransform stops Glide from choosing a crop or fit from the ImageView's scale type, so
     * the image is shown as decoded; no placeholder or error drawable is set.
     */
    fun load(url: String, imageView: ImageView): Target<GlideDrawable> = requestManager.load(url)
            .dontTransform()
            .into(imageView)

    /**
     * This is the only method that uses fitInCircleScaleTransformation, so calling it triggers
     * that lazy creation.
     */
    fun loadLogoFittedInCircle(url: String, placeholderResId: Int, imageView: ImageView): Target<GlideDrawable> {
        return requestManager.load(url)
                .transform(cropBitmapTransformation)
                .transform(fitInCircleScaleTransformation)
                .placeholder(placeholderResId)
                .into(imageView)
    }

    /**
     * Shows errorDrawable when the url fails; it returns nothing, so there is no Target to hand to
     * clear.
     */
    fun loadBackground(url: String, errorDrawable: Drawable, imageView: ImageView) {
        requestManager.load(url)
                .error(errorDrawable)
                .into(imageView)
    }

    /**
     * Glide.clear cancels any request running for target and releases its resources, so the view
     * can take another load.
     */
    fun clear(target: Target<*>) {
        Glide.clear(target)
    }

    /**
     * Clears each target in list order; an empty list does nothing.
     */
    fun clear(targets: List<Target<*>>) {
        for (target in targets) {
            clear(target)
        }
    }

    fun loadCircleImage(imageView: ImageView, url: String, placeHolder: Int): Target<GlideDrawable> =
            requestManager.load(url)
                    .placeholder(placeHolder)
                    .transform(cropBitmapTransformation)
                    .transform(roundedBitmapTransformation)
                    .into(imageView)

    /**
     * SOURCE keeps the original download on disk rather than the transformed result; the table
     * placeholder appears only on failure, since no loading placeholder is set.
     */
    fun loadTableTeamLogo(url: String, imageView: ImageView): Target<GlideDrawable> =
            requestManager.load(url)
                    .error(R.drawable.ic_table_team_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .transform(cropBitmapTransformation)
                    .into(imageView)


    /**
     * Same caching and failure handling as loadTableTeamLogo, with default_team as the error image
     * and roundedBitmapTransformation passed after the crop.
     */
    fun loadTeamLogo(url: String, imageView: ImageView): Target<GlideDrawable> =
            requestManager.load(url)
                    .error(R.drawable.default_team)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .transform(cropBitmapTransformation)
                    .transform(roundedBitmapTransformation)
                    .into(imageView)

    /**
     * Shows the small placeholder while loading, but sets no error drawable and returns no Target.
     */
    fun loadThumbnail(imageUrl: String, imageView: ImageView) {
        requestManager.load(imageUrl)
                .placeholder(R.drawable.ic_placeholder_small)
                .into(imageView)
    }

    /**
     * The player logo methods differ only in the default drawable passed; the String loader uses
     * it as both placeholder and error image.
     */
    fun loadSmallPlayerLogo(url: String, imageView: ImageView) =
            loadPlayerLogo(url, imageView, R.drawable.default_player_small)

    /**
     * Routed to the Uri overload of loadPlayerLogo, which, unlike the String one, sets no error
     * drawable.
     */
    fun loadSmallPlayerLogo(uri: Uri, imageView: ImageView) =
            loadPlayerLogo(uri, imageView, R.drawable.default_player_small)

    fun loadBigPlayerLogo(url: String, imageView: ImageView) =
            loadPlayerLogo(url, imageView, R.drawable.default_player_big)

    fun loadRelayPlayerLogo(url: String, imageView: ImageView) =
            loadPlayerLogo(url, imageView, R.drawable.default_relay_player)

    /**
     * Same settings as loadTableTeamLogo with the tournament error image, but no Target is
     * returned for clear.
     */
    fun loadTournamentLogo(url: String, imageView: ImageView) {
        requestManager.load(url)
                .error(R.drawable.default_tournament)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(cropBitmapTransformation)
                .into(imageView)
    }

    /**
     * Shows the video placeholder while loading; no error drawable is set and no Target is
     * returned.
     */
    fun loadLiveImage(url: String, imageView: ImageView) {
        requestManager.load(url)
                .placeholder(R.drawable.ic_placeholder_video)
                .into(imageView)
    }

    /**
     * asGif makes both requests fail rather than fall back to a still image when the data at url
     * is not a GIF.
     */
    fun loadLiveGif(url: String, gifView: GifView) {
        requestManager.load(url)
                .asGif()
                .placeholder(R.drawable.img_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(object : ViewTarget<View, GifDrawable>(gifView) {
                    // Failure hides progress as well, so a failed load does not leave the
                    // indicator showing.
                    override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                        gifView.hideProgress()
                    }

                    override fun onResourceReady(gifDrawable: GifDrawable, glideAnimation: GlideAnimation<in GifDrawable>) {
                        gifView.hideProgress()
                    }
                })

        // The second request, also SOURCE-cached, puts the animation, with the video placeholder
        // meanwhile, into the inner ImageView.
        requestManager.load(url)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.ic_placeholder_video)
                .into(gifView.imageView)
    }

    /**
     * Returns the Target for clear; no error drawable is set.
     */
    fun loadUserAvatar(url: String, view: ImageView): Target<GlideDrawable> =
            requestManager.load(url)
                    .centerCrop()
                    .transform(roundedBitmapTransformation)
                    .placeholder(R.drawable.ic_avatar_default)
                    .into(view)


    private fun loadPlayerLogo(url: String, imageView: ImageView, placeholderResId: Int) =
            requestManager.load(url)
                    .error(placeholderResId)
                    .placeholder(placeholderResId)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .transform(roundedBitmapTransformation)
                    .into(imageView)

    private fun loadPlayerLogo(uri: Uri, imageView: ImageView, placeholderResId: Int) =
            requestManager.load(uri)
                    .placeholder(placeholderResId)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .transform(roundedBitmapTransformation)
                    .into(imageView)

    /**
     * By default the small team drawable serves as both placeholder and error image, and each call
     * gets a new RequestListenerImpl, which Glide tells of this request's success or failure.
     */
    fun loadTagLogo(url: String, imageView: ImageView,
                    @DrawableRes placeholderResId: Int = R.drawable.default_team_small,
                    requestListener: RequestListener<String, GlideDrawable> = RequestListenerImpl()) =
            requestManager.load(url)
                    .error(placeholderResId)
                    .placeholder(placeholderResId)
                    .listener(requestListener)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .transform(cropBitmapTransformation)
                    .transform(roundedBitmapTransformation)
                    .into(imageView)

    /**
     * Builds a new ScaleToWidthTransform from the given context on every call; RESULT caching
     * stores the scaled output, and crossFade fades the image in.
     */
    fun loadAndScaleFullWidth(url: String,
                              imageView: ImageView,
                              context: Context,
                              @DrawableRes placeholderResId: Int = 0) =
            requestManager.load(url)
                    .error(placeholderResId)
                    .placeholder(placeholderResId)
                    .transform(ScaleToWidthTransform(context))
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .crossFade()
                    .into(imageView)
}
