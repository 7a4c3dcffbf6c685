/*
 * A body block with type FOOTBALL_MATCH_REQUEST by default, an IDValue and a raw string, parcelled
 * as type name, IDValue fields inline, then raw.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchSnippetRequestBlock(
        @SerializedName("type") override val type: BlockType = BlockType.FOOTBALL_MATCH_REQUEST,
        @SerializedName("value") val value: IDValue = IDValue(),
        @SerializedName("raw") val raw: String = "") : StructuredBodyBlock {

    /**
     * Fields come back in write order; the type is taken from the parcel rather than the default,
     * so a block built with another BlockType keeps it across parcelling, and an unknown name
     * makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(BlockType.valueOf(parcel.readString()!!),
            IDValue.CREATOR.createFromParcel(parcel),
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        value.writeToParcel(parcel, flags)
        parcel.writeString(raw)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchSnippetRequestBlock> = object : Parcelable.Creator<MatchSnippetRequestBlock> {
            override fun createFromParcel(parcel: Parcel): MatchSnippetRequestBlock {
                return MatchSnippetRequestBlock(parcel)
            }

            override fun newArray(size: Int): Array<MatchSnippetRequestBlock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
