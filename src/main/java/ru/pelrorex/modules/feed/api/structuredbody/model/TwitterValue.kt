/*
 * Stores a numeric id as a Long and a language string, defaulting to 0 and empty, and parcels them
 * as a long followed by a string.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TwitterValue(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("lang")
    val lang: String = ""
) : Value {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(lang)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TwitterValue> {
        /**
         * Reads the long before the string to match writeToParcel; swapping the order would
         * misread both fields.
         */
        override fun createFromParcel(parcel: Parcel) = TwitterValue(
            parcel.readLong(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<TwitterValue?> = arrayOfNulls(size)
    }
}
