/*
 * Pairs an ElementType with a LinkValue and parcels them as the enum name followed by the
 * LinkValue's own fields written inline, so reading must follow the same order.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

data class LinkElement(override val type: ElementType = ElementType.LINK,
                       override val value: LinkValue = LinkValue()) : Element {

    /**
     * valueOf throws IllegalArgumentException if the stored name matches no ElementType constant;
     * the LinkValue is read directly through its CREATOR because no class name is written before
     * it.
     */
    constructor(parcel: Parcel) : this(ElementType.valueOf(parcel.readString()!!),
            LinkValue.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkElement> = object : Parcelable.Creator<LinkElement> {
            override fun createFromParcel(parcel: Parcel): LinkElement {
                return LinkElement(parcel)
            }

            override fun newArray(size: Int): Array<LinkElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
