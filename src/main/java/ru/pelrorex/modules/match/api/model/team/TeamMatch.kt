/*
 * Carries one match between two teams, read by Gson from snake_case JSON keys, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes the scalar
 * fields first and then hands off to each Command's own writeToParcel. CREATOR reads the fields
 * back in exactly that sequence and calls Command.CREATOR twice for the two nested teams. Adding
 * or reordering a field means editing both places in the same way.
 */
package ru.pelrorex.modules.match.api.model.team

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TeamMatch(
        @SerializedName("id") val id: Long,
        @SerializedName("tournament_id") val tournamentId: Long,
        @SerializedName("tournament_name") val tournamentName: String,
        @SerializedName("season_id") private val seasonId: Int,
        @SerializedName("state_id") private val stateId: Int,
        @SerializedName("state") private val state: String,
        @SerializedName("status_id") val statusId: Int,
        @SerializedName("status_name") private val status: String,
        @SerializedName("result") val result: String,
        @SerializedName("time") val time: Long,
        @SerializedName("command1") val command1: Command,
        @SerializedName("command2") val command2: Command
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(tournamentId)
        dest.writeString(tournamentName)
        dest.writeInt(seasonId)
        dest.writeInt(stateId)
        dest.writeString(state)
        dest.writeInt(statusId)
        dest.writeString(status)
        dest.writeString(result)
        dest.writeLong(time)
        // The teams are written inline rather than through writeParcelable, so no class name goes
        // before them; the reader must call Command.CREATOR directly, for command1 first.
        command1.writeToParcel(dest, flags)
        command2.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamMatch> {

            // The !! turns a null string from a mismatched or corrupt parcel into a
            // NullPointerException.
            override fun createFromParcel(source: Parcel) = TeamMatch(
                    source.readLong(),
                    source.readLong(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    Command.CREATOR.createFromParcel(source),
                    Command.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int) = arrayOfNulls<TeamMatch?>(size)
        }
    }
}
