/*
 * Holds a sharing picture's link and size, which Gson reads from the annotated field names and
 * Android passes between components as a Parcelable. writeToParcel and CREATOR must use the same
 * field order: link, width, height.
 */
package ru.pelrorex.modules.feed.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Picture for sharing a feed item; width and height are 0 when the server does not give them.
 */
class SocialImage(
    @SerializedName("link") val link: String = "",
    @SerializedName("width") val width: Int = 0,
    @SerializedName("height") val height: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SocialImage> {
            // A null link read back becomes an empty string, the same as the constructor default.
            override fun createFromParcel(parcel: Parcel) = SocialImage(
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<SocialImage?>(size)
        }
    }
}
