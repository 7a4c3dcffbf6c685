/*
 * An empty Value whose parcel form is a single int, which is written and then read back and
 * discarded.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

class UnknownValue : Value {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The written int carries no data; readers depend on it being exactly one int wide.
        parcel.writeInt(1)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UnknownValue> {
        override fun createFromParcel(parcel: Parcel): UnknownValue {
            // Consumes the int so that later reads start after it, then returns a fresh instance.
            parcel.readInt()
            return UnknownValue()
        }

        override fun newArray(size: Int): Array<UnknownValue?> = arrayOfNulls(size)
    }
}
