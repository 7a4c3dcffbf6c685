/*
 * A body block holding a BlockType, a ListValue and a raw string, parcelled as type name, list
 * fields inline, then raw, with the constructor reading the same sequence.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListBlock(
        @SerializedName("type") override val type: BlockType = BlockType.LIST,
        @SerializedName("value") val value: ListValue = ListValue(),
        @SerializedName("raw") val raw: String = "") : StructuredBodyBlock {

    /**
     * The ListValue read consumes its count-prefixed items before raw is read, so any change to
     * ListValue's layout must stay symmetric or raw will be read from the wrong offset.
     */
    constructor(parcel: Parcel) : this(BlockType.valueOf(parcel.readString()!!),
            ListValue.CREATOR.createFromParcel(parcel),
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
        val CREATOR: Parcelable.Creator<ListBlock> = object : Parcelable.Creator<ListBlock> {
            override fun createFromParcel(parcel: Parcel): ListBlock {
                return ListBlock(parcel)
            }

            override fun newArray(size: Int): Array<ListBlock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
