/*
 * Loads feed ads through the Google Mobile Ads AdLoader and hands them to list positions.
 * requestAdForPosition reuses the ad already stored for a position when its request id still
 * matches. Otherwise it asks the LoadingAdScope kept for that request id, which is created on
 * first use with an AdManagerAdRequest built from the targeting map, the AB test targets and the
 * content URL. Each scope either serves a prefetched ad at once or queues the position, and its
 * load callbacks fill queued positions in order or stock the prefetch list. Every placement is
 * stored in adMapAtIndex and emitted on adsSubject, so an ad that arrives later reaches the list
 * only through the subject.
 */
package ru.pelrorex.modules.core.ads.unitead

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import com.admob.mobileads.YandexNative
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ab.ABTest
import ru.pelrorex.modules.core.ads.nativeads.NativeAdItem
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteBannerAdItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteNativeBigAdItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteNativeSmallAdItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteStrBannerAdItem
import rx.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Класс для управления загрузкой рекламы в ленте
 */
class UniteAdLoaderAdvanced private constructor(private val context: Context,
                                                private val tests: Set<ABTest>?,
                                                private var contentUrl: String) {

    /**
     * Emits (position, ad) pairs both for cached hits and for ads that arrive after a request. As
     * a BehaviorSubject it replays the latest pair to new subscribers, and it emits nothing after
     * destroy completes it.
     */
    val adsSubject = BehaviorSubject.create<Pair<Int, UniteAdItem>>()

    //загруженная реклама по позициям: позиция -> (ID запроса, реклама)
    private val adMapAtIndex = SparseArray<Pair<Int, UniteAdItem>>()

    /**
     * Read only when a scope's request is built, so replacing the map affects only request ids
     * that get their first scope afterwards.
     */
    private var specialTargetingMap = HashMap<String, Any>()

    /**
     * Attached to every ad request as custom event extras for YandexNative, mapping these keys to
     * view ids from this module's resources.
     */
    private val yandexExtras: Bundle = Bundle().apply {
        putInt("age", R.id.age)
        putInt("sponsored", R.id.sponsored)
        putInt("warning", R.id.warning)
    }

    /**
     * Уникальный ID рекламного запроса - загрузчик
     */
    private val adLoaders = LinkedHashMap<Int, LoadingAdScope>()

    /**
     * Загружает материал для запрошенной позиции
     */
    fun requestAdForPosition(position: Int, requestItem: UniteAdRequestItem): UniteAdItem? {
        var pair = adMapAtIndex.get(position)
        // A stored ad counts only if it came from the same request id. Otherwise the entry is
        // dropped here and a fresh ad is requested for the position.
        if (pair != null && pair.first != requestItem.uniqueId) {
            adMapAtIndex.remove(position)
            pair = null
        }
        // A cached ad is re-emitted on adsSubject as well as returned. A null return means the
        // position waits for a later emission.
        return if (pair?.second != null) {
            pair.second?.let {
                adsSubject.onNext(Pair(position, it))
                return it
            }
        } else {
            return getLoader(requestItem).requestAdForPosition(position)
        }
    }

    fun prefetchAds(count: Int, requestItem: UniteAdRequestItem) {
        getLoader(requestItem).prefetchAds(count)
    }

    /**
     * Keeps one scope per request uniqueId, so all positions that share an id draw from the same
     * prefetch list and waiting queue. The scope's ad request is fixed when the scope is created.
     */
    private fun getLoader(requestItem: UniteAdRequestItem): LoadingAdScope {
        val uniqueId: Int = requestItem.uniqueId
        var adFormatLoader: LoadingAdScope? = adLoaders[uniqueId]
        if (adFormatLoader == null) {
            adFormatLoader = LoadingAdScope(requestItem, createAdRequest())
            adLoaders[uniqueId] = adFormatLoader
        }
        return adFormatLoader
    }

    /**
     * Starts from the helper's builder for the current special targeting map. It then adds the
     * Yandex extras, one custom targeting pair for each AB test that has targets, and the current
     * content URL.
     */
    private fun createAdRequest(): AdManagerAdRequest {
        val builder = SpecialTargetingHelper.getAdRequestBuilder(specialTargetingMap)

        builder.addCustomEventExtrasBundle(YandexNative::class.java, yandexExtras)
        tests?.forEach { test ->
            test.targets?.let { builder.addCustomTargeting(it.first, it.second) }
        }

        builder.setContentUrl(contentUrl)
        return builder.build()
    }

    /**
     * Returns this so calls can be chained. Call it before the first request for an id, because
     * scopes that already exist keep the request they were built with.
     */
    fun setSpecialTargetingMap(specialTargetingMap: HashMap<String, Any>) =
        this.apply {
            this.specialTargetingMap = specialTargetingMap
        }

    /**
     * The same timing rule applies to the content URL.
     */
    fun setContentUrl(contentUrl: String) =
        this.apply {
            this.contentUrl = contentUrl
        }

    /**
     * Each scope destroys its unplaced prefetched ads and drops its AdLoader. Ads already placed
     * at positions are then destroyed and the map is cleared, and completing adsSubject last ends
     * the stream for subscribers.
     */
    fun destroy() {
        adLoaders.values.forEach { it.destroy() }
        for (i in 0 until adMapAtIndex.size()) {
            val adItem = adMapAtIndex.valueAt(i)?.second
            adItem?.destroy()
        }
        adMapAtIndex.clear()
        adsSubject.onCompleted()
    }

    //------------------------------------------
    // Creator
    //------------------------------------------

    object Creator {
        /**
         * Shared by every loader created afterwards. create passes the current tests and content
         * URL, so set them before calling create; later changes do not reach loaders that already
         * exist.
         */
        private var tests: Set<ABTest>? = null
        private var defaultContentUrl: String = ""

        /**
         * Передача списка AB тестов
         */
        fun setTests(tests: Set<ABTest>) {
            this.tests = tests
        }

        /**
         * Передача стандартной ссылки
         */
        fun setDefaultContentUrl(contentUrl: String) {
            this.defaultContentUrl = contentUrl
        }

        /**
         * Создание класса для загрузки рекламы
         */
        fun create(context: Context): UniteAdLoaderAdvanced {
            return UniteAdLoaderAdvanced(context, tests, defaultContentUrl)
        }
    }

    //------------------------------------------
    // Inner classes
    //------------------------------------------
    inner class LoadingAdScope(
        private val requestItem: UniteAdRequestItem,
        val adRequest: AdManagerAdRequest) {

        /**
         * count is the total number of ads this scope has been asked for, and loaded is how many
         * have arrived. Both only grow.
         */
        private var count = 0
        private var loaded = 0
        /**
         * The failure path reloads only while this is below 3: the first and second failures each
         * trigger a reload, the third does not.
         */
        var retryCount = 0
        private val prefetchedAds: MutableList<UniteAdItem> = ArrayList()
        /**
         * Positions still waiting for an ad, in request order. Because it is a set, asking twice
         * for the same position adds no extra demand.
         */
        private val waitingPositions: MutableSet<Int> = LinkedHashSet()
        private val adListener: AdListener = object : AdListener() {

            // Reloads only while demand is unmet. The error is logged either way.
            override fun onAdFailedToLoad(error: LoadAdError?) {
                if (needToLoad) {
                    retryCount++
                    if (retryCount < 3) adLoader?.loadAd(adRequest)
                }
                error?.run { Timber.e("Failed to load ad with code: $code, cause: $domain / $message") } ?: Timber.e("Failed to load ad no information")
            }
        }

        private var adLoader: AdLoader? = null

        /**
         * Creates one AdLoader per scope, registered for the native, banner and custom formats
         * that the request item describes, all sharing adListener.
         */
        init {
            val builder = AdLoader.Builder(context, requestItem.adUnitId)
            requestItem.standardAdRequest?.let {
                addStandardRequest(context, builder, it)
            }
            requestItem.customAdRequests.forEach {
                addCustomRequest(builder, it)
            }
            builder.withAdListener(adListener)
            adLoader = builder.build()
        }

        /**
         * True while requested ads exceed arrived ads plus unplaced prefetched ones. Example: a
         * miss at position 5 makes count 1; when the ad arrives, loaded becomes 1 and the ad goes
         * to position 5, so 1 > 1 + 0 is false and loading stops.
         */
        val needToLoad: Boolean
            get() = count > loaded + prefetchedAds.size

        /**
         * Стандартный тип запроса рекламы: баннер или нативка
         */
        private fun addStandardRequest(
            context: Context,
            builder: AdLoader.Builder,
            standardAdRequest: UniteAdRequestItem.StandardAdRequest
        ) {

            // Native ads are registered for any native type other than NONE, with video set to
            // start muted.
            if (standardAdRequest.nativeType != UniteAdRequestItem.NativeType.NONE) {
                builder.forNativeAd(this::onNativeLoaded)
                val nativeOptions = NativeAdOptions.Builder()
                val videoOptions = VideoOptions.Builder()
                videoOptions.setStartMuted(true)
                nativeOptions.setVideoOptions(videoOptions.build())
                builder.withNativeAdOptions(nativeOptions.build())
            }

            // A configured adaptive size is placed ahead of the fixed sizes. Banners are
            // registered only if at least one size results.
            val sizes = standardAdRequest.adaptiveData?.let {
                listOf(UniteAdSizeHelper.getAdaptiveBannerAdSize(context, it.type, it.width, it.padding)) + standardAdRequest.sizes
            } ?: standardAdRequest.sizes
            if (sizes.isNotEmpty()) {
                builder.forAdManagerAdView(this::onBannerLoaded, *sizes.toTypedArray())
                val bannerOptions = AdManagerAdViewOptions.Builder()
                builder.withAdManagerAdViewOptions(bannerOptions.build())
            }
        }

        private fun addCustomRequest(
            builder: AdLoader.Builder,
            customAdRequest: UniteAdRequestItem.CustomAdRequest
        ) {
            // Registers the format id with onCustomNativeLoaded and passes no click handler.
            builder.forCustomFormatAd(customAdRequest.format.id, this::onCustomNativeLoaded, null)
        }

        /**
         * Загрузка рекламы для позиции
         */
        fun requestAdForPosition(position: Int): UniteAdItem? {
            // A prefetched ad is placed at once, oldest first. Otherwise the position is queued
            // and one more ad is requested, and the caller receives it later through adsSubject.
            return if (prefetchedAds.size > 0) {
                val adItem = prefetchedAds.removeAt(0)
                adMapAtIndex.put(position, requestItem.uniqueId to adItem)
                adsSubject.onNext(Pair(position, adItem))
                adItem
            } else {
                if (waitingPositions.add(position)) {
                    prefetchAds(1)
                }
                null
            }
        }

        /**
         * Предзагрузка рекламы для позиции
         */
        fun prefetchAds(count: Int) {
            // Demand is recorded even while a load is running, and onAdLoaded then keeps loading
            // while needToLoad holds. After destroy the null loader makes this a no-op.
            this.count += count
            if (adLoader?.isLoading == false) {
                adLoader?.loadAd(adRequest)
            }
        }

        private fun onNativeLoaded(nativeAd: NativeAd) {
            var adItem: NativeAdItem? = null
            // The !! holds because this callback is registered only in addStandardRequest. BIG
            // yields the big item; any other type yields the small one.
            val dto: UniteAdItem = when (requestItem.standardAdRequest!!.nativeType) {
                UniteAdRequestItem.NativeType.BIG -> {
                    adItem = UniteNativeBigAdItem(nativeAd)
                    adItem
                }
                else -> {
                    adItem = UniteNativeSmallAdItem(nativeAd)
                    adItem
                }
            }
            if (requestItem.standardAdRequest!!.dataTag == NATIVE_NO_DIVIDER_TAG) {
                adItem?.removeDivider()
            }
            onAdLoaded(dto)
        }

        private fun onCustomNativeLoaded(ad: NativeCustomFormatAd) {
            // Maps the ad with the first custom request whose format id matches. An ad with no
            // match is dropped and is not counted as loaded.
            requestItem.customAdRequests.forEach { item ->
                if (item.format.id == ad.customFormatId) {
                    onAdLoaded(item.mapper(ad))
                    return
                }
            }
        }

        private fun onBannerLoaded(adViewAdmob: AdManagerAdView) {
            // STR_TAG selects the STR banner item; any other tag selects the plain banner item.
            val dto = if (requestItem.standardAdRequest!!.dataTag == STR_TAG) {
                UniteStrBannerAdItem(adViewAdmob.adUnitId, adViewAdmob.adSize, adViewAdmob, true)
            } else {
                UniteBannerAdItem(adViewAdmob.adUnitId, adViewAdmob.adSize, adViewAdmob, true)
            }
            onAdLoaded(dto)
        }

        /**
         * Each arriving ad goes to the oldest waiting position, where it is stored and emitted, or
         * into the prefetch list when no position is waiting. Another load starts if demand
         * remains.
         */
        private fun onAdLoaded(adItem: UniteAdItem) {
            loaded++
            if (waitingPositions.isNotEmpty()) {
                val position = waitingPositions.first()
                waitingPositions.remove(position)
                adMapAtIndex.put(position, requestItem.uniqueId to adItem)
                adsSubject.onNext(Pair(position, adItem))
            } else {
                prefetchedAds.add(adItem)
            }
            if (needToLoad) {
                adLoader?.loadAd(adRequest)
            }
        }

        /**
         * Очистка данных
         */
        fun destroy() {
            // Only unplaced prefetched ads are destroyed here. Placed ads are destroyed by the
            // outer destroy through adMapAtIndex.
            prefetchedAds.forEach { it.destroy() }
            adLoader = null
        }
    }

    /**
     * These tags are compared against the standard request's dataTag to choose the item variant.
     */
    companion object {
        private const val NATIVE_NO_DIVIDER_TAG = "NATIVE_NO_DIVIDER_TAG"
        private const val STR_TAG = "STR_TAG"
    }

}
