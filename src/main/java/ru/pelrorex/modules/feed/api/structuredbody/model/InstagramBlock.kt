/*
 * Holds an Instagram block of a structured body, mapped from JSON by Gson and made Parcelable;
 * unlike the banner, divider, iframe and image blocks, its raw text is public and its value is
 * private.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class InstagramBlock(
        @SerializedName("type") override val type: BlockType = BlockType.INSTAGRAM,
        @SerializedName("value") private val value: InstagramValue = InstagramValue(),
        @SerializedName("raw") val raw: String = ""
) : StructuredBodyBlock {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes type.name, then the value, then raw; createFromParcel reads them back in that
        // order, with InstagramValue's creator taking the value's share of the stream.
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    companion object CREATOR : Parcelable.Creator<InstagramBlock> {
        override fun createFromParcel(parcel: Parcel): InstagramBlock {
            // valueOf expects a constant name like INSTAGRAM, not "instagram"; a null string
            // throws at !!.
            return InstagramBlock(
                    BlockType.valueOf(parcel.readString()!!),
                    InstagramValue.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InstagramBlock?> {
            return arrayOfNulls(size)
        }
    }
}
