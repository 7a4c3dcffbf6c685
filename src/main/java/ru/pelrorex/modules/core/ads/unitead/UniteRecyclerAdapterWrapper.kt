/*
 * Wraps a content adapter and inserts ad rows at the fixed positions given by UniteAdPositioning,
 * using UniteAdAdapterCalculator to count rows and map positions back to content. The wrapper asks
 * the ad loader for each ad row. Until an ad is returned, the row shows the request item's own
 * view type. When adsSubject emits a position, that row is refreshed once. destroy() must be
 * called to drop the subscription, the loader and the observer on the source adapter.
 */
package ru.pelrorex.modules.core.ads.unitead

import android.content.Context
import android.os.Handler
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.ads.BannerAdHolder
import ru.pelrorex.modules.core.ads.DfpBannerAdapterDelegate
import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.ads.admobadapter.AdapterWrapperObserver
import ru.pelrorex.modules.core.ads.nativeads.NativeAdBigAdapterDelegate
import ru.pelrorex.modules.core.ads.nativeads.NativeAdBigItem
import ru.pelrorex.modules.core.ads.nativeads.NativeAdHolder
import ru.pelrorex.modules.core.ads.nativeads.NativeAdSmallAdapterDelegate
import ru.pelrorex.modules.core.ads.nativeads.NativeAdSmallItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteBannerAdItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteNativeBigAdItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteNativeSmallAdItem
import ru.pelrorex.modules.core.ads.unitead.view.UniteAdRequestDelegate
import ru.pelrorex.modules.core.ads.unitead.view.UniteAdRequestHolder

import rx.subscriptions.CompositeSubscription

class UniteRecyclerAdapterWrapper(context: Context, private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                                  private val adPositioning: UniteAdPositioning, specialTargetingMap: HashMap<String, Any>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var adapterCalculator: UniteAdAdapterCalculator
    private val sourceAdapterObserver: AdapterWrapperObserver
    private var subscription = CompositeSubscription()
    /**
     * Each position is refreshed at most once, and the set is never cleared.
     */
    private var notified = mutableSetOf<Int>()

    private var fixedPositions: SparseArray<UniteAdRequestItem>
        get() = adapterCalculator.fixedPositions
        set(fixedPositions) {
            this.adapterCalculator.fixedPositions = fixedPositions
        }

    val adLoader: UniteAdLoaderAdvanced

    /**
     * The calculator must exist before fixedPositions is assigned and before the observer is
     * built, because both go through it.
     */
    init {
        adLoader = UniteAdLoaderAdvanced.Creator.create(context).apply {
            this.setSpecialTargetingMap(specialTargetingMap)
            subscription.add(adsSubject.subscribe {
                if(!notified.contains(it.first)) {
                    notified.add(it.first)
                    // The notification is posted to the looper of the thread that built the
                    // wrapper, so it runs after the subscriber callback returns.
                    Handler().post{
                        this@UniteRecyclerAdapterWrapper.notifyItemChanged(it.first)
                    }
                }
            })
        }
        adapterCalculator = UniteAdAdapterCalculator()

        fixedPositions = adPositioning.fixedPositions

        sourceAdapterObserver = AdapterWrapperObserver(this, adapterCalculator)
        adapter.registerAdapterDataObserver(sourceAdapterObserver)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Banner holders bind only DfpBannerItem. Request-placeholder holders bind nothing. Any
        // other holder is bound by the source adapter at its content position.
        if (viewHolder is BannerAdHolder && item != null) {
            if (item is DfpBannerItem) {
                viewHolder.bindData(item)

            }
        } else if (viewHolder is NativeAdHolder) {
            if(item is NativeAdSmallItem) {
                viewHolder.bind(item)
            } else if (item is NativeAdBigItem) {
                viewHolder.bind(item)
            }
        } else if (viewHolder !is UniteAdRequestHolder) {
            adapter.onBindViewHolder(viewHolder, getOriginalPosition(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  = when {
        // View type values double as layout resource ids, because they are passed straight to
        // inflate.
        viewType == DfpBannerAdapterDelegate.VIEW_TYPE -> BannerAdHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        viewType == NativeAdSmallAdapterDelegate.VIEW_TYPE || viewType == NativeAdBigAdapterDelegate.VIEW_TYPE ->
            NativeAdHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        viewType == UniteAdRequestDelegate.VIEW_TYPE -> UniteAdRequestHolder(parent)
        else -> adapter.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return adapterCalculator.getItemCount(adapter.itemCount)
    }

    /**
     * Returns null for content rows and for ad rows with no fixed entry. For other ad rows it
     * returns whatever the loader gives, which may be null.
     */
    fun getItem(position: Int): Any? {
        return if(adapterCalculator.isAdPosition(position)) {
            val uniteItem = fixedPositions.get(position)
            uniteItem?.let { adLoader.requestAdForPosition(position, it) }
        } else null
    }

    // Ad items get ids counted down from Int.MAX_VALUE so they don't clash with content ids
    override fun getItemId(position: Int) = (getItem(position) ?.let { Int.MAX_VALUE.toLong() - position }) ?: adapter.getItemId(getOriginalPosition(position))

    override fun getItemViewType(position: Int): Int {
        // Resolution order for an ad row: the loaded ad's type, then the request item's viewType,
        // then the source adapter's type if the row has no fixed entry.
        return if(adapterCalculator.isAdPosition(position)) {
            val uniteItem = fixedPositions.get(position)
            uniteItem?.let {
                val ad = adLoader.requestAdForPosition(position, it)
                ad?.let {
                    when (it) {
                        is UniteBannerAdItem -> DfpBannerAdapterDelegate.VIEW_TYPE
                        is UniteNativeBigAdItem -> NativeAdBigAdapterDelegate.VIEW_TYPE
                        is UniteNativeSmallAdItem -> NativeAdSmallAdapterDelegate.VIEW_TYPE
                        else -> uniteItem.viewType
                    }
                } ?: uniteItem.viewType
                } ?: adapter.getItemViewType(getOriginalPosition(position))
        } else adapter.getItemViewType(getOriginalPosition(position))
    }

    /**
     * For an ad row at position 5, the item id is Int.MAX_VALUE - 5 = 2147483642. Ad rows without
     * a loaded ad fall back to the content id.
     */
    fun getOriginalPosition(position: Int): Int {
        return adapterCalculator.getOriginalContentPosition(position)
    }

    /**
     * After this call, loader emissions no longer trigger refreshes.
     */
    fun destroy() {
        subscription.unsubscribe()
        adLoader.destroy()
        adapter.unregisterAdapterDataObserver(sourceAdapterObserver)
    }

    fun prefetchAds(prefetchAmount: Int) {
        // Prefetching uses the positioning's adData, not the per-position request items.
        adLoader.prefetchAds(prefetchAmount, adPositioning.adData)
    }

}
