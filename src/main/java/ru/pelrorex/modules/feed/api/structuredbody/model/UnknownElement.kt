/*
 * The Element counterpart for unrecognized element types. It carries an ElementType and an empty
 * UnknownValue through a Parcel as the type name plus one int.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

class UnknownElement(
    override val type: ElementType = ElementType.UNKNOWN,
    override val value: UnknownValue = UnknownValue()
) : Element {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnknownElement> {
        /**
         * valueOf restores whatever type name was written, so a type other than UNKNOWN passed to
         * the constructor survives the round trip unchanged.
         */
        override fun createFromParcel(parcel: Parcel) = UnknownElement(
            ElementType.valueOf(parcel.readString()!!),
            UnknownValue.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<UnknownElement?> = arrayOfNulls(size)
    }
}
