/*
 * Wraps one Long id as a block value, mapped from the JSON key "id" by Gson and made Parcelable.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class IDValue(
        @SerializedName("id") val id: Long = 0
) : Value {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole parcel form is this single Long, which createFromParcel reads back; id is 0
        // when not given.
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IDValue> {
        override fun createFromParcel(parcel: Parcel): IDValue {
            return IDValue(
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<IDValue?> {
            return arrayOfNulls(size)
        }
    }
}
