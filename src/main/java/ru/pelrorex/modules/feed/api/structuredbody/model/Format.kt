/*
 * Holds four styling flags for text, mapped from JSON by Gson and made Parcelable; as a data class
 * it compares and hashes by all four flags.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Format(
        @SerializedName("bold") val bold: Boolean = false,
        @SerializedName("underscore") val underscore: Boolean = false,
        @SerializedName("strike") val strike: Boolean = false,
        @SerializedName("highlight") val highlight: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag goes out as an Int, 1 or 0, and createFromParcel turns nonzero back into true,
        // so the reads must keep this bold, underscore, strike, highlight order.
        parcel.writeInt(if (bold) 1 else 0)
        parcel.writeInt(if (underscore) 1 else 0)
        parcel.writeInt(if (strike) 1 else 0)
        parcel.writeInt(if (highlight) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Format> {
        override fun createFromParcel(parcel: Parcel) = Format(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Format?> {
            return arrayOfNulls(size)
        }
    }
}
