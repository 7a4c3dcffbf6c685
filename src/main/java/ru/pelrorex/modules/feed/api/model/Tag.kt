/*
 * Describes a feed item's tag, which Gson reads and Parcels carry. The raw image field stays
 * nullable, while the public img property turns null into an empty string. The Parcel order is id,
 * name, image, applink, tagUrl, isMain, and createFromParcel reads the fields back in that same
 * order.
 */
package ru.pelrorex.modules.feed.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Tag of a feed item as it comes in the item's details; applink and tagUrl open the tag's page, and
 * main tags are shown first.
 */
class Tag(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("img") private val image: String? = "",
    @SerializedName("applink") val applink: String? = "",
    @SerializedName("tag_url") val tagUrl: String? = "",
    @SerializedName("is_main") val isMain: Boolean = false
) : Parcelable {

    // A missing img comes back as an empty string.
    val img: String
        get() = image ?: ""

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // The raw nullable image is written rather than img, so a null image survives the round
        // trip.
        parcel.writeString(image)
        parcel.writeString(applink)
        parcel.writeString(tagUrl)
        // isMain is written as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isMain) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel) = Tag(
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Tag?>(size)
        }
    }
}
