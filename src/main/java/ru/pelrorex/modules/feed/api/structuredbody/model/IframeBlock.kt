/*
 * Holds an embedded-frame block of a structured body with a public IframeValue, mapped from JSON
 * by Gson and made Parcelable. The parcel layout is the type's constant name, then the nested
 * IframeValue fields, then raw.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class IframeBlock(
        @SerializedName("type") override val type: BlockType = BlockType.IFRAME,
        @SerializedName("value") val value: IframeValue = IframeValue(),
        @SerializedName("raw") private val raw: String = ""
) : StructuredBodyBlock {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IframeBlock> {
        override fun createFromParcel(parcel: Parcel): IframeBlock {
            // IframeValue's creator consumes exactly the five fields its writeToParcel wrote,
            // which leaves the stream at raw for the last read.
            return IframeBlock(
                    BlockType.valueOf(parcel.readString()!!),
                    IframeValue.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IframeBlock?> {
            return arrayOfNulls(size)
        }
    }
}
