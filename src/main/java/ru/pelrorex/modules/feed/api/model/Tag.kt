package ru.pelrorex.modules.feed.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Tag of a feed item as it comes in the item's details; applink and tagUrl open the tag's page.
 */
class Tag(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("img") private val image: String? = "",
    @SerializedName("applink") val applink: String? = "",
    @SerializedName("tag_url") val tagUrl: String? = ""
) : Parcelable {

    // A missing img comes back as an empty string.
    val img: String
        get() = image ?: ""

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(applink)
        parcel.writeString(tagUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel) = Tag(
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Tag?>(size)
        }
    }
}
