/*
 * Stands for a block of type UNKNOWN, keeping only its raw string and an UnknownValue, so it can
 * still pass through a Parcel as a StructuredBodyBlock.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UnknownBodyBlock(
    @SerializedName("type")
    override val type: BlockType = BlockType.UNKNOWN,
    @SerializedName("value")
    private val value: UnknownValue = UnknownValue(),
    @SerializedName("raw")
    private val raw: String = ""
) : StructuredBodyBlock {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UnknownBodyBlock> {
        /**
         * Reads the type name, lets UnknownValue consume its single placeholder int, then reads
         * raw. Skipping that int would make raw be read from the wrong position.
         */
        override fun createFromParcel(parcel: Parcel) = UnknownBodyBlock(
            BlockType.valueOf(parcel.readString()!!),
            UnknownValue.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UnknownBodyBlock?> = arrayOfNulls(size)
    }
}
