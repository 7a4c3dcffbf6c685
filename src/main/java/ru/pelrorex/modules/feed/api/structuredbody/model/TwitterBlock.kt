/*
 * Models a TWITTER block with a TwitterValue payload and a raw string that, unlike most of these
 * blocks, is publicly readable. It is parcelled as the type name, the value's id and lang, then
 * raw.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TwitterBlock(
    @SerializedName("type")
    override val type: BlockType = BlockType.TWITTER,
    @SerializedName("value")
    val value: TwitterValue = TwitterValue(),
    @SerializedName("raw")
    val raw: String = ""
) : StructuredBodyBlock {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TwitterBlock> {
        /**
         * Reads in exactly that order. BlockType.valueOf throws on an unrecognized name, and !!
         * throws if either string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): TwitterBlock {
            return TwitterBlock(
                BlockType.valueOf(parcel.readString()!!),
                TwitterValue.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TwitterBlock?> = arrayOfNulls(size)
    }
}
