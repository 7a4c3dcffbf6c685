/*
 * Describes an embedded frame by source, size and two flags, mapped from JSON by Gson and made
 * Parcelable. Booleans travel as Ints, 1 for true and 0 for false, and come back as nonzero
 * meaning true.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * allowfullscreen defaults to true while frameborder defaults to false, so a value built with no
 * arguments allows full screen and has no border.
 */
class IframeValue(
        @SerializedName("source") val source: String = "",
        @SerializedName("width") val width: Int = 0,
        @SerializedName("height") val height: Int = 0,
        @SerializedName("frameborder") val frameborder: Boolean = false,
        @SerializedName("allowfullscreen") val allowfullscreen: Boolean = true
) : Value {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(if (frameborder) 1 else 0)
        parcel.writeInt(if (allowfullscreen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IframeValue> {
        override fun createFromParcel(parcel: Parcel): IframeValue {
            // Order must match writeToParcel: source, width, height, frameborder, allowfullscreen;
            // for example frameborder false is written as 0 and read back as 0 != 0, which is
            // false.
            return IframeValue(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<IframeValue?> {
            return arrayOfNulls(size)
        }
    }
}
