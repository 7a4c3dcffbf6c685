/*
 * Models a SUBTITLE block holding a SubtitleValue and a raw string, and copies it through a Parcel
 * in one fixed order: the type name, the value's text and level, then raw.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SubtitleBlock(
    @SerializedName("type")
    override val type: BlockType = BlockType.SUBTITLE,
    @SerializedName("value")
    val value: SubtitleValue = SubtitleValue(),
    @SerializedName("raw")
    private val raw: String = ""
) : StructuredBodyBlock {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubtitleBlock> {
        /**
         * Mirrors writeToParcel. The nested value is read inline from the same parcel, so adding a
         * field to SubtitleValue shifts where raw is read unless both sides change.
         */
        override fun createFromParcel(parcel: Parcel) = SubtitleBlock(
            BlockType.valueOf(parcel.readString()!!),
            SubtitleValue.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SubtitleBlock?> = arrayOfNulls(size)
    }
}
