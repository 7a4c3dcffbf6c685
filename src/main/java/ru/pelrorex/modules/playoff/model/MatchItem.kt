/*
 * Holds one match of a series: two team scores, a status, an id, a time and an extra-time flag. It
 * can be written to and read from a Parcel.
 */
package ru.pelrorex.modules.playoff.model

import android.os.Parcel
import android.os.Parcelable

data class MatchItem(
    val team1: MatchTeam = MatchTeam(),
    val team2: MatchTeam = MatchTeam(),
    val statusId: Int = 0,
    val id: Long = 0,
    val time: String = "",
    val hasExtraTime: Boolean = false
) : Parcelable {

  override fun describeContents() = 0

  /**
   * Write order is the parcel format, and createFromParcel reads the same sequence, so any new or
   * moved field must change on both sides.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      team1.writeToParcel(dest, flags)
      team2.writeToParcel(dest, flags)
      writeInt(statusId)
      writeLong(id)
      writeString(time)
      writeInt(if (hasExtraTime) 1 else 0)
    }

  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<MatchItem> {

      override fun createFromParcel(source: Parcel): MatchItem {
        // Each team is read through MatchTeam.CREATOR, which consumes exactly what its
        // writeToParcel stored. A null time becomes empty, and the flag is true for any non-zero
        // int.
        return MatchItem(
            team1 = MatchTeam.CREATOR.createFromParcel(source),
            team2 = MatchTeam.CREATOR.createFromParcel(source),
            statusId = source.readInt(),
            id = source.readLong(),
            time = source.readString() ?: "",
            hasExtraTime = source.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<MatchItem?> = arrayOfNulls(size)
    }
  }
}
