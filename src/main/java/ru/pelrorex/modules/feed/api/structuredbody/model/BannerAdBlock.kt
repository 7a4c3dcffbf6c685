/*
 * Holds one ad block of a structured body, mapped from JSON by Gson and made Parcelable; its value
 * and raw text are private, so outside code sees only its type.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BannerAdBlock(
        @SerializedName("type") override val type: BlockType = BlockType.BANNER_AD,
        @SerializedName("value") private val value: UnknownValue = UnknownValue(),
        @SerializedName("raw") private val raw: String = ""
) : StructuredBodyBlock {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name, such as BANNER_AD, not the wire string "ad", because
        // createFromParcel restores it with valueOf.
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    companion object CREATOR : Parcelable.Creator<BannerAdBlock> {
        override fun createFromParcel(parcel: Parcel): BannerAdBlock {
            // Reads type, value and raw in the order they were written; a null string throws at !!
            // and an unknown name throws in valueOf.
            return BannerAdBlock(
                    BlockType.valueOf(parcel.readString()!!),
                    UnknownValue.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BannerAdBlock?> {
            return arrayOfNulls(size)
        }
    }
}
