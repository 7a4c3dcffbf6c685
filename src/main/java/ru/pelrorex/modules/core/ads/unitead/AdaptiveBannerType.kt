/*
 * The two height modes handed to UniteAdSizeHelper; DfpBannerLoader asks for ANCHORED.
 */
package ru.pelrorex.modules.core.ads.unitead

/**
 * How an adaptive banner's height is chosen: INLINE for banners inside scrolling content, ANCHORED
 * for banners fixed at an edge of the screen.
 */
enum class AdaptiveBannerType {
    INLINE,
    ANCHORED
}
