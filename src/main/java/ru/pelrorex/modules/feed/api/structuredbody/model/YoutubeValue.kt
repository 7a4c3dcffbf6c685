/*
 * Holds a YouTube embed's parameters, which Gson reads and Parcels carry; YoutubeBlock writes and
 * reads this value inline inside its own parcel. The fields go in one fixed order (id, source,
 * width, height, frameborder, allowfullscreen), and changing either side alone shifts every later
 * read.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A YouTube video by its id, with the embed's source, size and flags like IframeValue's.
 */
class YoutubeValue(
    @SerializedName("id") val id: String = "",
    @SerializedName("source") val source: String = "",
    @SerializedName("width") val width: Int = 0,
    @SerializedName("height") val height: Int = 0,
    @SerializedName("frameborder") val frameborder: Boolean = false,
    @SerializedName("allowfullscreen") val allowfullscreen: Boolean = true
) : Value {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(source)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(if (frameborder) 1 else 0)
        parcel.writeInt(if (allowfullscreen) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<YoutubeValue> {
        /**
         * id and source are non-null Kotlin strings when written, so the !! reads hold, and any
         * nonzero flag int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel) = YoutubeValue(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<YoutubeValue?> = arrayOfNulls(size)
    }
}
