/*
 * Holds a single id string and flattens it into a Parcel as one string, restoring it through the
 * CREATOR below.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InstagramValue(@SerializedName("id") val id: String = "") : Value {

    /**
     * Reads the one string written by writeToParcel; a null string fails the !! check with a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstagramValue> {
            override fun createFromParcel(parcel: Parcel) = InstagramValue(parcel)

            override fun newArray(size: Int) = arrayOfNulls<InstagramValue>(size)
        }
    }
}
