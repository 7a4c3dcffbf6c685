/*
 * Owns one anchored AdManagerAdView and the container it goes into. init and displayBanner may be
 * called in either order, since each stores its part and calls attach, which acts only once a
 * container is known. Load results arrive through the listener, which sets loaded and calls attach
 * again to show or hide the container. destroy clears all three fields, after which init starts
 * over.
 */
package ru.pelrorex.modules.core.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import ru.pelrorex.modules.core.ads.unitead.AdaptiveBannerType
import ru.pelrorex.modules.core.ads.unitead.UniteAdSizeHelper

import timber.log.Timber

/**
 * Loads one anchored banner and shows it in the layout given to displayBanner, whichever of the two
 * comes first. The layout stays hidden until a banner has loaded.
 */
class DfpBannerLoader {

    private var adView: AdManagerAdView? = null
    private var container: ViewGroup? = null
    private var loaded = false

    /**
     * Starts a new load; a banner loaded before is dropped.
     */
    fun init(context: Context, adUnitId: String, adRequest: AdManagerAdRequest) {
        // The old view is destroyed here; attach below swaps it out of the container.
        adView?.destroy()
        loaded = false
        val view = AdManagerAdView(context)
        view.adUnitId = adUnitId
        // Sizes follow the ANCHORED rules of UniteAdSizeHelper.
        view.setAdSizes(*UniteAdSizeHelper.getSizesForAdaptiveBanner(context, AdaptiveBannerType.ANCHORED))
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                loaded = true
                attach()
            }

            override fun onAdFailedToLoad(error: LoadAdError?) {
                // A failure keeps the view in the container but hides the container.
                loaded = false
                Timber.e("Failed to load banner: $error")
                attach()
            }
        }
        adView = view
        // Attaching before loadAd puts the view in place so it can show as soon as the load ends;
        // the container stays hidden meanwhile because loaded is false.
        attach()
        view.loadAd(adRequest)
    }

    fun displayBanner(container: ViewGroup) {
        this.container = container
        attach()
    }

    fun destroy() {
        adView?.let {
            // Clearing the listener stops a late load result from setting loaded on this loader.
            it.adListener = null
            it.destroy()
            (it.parent as? ViewGroup)?.removeView(it)
        }
        adView = null
        container = null
        loaded = false
    }

    private fun attach() {
        // Without a container there is nothing to do; the view waits for displayBanner.
        val container = container ?: return
        val view = adView
        if (view != null && view.parent !== container) {
            (view.parent as? ViewGroup)?.removeView(view)
            // removeAllViews also drops any other content the container held.
            container.removeAllViews()
            container.addView(view)
        }
        // For example, after init but before onAdLoaded, loaded is false, so the container stays
        // GONE.
        container.visibility = if (view != null && loaded) View.VISIBLE else View.GONE
    }
}
