/*
 * Holds one side's score, penalty and tagId for a single match and flattens them into an Android
 * Parcel. MatchesItemDTO nests two of these by calling this CREATOR and writeToParcel directly.
 */
package ru.pelrorex.modules.playoff.api.model

import android.os.Parcel
import android.os.Parcelable

data class MatchCommandDTO(
        val score: Int = 0,
        val penalty: Int = 0,
        val tagId: Long = 0
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchCommandDTO> {

            override fun createFromParcel(parcel: Parcel) =
                    MatchCommandDTO(
                            score = parcel.readInt(),
                            penalty = parcel.readInt(),
                            tagId = parcel.readLong())

            override fun newArray(size: Int): Array<MatchCommandDTO?> = arrayOfNulls(size)

        }

    }

    override fun describeContents() = 0

    /**
     * Writes int, int, then long, in the exact order createFromParcel reads them. A Parcel carries
     * no field tags, so reordering either side alone shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(score)
        out.writeInt(penalty)
        out.writeLong(tagId)
    }

}
