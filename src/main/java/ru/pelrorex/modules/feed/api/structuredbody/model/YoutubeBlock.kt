/*
 * Pairs a YouTube block type with its YoutubeValue and raw text. The value is written straight
 * into the block's Parcel with no class header of its own, so the reader must call
 * YoutubeValue.CREATOR at exactly that point in the stream.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * YouTube embed block parcelled as type name, value, then raw; its raw string is public.
 */
class YoutubeBlock(
    @SerializedName("type")
    override val type: BlockType = BlockType.YOUTUBE,
    @SerializedName("value")
    val value: YoutubeValue = YoutubeValue(),
    @SerializedName("raw")
    val raw: String = ""
) : StructuredBodyBlock {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum constant's name is written so that valueOf can restore it; valueOf throws if
        // the string matches no constant.
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<YoutubeBlock> {
        override fun createFromParcel(parcel: Parcel) = YoutubeBlock(
            BlockType.valueOf(parcel.readString()!!),
            YoutubeValue.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<YoutubeBlock?> = arrayOfNulls(size)
    }
}
