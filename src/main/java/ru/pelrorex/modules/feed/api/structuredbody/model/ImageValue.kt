/*
 * Holds an image's text, width, height and source, mapped from JSON by Gson and made Parcelable;
 * built without arguments, its strings are empty and its sizes are 0.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ImageValue(
        @SerializedName("text") val text: String = "",
        @SerializedName("width") val width: Int = 0,
        @SerializedName("height") val height: Int = 0,
        @SerializedName("source") val source: String = ""
) : Value {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageValue> {
        override fun createFromParcel(parcel: Parcel): ImageValue {
            // Reads the two strings and two Ints in the order writeToParcel wrote them; if text or
            // source was written as null, the !! read throws.
            return ImageValue(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageValue?> {
            return arrayOfNulls(size)
        }
    }
}
