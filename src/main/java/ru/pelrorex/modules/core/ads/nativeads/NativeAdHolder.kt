/*
 * Fills a native ad row from a NativeAd: each asset goes into its view, empty assets hide their
 * views, and each view is registered with the NativeAdView before the ad is set on it. The big and
 * the small delegates both use this holder.
 */
package ru.pelrorex.modules.core.ads.nativeads

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAdView

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.util.ads.AdsUtils

/**
 * Binds a native ad to the row of item_admob_big or item_admob_small, whose root is the
 * NativeAdView. The media image exists in the big layout only.
 */
class NativeAdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val adView = itemView as NativeAdView
    /**
     * The !! makes construction fail at once if the layout lacks one of these ids; only the media
     * view may be missing.
     */
    private val headline: TextView = itemView.findViewById<TextView>(R.id.native_title)!!
    private val body: TextView = itemView.findViewById<TextView>(R.id.nativeText)!!
    private val callToAction: TextView = itemView.findViewById<TextView>(R.id.nativeCta)!!
    private val icon: ImageView = itemView.findViewById<ImageView>(R.id.nativeIcon)!!
    private val media: ImageView? = itemView.findViewById<ImageView>(R.id.native_media)
    private val age: View = itemView.findViewById<View>(R.id.age)!!
    private val warning: View = itemView.findViewById<View>(R.id.warning)!!
    private val divider: View = itemView.findViewById<View>(R.id.divider)!!

    fun bind(item: NativeAdItem) {
        // The divider is set before the null check so it follows the item even for an empty row.
        divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        val ad = item.nativeAd
        if (ad == null) {
            // An item with no ad yet hides the whole row.
            itemView.visibility = View.GONE
            return
        }
        itemView.visibility = View.VISIBLE

        headline.text = ad.headline
        adView.headlineView = headline
        setTextOrHide(body, ad.body)
        adView.bodyView = body
        setTextOrHide(callToAction, ad.callToAction)
        adView.callToActionView = callToAction

        // A missing icon image hides the icon view, leaving a row of text only.
        val iconDrawable = ad.icon?.drawable
        icon.setImageDrawable(iconDrawable)
        icon.visibility = if (iconDrawable != null) View.VISIBLE else View.GONE
        adView.iconView = icon

        media?.let {
            // Only the first of the ad's images is shown; with none, the media view hides.
            val image = ad.images.firstOrNull()?.drawable
            it.setImageDrawable(image)
            it.visibility = if (image != null) View.VISIBLE else View.GONE
            adView.imageView = it
        }

        // The age and warning views are filled by the Yandex adapter only (see the extras of
        // UniteAdLoaderAdvanced), so other networks' ads do not show them.
        val yandex = AdsUtils.isYandexMediation(ad)
        age.visibility = if (yandex) View.VISIBLE else View.GONE
        warning.visibility = if (yandex) View.VISIBLE else View.GONE

        // Called last, after every asset view is assigned, so the ad view knows them all when it
        // takes the ad.
        adView.setNativeAd(ad)
    }

    private fun setTextOrHide(view: TextView, text: CharSequence?) {
        // Text that is null or "" hides the view; the text is still set, so a recycled row drops
        // its old text.
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
