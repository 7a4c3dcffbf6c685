/*
 * Holds an image block of a structured body with a public ImageValue, mapped from JSON by Gson and
 * made Parcelable.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ImageBlock(
        @SerializedName("type") override val type: BlockType = BlockType.IMAGE,
        @SerializedName("value") val value: ImageValue = ImageValue(),
        @SerializedName("raw") private val raw: String = ""
) : StructuredBodyBlock {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The layout is the type's constant name, then ImageValue's four fields, then raw;
        // createFromParcel reads the same sequence.
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    companion object CREATOR : Parcelable.Creator<ImageBlock> {
        override fun createFromParcel(parcel: Parcel): ImageBlock {
            // valueOf needs the constant name, such as IMAGE, not "image"; a null string throws at
            // !!.
            return ImageBlock(
                    BlockType.valueOf(parcel.readString()!!),
                    ImageValue.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageBlock?> {
            return arrayOfNulls(size)
        }
    }
}
