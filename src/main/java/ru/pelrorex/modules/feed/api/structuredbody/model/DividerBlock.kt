/*
 * Holds one divider block of a structured body, mapped from JSON by Gson and made Parcelable; it
 * keeps a private value and raw text alongside its public type.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DividerBlock(
        @SerializedName("type") override val type: BlockType = BlockType.DIVIDER,
        @SerializedName("value") private val value: UnknownValue = UnknownValue(),
        @SerializedName("raw") private val raw: String = ""
) : StructuredBodyBlock {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores type.name, for example DIVIDER rather than "divider", since reading goes through
        // BlockType.valueOf on the constant name.
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    companion object CREATOR : Parcelable.Creator<DividerBlock> {
        override fun createFromParcel(parcel: Parcel): DividerBlock {
            // Must read type, value and raw in the order writeToParcel wrote them; a null string
            // throws at !!.
            return DividerBlock(
                    BlockType.valueOf(parcel.readString()!!),
                    UnknownValue.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DividerBlock?> {
            return arrayOfNulls(size)
        }
    }
}
