/*
 * Models one named stage of a tournament and the matches played in it. Each match holds two team
 * records that carry more than the team package's Command: ot_win, series_win and flag fields. All
 * three types are Gson targets and Parcelables. The stage writes its match count and then each
 * match, and each match writes its own fields and then its two teams, so the reader rebuilds the
 * tree depth-first from the same sequence. Every CREATOR must stay in step with its matching
 * writeToParcel.
 */
package ru.pelrorex.modules.match.api.model.tournament

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TournamentStage(
        @SerializedName("stage_name") val stageName: String = "",
        @SerializedName("matches") val matches: List<TournamentStage.Match> = emptyList()
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stageName)
        // The count comes first so createFromParcel knows how many Match records to read; an empty
        // list writes only 0 and reads back as an empty list.
        dest.writeInt(matches.size)
        matches.forEach { match -> match.writeToParcel(dest, flags) }
    }

    /**
     * One fixture within the stage; attendance is its only nullable field and gets a presence
     * marker in the parcel.
     */
    class Match(
            @SerializedName("id") val id: Long,
            @SerializedName("attendance") private val attendance: Int?,
            @SerializedName("time") val time: Long,
            @SerializedName("tournament_name") private val tournamentName: String,
            @SerializedName("only_date") val onlyDate: Boolean,
            @SerializedName("state_id") private val stateId: Int,
            @SerializedName("state") private val state: String,
            @SerializedName("status_id") val statusId: Int,
            @SerializedName("status_name") private val status: String,
            @SerializedName("command1") val command1: TournamentStage.Command,
            @SerializedName("command2") val command2: TournamentStage.Command,
            @SerializedName("playoff_position") private val playoffPosition: Int,
            @SerializedName("final_type") private val finalType: Int
    ): Parcelable {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            // Encodes the nullable attendance in one expression. When it is non-null, also writes
            // the marker 1 before the outer call writes the value, giving 1 then, say, 12000. When
            // it is null, only 0 is written. The reader mirrors this with its readInt() == 0
            // check.
            dest.writeInt(attendance?.also { dest.writeInt(1) } ?: 0)
            dest.writeLong(time)
            dest.writeString(tournamentName)
            dest.writeInt(if (onlyDate) 1 else 0)
            dest.writeInt(stateId)
            dest.writeString(state)
            dest.writeInt(statusId)
            dest.writeString(status)
            command1.writeToParcel(dest, flags)
            command2.writeToParcel(dest, flags)
            dest.writeInt(playoffPosition)
            dest.writeInt(finalType)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<TournamentStage.Match> {

                // Command here resolves to the nested TournamentStage.Command, the same type
                // command1 and command2 were written as, not the team package's Command.
                override fun createFromParcel(source: Parcel) = TournamentStage.Match(
                        source.readLong(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readLong(),
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readInt(),
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        Command.CREATOR.createFromParcel(source),
                        Command.CREATOR.createFromParcel(source),
                        source.readInt(),
                        source.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<TournamentStage.Match?>(size)
            }
        }
    }

    /**
     * Team record used by Match; beyond the fields of team.Command it carries ot_win, series_win
     * and flag data, so its parcel layout is longer.
     */
    class Command(
            @SerializedName("name") val name: String = "",
            @SerializedName("logo") val logo: String = "",
            @SerializedName("score") val score: Int = 0,
            @SerializedName("tag_id") private val tagId: Long = 0,
            @SerializedName("ot_win") val otWin: Boolean = false,
            @SerializedName("penalty_win") val penaltyWin: Boolean = false,
            @SerializedName("series_win") private val seriesWin: Int = 0,
            @SerializedName("flag_id") private val flagId: Int = 0,
            @SerializedName("flag_country") private val flagCountry: String = ""
    ): Parcelable {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(logo)
            dest.writeInt(score)
            dest.writeLong(tagId)
            // Both booleans become ints, 1 or 0, and are read back with != 0.
            dest.writeInt(if (otWin) 1 else 0)
            dest.writeInt(if (penaltyWin) 1 else 0)
            dest.writeInt(seriesWin)
            dest.writeInt(flagId)
            dest.writeString(flagCountry)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<TournamentStage.Command> {

                override fun createFromParcel(source: Parcel) = TournamentStage.Command(
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readLong(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt(),
                        source.readInt(),
                        source.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<TournamentStage.Command?>(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TournamentStage> {

            override fun createFromParcel(source: Parcel): TournamentStage {
                val stageName = source.readString()!!
                val size = source.readInt()
                // Pre-sizes the list with the count that was read, and repeat then takes exactly
                // that many Match records from the parcel; a corrupt negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                val matches = ArrayList<Match>(size)
                repeat(size) { matches.add(Match.CREATOR.createFromParcel(source)) }
                return TournamentStage(stageName, matches)
            }

            override fun newArray(size: Int) = arrayOfNulls<TournamentStage?>(size)
        }
    }
}
