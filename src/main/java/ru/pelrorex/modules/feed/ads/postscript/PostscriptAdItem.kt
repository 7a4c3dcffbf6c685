/*
 * Reads the assets of a custom-format native ad into plain properties once, at construction.
 * Absent text assets default to empty strings. Clicks are recorded per asset, so image and text
 * taps are reported separately. areContentsTheSame lets list diffing treat two items with equal
 * fields as unchanged.
 */
package ru.pelrorex.modules.feed.ads.postscript

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import ru.pelrorex.modules.core.ads.unitead.item.UniteCustomNativeItem

class PostscriptAdItem(
    ad: NativeCustomFormatAd
) : UniteCustomNativeItem(ad) {
    /**
     * A missing text asset becomes an empty string, which the view holder then hides as blank.
     */
    val text: CharSequence = (ad.getText("Text") ?: "")
    val textUrl: String = (ad.getText("TextURL")?.toString() ?: "")
    /**
     * A missing or malformed colour falls back to black.
     */
    val textColor = (ad.getText("TextColour")?.toString()?.let { hex ->
        runCatching { Color.parseColor(hex) }.getOrNull()
    } ?: Color.BLACK)
    /**
     * Null when the ad carries no image asset; the view holder then loads imageUrl instead.
     */
    val image: Drawable? = ad.getImage("Image")?.drawable
    val imageUrl: String = (ad.getText("ImageURL")?.toString() ?: "")
    val imageClickUrl: String = (ad.getText("ImageClickURL")?.toString() ?: "")

    fun recordImageClick() = recordClick("Image")
    fun recordTextClick() = recordClick("Text")

    /**
     * Compares each displayed field in turn, and the first mismatch returns false.
     */
    fun areContentsTheSame(other: PostscriptAdItem): Boolean {
        if (this === other) return true
        if (text != other.text) return false
        if (textUrl != other.textUrl) return false
        if (textColor != other.textColor) return false
        if (image != other.image) return false
        if (imageUrl != other.imageUrl) return false
        if (imageClickUrl != other.imageClickUrl) return false
        return true
    }
}
