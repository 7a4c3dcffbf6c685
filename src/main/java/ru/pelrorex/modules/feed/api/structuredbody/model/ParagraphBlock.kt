/*
 * A paragraph body block holding a BlockType, a ParagraphValue and a raw string; writeToParcel
 * emits the type name, the paragraph's size, count and elements, then raw, and the parcel
 * constructor reads them back in that order.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParagraphBlock(
        @SerializedName("type") override val type: BlockType = BlockType.PARAGRAPH,
        @SerializedName("value") val value: ParagraphValue = ParagraphValue(),
        @SerializedName("raw") val raw: String = "") : StructuredBodyBlock {

    /**
     * Reading the ParagraphValue consumes every element before raw, so raw is only correct if each
     * element restores exactly what it wrote.
     */
    constructor(parcel: Parcel) : this(BlockType.valueOf(parcel.readString()!!),
            ParagraphValue.CREATOR.createFromParcel(parcel),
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
        val CREATOR: Parcelable.Creator<ParagraphBlock> = object : Parcelable.Creator<ParagraphBlock> {
            override fun createFromParcel(parcel: Parcel): ParagraphBlock {
                return ParagraphBlock(parcel)
            }

            override fun newArray(size: Int): Array<ParagraphBlock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
