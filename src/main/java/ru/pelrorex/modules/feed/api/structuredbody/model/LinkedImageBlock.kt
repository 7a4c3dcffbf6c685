/*
 * A body block joining a BlockType, a LinkedImageValue and a raw string. writeToParcel emits the
 * type name, then the value's fields inline, then raw; the parcel constructor consumes them in
 * exactly that order, because raw sits after the nested fields and any mismatch shifts every later
 * read.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LinkedImageBlock(
        @SerializedName("type") override val type: BlockType = BlockType.LINKED_IMAGE,
        @SerializedName("value") val value: LinkedImageValue = LinkedImageValue(),
        @SerializedName("raw") val raw: String = "") : StructuredBodyBlock {

    /**
     * An unknown type name makes valueOf throw, and a null raw string fails the !! check.
     */
    constructor(parcel: Parcel) : this(BlockType.valueOf(parcel.readString()!!),
            LinkedImageValue.CREATOR.createFromParcel(parcel),
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedImageBlock> = object : Parcelable.Creator<LinkedImageBlock> {
            override fun createFromParcel(parcel: Parcel): LinkedImageBlock {
                return LinkedImageBlock(parcel)
            }

            override fun newArray(size: Int): Array<LinkedImageBlock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
