/*
 * Models a POLL_REQUEST block of a structured body. It holds an IDValue payload and a raw string
 * under the JSON keys type, value and raw, and writes itself to a Parcel and reads itself back.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PollRequestBlock(
    @SerializedName("type")
    override val type: BlockType = BlockType.POLL_REQUEST,
    @SerializedName("value")
    val value: IDValue = IDValue(),
    @SerializedName("raw")
    private val raw: String = ""
) : StructuredBodyBlock {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PollRequestBlock> {
        /**
         * Reads in write order: the type name, then IDValue's fields, then raw. valueOf throws on
         * a name that is not a BlockType constant, and the !! check fails on a null string.
         */
        override fun createFromParcel(parcel: Parcel) = PollRequestBlock(
            BlockType.valueOf(parcel.readString()!!),
            IDValue.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PollRequestBlock>(size)
    }
}
