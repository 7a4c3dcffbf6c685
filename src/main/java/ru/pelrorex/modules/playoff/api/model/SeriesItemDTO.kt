/*
 * Describes one series between two sides, with its playoff position and match list; Gson maps the
 * JSON keys command1 and command2 onto the side fields. It sits between PlayoffStageDTO, which
 * parcels lists of it, and MatchesItemDTO, which it parcels in turn. Every level reads in the same
 * order it writes.
 */
package ru.pelrorex.modules.playoff.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SeriesItemDTO(
        @SerializedName("command1") val command1DTO: SeriesCommandDTO = SeriesCommandDTO(),
        @SerializedName("command2") val command2DTO: SeriesCommandDTO = SeriesCommandDTO(),
        val playoffPosition: Int = 0,
        val matches: List<MatchesItemDTO> = emptyList()
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SeriesItemDTO> {

            override fun createFromParcel(parcel: Parcel): SeriesItemDTO {
                val command1 = SeriesCommandDTO.CREATOR.createFromParcel(parcel)
                val command2 = SeriesCommandDTO.CREATOR.createFromParcel(parcel)
                val position = parcel.readInt()
                // For example, a series with two matches writes 2 followed by two MatchesItemDTO
                // blocks. Reading takes the 2, then calls the match creator twice.
                val matchesCount = parcel.readInt()
                val matches = ArrayList<MatchesItemDTO>(matchesCount)
                repeat(matchesCount) {
                    matches.add(MatchesItemDTO.CREATOR.createFromParcel(parcel))
                }
                // The arguments are positional, so they must follow constructor order: both sides,
                // then position, then matches.
                return SeriesItemDTO(command1, command2, position, matches)
            }

            override fun newArray(size: Int): Array<SeriesItemDTO?> = arrayOfNulls(size)

        }

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        command1DTO.writeToParcel(out, flags)
        command2DTO.writeToParcel(out, flags)
        out.writeInt(playoffPosition)
        out.writeInt(matches.size)
        matches.forEach { it.writeToParcel(out, flags) }
    }

}
