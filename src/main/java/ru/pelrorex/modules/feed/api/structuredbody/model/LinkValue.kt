/*
 * Carries link text, an href and a Format, written to a Parcel as text, href, then the Format's
 * fields inline; the constructor reads them back in that same order.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so JSON missing a key keeps the empty string or a fresh Format.
 */
data class LinkValue(@SerializedName("text") val text: String ="",
                @SerializedName("href") val href: String = "",
                @SerializedName("format") val format: Format = Format()) : Value {

    /**
     * Swapping the two readString calls would quietly exchange text and href, since both are plain
     * strings.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!,
            parcel.readString()!!,
            Format.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(href)
        format.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkValue> = object : Parcelable.Creator<LinkValue> {
            override fun createFromParcel(parcel: Parcel): LinkValue {
                return LinkValue(parcel)
            }

            override fun newArray(size: Int): Array<LinkValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
