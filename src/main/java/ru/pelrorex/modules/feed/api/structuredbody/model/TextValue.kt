/*
 * Holds a text string with its Format. It parcels the text first, then lets Format write its own
 * fields into the same parcel.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TextValue(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("format")
    val format: Format = Format()
) : Value {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        format.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TextValue> {
        /**
         * Format.CREATOR must consume exactly what Format.writeToParcel wrote, since any mismatch
         * shifts every later read in the enclosing parcel.
         */
        override fun createFromParcel(parcel: Parcel) = TextValue(
            parcel.readString()!!,
            Format.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<TextValue?> = arrayOfNulls(size)
    }
}
