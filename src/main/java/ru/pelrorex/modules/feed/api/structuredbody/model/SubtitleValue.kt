/*
 * Carries a subtitle's text and level, which default to empty text and level 2, and is parcelled
 * as a string followed by an int.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SubtitleValue(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("level")
    val level: Int = 2
) : Value {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(level)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubtitleValue> {
        /**
         * Reads text before level, matching writeToParcel; a null text string throws at the !!
         * check.
         */
        override fun createFromParcel(parcel: Parcel) = SubtitleValue(
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<SubtitleValue?> = arrayOfNulls(size)
    }
}
