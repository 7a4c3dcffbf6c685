/*
 * Holds one team's entry in a match, read by Gson from the snake_case JSON keys, and flattens it
 * to a Parcel and back; writeToParcel and CREATOR must list the fields in the same order and with
 * the same types.
 */
package ru.pelrorex.modules.match.api.model.team

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Command(
        @SerializedName("name") val name: String = "",
        @SerializedName("logo") val logo: String = "",
        @SerializedName("score") val score: Int = 0,
        @SerializedName("tag_id") private val tagId: Long = 0,
        @SerializedName("penalty") val penalty: Int = 0,
        @SerializedName("penalty_win") val penaltyWin: Boolean = false
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(logo)
        dest.writeInt(score)
        dest.writeLong(tagId)
        dest.writeInt(penalty)
        // The flag travels as an int, 1 for true and 0 for false, which the != 0 check in CREATOR
        // turns back into a Boolean.
        dest.writeInt(if (penaltyWin) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Command> {

            override fun createFromParcel(source: Parcel) = Command(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readLong(),
                source.readInt(),
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Command?>(size)
        }
    }
}
