/*
 * Describes a list item that asks for an ad rather than showing one. It holds an ad unit id, an
 * optional standard request (sizes, native kind, adaptive banner data, tag) and any number of
 * custom-format requests. Each custom request maps a loaded NativeCustomFormatAd into a
 * UniteAdItem. The companion factories build standard-only items through the private toItem
 * extension, always with an empty custom list. uniqueId hashes the request contents, so items with
 * the same content get the same id.
 */
package ru.pelrorex.modules.core.ads.unitead.item

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import ru.pelrorex.modules.core.ads.unitead.AdaptiveBannerType
import ru.pelrorex.modules.core.ads.unitead.UniteAdCustomFormat
import ru.pelrorex.modules.core.ads.unitead.UniteAdSizeHelper
import ru.pelrorex.modules.core.ads.unitead.view.UniteAdRequestDelegate
import ru.pelrorex.modules.core.ui.items.Item

class UniteAdRequestItem(
    val adUnitId: String,
    val standardAdRequest: StandardAdRequest?,
    val customAdRequests: List<CustomAdRequest>,
) : Item(), UniteAdItem {

    constructor(
        adUnitId: String,
        standardAdRequest: StandardAdRequest?,
        vararg customAdRequests: CustomAdRequest,
    ) : this(adUnitId, standardAdRequest, customAdRequests.asList())

    init {
        // An item with no standard request and no custom requests fails here with
        // IllegalArgumentException, for example UniteAdRequestItem("id", null) with no varargs.
        require(standardAdRequest != null || customAdRequests.isNotEmpty()) {
            "${UniteAdRequestItem::class.simpleName} must contain at least one request!"
        }
    }

    /**
     * The view type is shared with UniteAdRequestDelegate, so that delegate is the one paired with
     * these items.
     */
    override fun getViewType(): Int = VIEW_TYPE

    /**
     * Computed on first read and cached afterwards; LazyThreadSafetyMode.NONE adds no locking
     * around that first computation.
     */
    val uniqueId: Int by lazy(LazyThreadSafetyMode.NONE) { calculateUniqueId() }

    override fun destroy() {}

    /**
     * Builds a key string from the request fields and hashes it. dataTag and the mappers are not
     * part of the key, so items that differ only in those get the same id.
     */
    private fun calculateUniqueId(): Int {
        val idBuilder = StringBuilder().apply {
            append(adUnitId)

            standardAdRequest?.let { standardAdRequest ->
                val sizesString = standardAdRequest.sizes.sortedWith(compareBy({ it.width }, { it.height })).toString()
                append(sizesString)

                append(standardAdRequest.nativeType)

                // With width 320 and padding 16, this appends "-", the type, then "320,16-".
                standardAdRequest.adaptiveData?.let { adaptiveData ->
                    append("-")
                    append(adaptiveData.type)
                    append(adaptiveData.width)
                    append(",")
                    append(adaptiveData.padding)
                    append("-")
                } ?: run {
                    append("-null-")
                }
            }

            // Each custom format adds "-" plus its id in list order, so reordering the custom
            // requests changes the id.
            customAdRequests.forEach { customAdRequest ->
                append("-")
                append(customAdRequest.format.id)
            }
        }

        // String.hashCode can collide, so different keys may still give the same id.
        return idBuilder.toString().hashCode()
    }

    /**
     * All fields are optional; the defaults are no sizes, a BIG native type, no adaptive data and
     * an empty tag.
     */
    class StandardAdRequest(
        val sizes: List<AdSize> = listOf(),
        val nativeType: NativeType = NativeType.BIG,
        val adaptiveData: AdaptiveData? = null,
        val dataTag: String = "",
    )

    /**
     * The mapper turns a loaded custom-format ad into the item that is displayed.
     */
    class CustomAdRequest(
        val format: UniteAdCustomFormat,
        val mapper: (ad: NativeCustomFormatAd) -> UniteAdItem,
    )

    enum class NativeType {
        NONE, SMALL, BIG
    }

    class AdaptiveData(
        val type: AdaptiveBannerType,
        val width: Int,
        val padding: Int,
    )

    companion object {
        @JvmField
        val VIEW_TYPE = UniteAdRequestDelegate.VIEW_TYPE

        @JvmStatic
        fun getBigNativeNoDividerRequestItem(
            adUnitId: String,
        ): UniteAdRequestItem {
            return StandardAdRequest(
                sizes = UniteAdSizeHelper.getSizesForNativeBig(),
                dataTag = "NATIVE_NO_DIVIDER_TAG"
            ).toItem(adUnitId)
        }

        fun getBigNativeRequestItem(
            adUnitId: String
        ): UniteAdRequestItem {
            return getBigNativeRequest().toItem(adUnitId)
        }

        fun getSmallNativeRequestItem(
            adUnitId: String,
        ): UniteAdRequestItem {
            return StandardAdRequest(
                sizes = UniteAdSizeHelper.getSizesForNativeSmall(),
                nativeType = NativeType.SMALL
            ).toItem(adUnitId)
        }

        fun getSmallNativeNoDividerRequestItem(
            adUnitId: String,
        ): UniteAdRequestItem {
            return StandardAdRequest(
                sizes = UniteAdSizeHelper.getSizesForNativeSmall(),
                nativeType = NativeType.SMALL,
                dataTag = "NATIVE_NO_DIVIDER_TAG"
            ).toItem(adUnitId)
        }

        /**
         * sizes defaults to [AdSize.BANNER], width and padding default to -1, and the native type
         * is fixed to NONE.
         */
        fun getAdaptiveBannerRequestItem(
            adUnitId: String,
            type: AdaptiveBannerType,
            sizes: List<AdSize> = listOf(AdSize.BANNER),
            width: Int  = -1,
            padding: Int = -1,
        ): UniteAdRequestItem {
            return StandardAdRequest(
                sizes, NativeType.NONE, AdaptiveData(type, width, padding)
            ).toItem(adUnitId)
        }

        /**
         * Requests 336x280 and MEDIUM_RECTANGLE with the tag "STR_TAG"; the native type stays at
         * the default BIG.
         */
        fun getMediumBannerRequestItem(
            adUnitId: String,
        ): UniteAdRequestItem {
            return StandardAdRequest(
                sizes = listOf(AdSize(336, 280), AdSize.MEDIUM_RECTANGLE),
                dataTag = "STR_TAG"
            ).toItem(adUnitId)
        }

        /**
         * Returns the bare request rather than an item, so a caller can pair it with custom
         * requests in the main constructor.
         */
        fun getBigNativeRequest() = StandardAdRequest(
            sizes = UniteAdSizeHelper.getSizesForNativeBig()
        )

        private fun StandardAdRequest.toItem(
            adUnitId: String
        ): UniteAdRequestItem {
            return UniteAdRequestItem(
                adUnitId = adUnitId,
                standardAdRequest = this,
                customAdRequests = listOf()
            )
        }
    }
}
