/*
 * Describes one match between two sides, with Gson mapping the JSON keys command1 and command2
 * onto the command fields. To parcel it, each side is written in place by MatchCommandDTO before
 * this class writes its own fields, and SeriesItemDTO writes and reads lists of these matches
 * inline.
 */
package ru.pelrorex.modules.playoff.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchesItemDTO(
        @SerializedName("command1") val command1DTO: MatchCommandDTO = MatchCommandDTO(),
        @SerializedName("command2") val command2DTO: MatchCommandDTO = MatchCommandDTO(),
        val statusId: Int = 0,
        val id: Long = 0,
        val time: Long = 0,
        val extraTime: Boolean = false
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchesItemDTO> {

            override fun createFromParcel(parcel: Parcel) =
                    MatchesItemDTO(
                            command1DTO = MatchCommandDTO.CREATOR.createFromParcel(parcel),
                            command2DTO = MatchCommandDTO.CREATOR.createFromParcel(parcel),
                            statusId = parcel.readInt(),
                            id = parcel.readLong(),
                            time = parcel.readLong(),
                            extraTime = parcel.readInt() != 0)

            override fun newArray(size: Int): Array<MatchesItemDTO?> = arrayOfNulls(size)

        }

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        command1DTO.writeToParcel(out, flags)
        command2DTO.writeToParcel(out, flags)
        out.writeInt(statusId)
        out.writeLong(id)
        out.writeLong(time)
        // Parcel has no boolean slot here, so true is written as 1 and false as 0; readback treats
        // any nonzero int as true.
        out.writeInt(if (extraTime) 1 else 0)
    }

}
