/*
 * Couples an href with an ImageValue; parcelling writes the href string first and then lets
 * ImageValue append its own fields, which the constructor reads back through ImageValue's CREATOR
 * in the same order.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LinkedImageValue(
        @SerializedName("href") val href: String = "",
        @SerializedName("image") val image: ImageValue = ImageValue()) : Value {

    /**
     * No class name or length marker is stored for the image, so ImageValue's read must mirror its
     * write exactly.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!,
            ImageValue.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        image.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedImageValue> = object : Parcelable.Creator<LinkedImageValue> {
            override fun createFromParcel(parcel: Parcel): LinkedImageValue {
                return LinkedImageValue(parcel)
            }

            override fun newArray(size: Int): Array<LinkedImageValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
