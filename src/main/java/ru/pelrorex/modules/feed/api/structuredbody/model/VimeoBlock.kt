/*
 * Models a VIMEO block with a VimeoValue payload and a raw string, parcelled as the type name, the
 * value's own fields, then raw.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class VimeoBlock(
    @SerializedName("type")
    override val type: BlockType = BlockType.VIMEO,
    @SerializedName("value")
    val value: VimeoValue = VimeoValue(),
    @SerializedName("raw")
    private val raw: String = ""
) : StructuredBodyBlock {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VimeoBlock> {
        /**
         * VimeoValue.CREATOR must read exactly what VimeoValue.writeToParcel writes, or raw is
         * read from the wrong offset; a null raw fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel) = VimeoBlock(
            BlockType.valueOf(parcel.readString()!!),
            VimeoValue.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<VimeoBlock?> = arrayOfNulls(size)
    }
}
