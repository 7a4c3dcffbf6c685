/*
 * Pairs an ElementType with a TextValue as an Element, and parcels the type by its enum name
 * followed by the value's own fields.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

class TextElement(
    override val type: ElementType = ElementType.TEXT,
    override val value: TextValue = TextValue()
) : Element {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TextElement> {
        /**
         * Restores the type with valueOf, which throws IllegalArgumentException if the stored name
         * is no longer an ElementType constant, so renaming a constant breaks any parcel still
         * holding the old name.
         */
        override fun createFromParcel(parcel: Parcel) = TextElement(
            ElementType.valueOf(parcel.readString()!!),
            TextValue.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<TextElement?> = arrayOfNulls(size)
    }
}
