/*
 * Gson-mapped models for one stage of a tournament calendar: the stage with its flags and matches,
 * each match, and each match's winner. All three implement Parcelable by hand, and each CREATOR
 * must read fields in exactly the order that writeToParcel writes them. Lists are written as a
 * count followed by the elements. Flags go through writeParcelable and readParcelable, which store
 * class information. A Match is written straight into the stage's parcel with writeToParcel, and a
 * Winner straight into its match's parcel, with no class header, so they are read back by calling
 * the nested CREATOR directly. Adding or reordering a field means changing both the writer and the
 * reader.
 */
package ru.pelrorex.modules.common.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.pelrorex.modules.core.api.model.Flag

/**
 * The defaults let Gson-free construction produce an empty stage with no flags and no matches.
 */
class TournamentStage(
    @SerializedName("stage_name") val stageName: String = "",
    @SerializedName("flag") val flags: List<Flag> = emptyList(),
    @SerializedName("matches") val matches: List<Match> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TournamentStage> {
            override fun createFromParcel(source: Parcel) = TournamentStage(
                source.readString()!!,
                ArrayList<Flag>().apply {
                    // The count written by writeToParcel comes first; a count of zero yields an
                    // empty list.
                    repeat(source.readInt()) {
                        add(source.readParcelable<Flag>(TournamentStage::class.java.classLoader)!!)
                    }
                },
                ArrayList<Match>().apply {
                    repeat(source.readInt()) {
                        // Matches are read inline through Match.CREATOR because writeToParcel
                        // stores them without a class header.
                        add(Match.CREATOR.createFromParcel(source))
                    }
                }
            )
            override fun newArray(size: Int): Array<TournamentStage?> = arrayOfNulls(size)
        }
    }

    /**
     * Winner data for a match: names, logos and flags, plus a tag id that is private and is
     * carried only through the parcel.
     */
    class Winner(
        @SerializedName("name") val name: String = "",
        @SerializedName("tag_id") private val tag_id: Long = 0L,
        @SerializedName("team_name") val teamName: String = "",
        @SerializedName("logo") val logo: String = "",
        @SerializedName("team_logo") val teamLogo: String = "",
        @SerializedName("flag") val flags: List<Flag> = emptyList()
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Winner> {
                override fun createFromParcel(source: Parcel) = Winner(
                    source.readString()!!,
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    ArrayList<Flag>().apply {
                        // Mirrors the last two writes in writeToParcel: the flag count, then each
                        // flag.
                        repeat(source.readInt()) {
                            add(source.readParcelable<Flag>(Winner::class.java.classLoader)!!)
                        }
                    }
                )
                override fun newArray(size: Int): Array<Winner?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(name)
                // tag_id sits between name and teamName in the parcel, the same position in which
                // CREATOR reads it back.
                writeLong(tag_id)
                writeString(teamName)
                writeString(logo)
                writeString(teamLogo)
                // this@Winner is needed because the Int parameter named flags hides the property
                // inside this method; writeParcelable gets that Int as its write flags.
                writeInt(this@Winner.flags.size)
                this@Winner.flags.forEach { writeParcelable(it, flags) }
            }
        }
    }

    class Match(
        @SerializedName("id") val id: Long,
        @SerializedName("time") val time: Long,
        @SerializedName("type_name") val typeName: String,
        @SerializedName("only_date") private val onlyDate: Boolean,
        @SerializedName("state_id") private val stateId: Int,
        @SerializedName("state") private val state: String,
        @SerializedName("status_id") val statusId: Int,
        @SerializedName("status_name") val statusName: String,
        @SerializedName("winner") val winner: Winner
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Match> {
                override fun createFromParcel(source: Parcel): Match {
                    return Match(
                        source.readLong(),
                        source.readLong(),
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readInt(),
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        Winner.CREATOR.createFromParcel(source)
                    )
                }

                override fun newArray(size: Int): Array<Match?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeLong(id)
                writeLong(time)
                writeString(typeName)
                writeInt(if (onlyDate) 1 else 0)
                writeInt(stateId)
                writeString(state)
                writeInt(statusId)
                writeString(statusName)
                // The winner is always written, directly after statusName, which matches the last
                // argument read in CREATOR.
                winner.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(stageName)
            // this@TournamentStage is needed here because the Int parameter flags hides the list
            // property.
            writeInt(this@TournamentStage.flags.size)
            this@TournamentStage.flags.forEach { writeParcelable(it, flags) }
            writeInt(this@TournamentStage.matches.size)
            // Each match writes its own fields and then its winner, so a stage parcel nests stage
            // fields, match fields and winner fields in that order.
            this@TournamentStage.matches.forEach { it.writeToParcel(this, flags) }
        }
    }
}
