/*
 * Carries one side of a match (score, penalty count and tag id) and writes them to a Parcel as
 * int, int, long.
 */
package ru.pelrorex.modules.playoff.model

import android.os.Parcel
import android.os.Parcelable

data class MatchTeam(
    val score: Int = 0,
    val penalty: Int = 0,
    val tagId: Long = 0
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeInt(score)
      writeInt(penalty)
      writeLong(tagId)
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<MatchTeam> {

      // Reads in the same int, int, long order, which MatchItem relies on to read its two teams
      // back to back.
      override fun createFromParcel(source: Parcel): MatchTeam = MatchTeam(
          score = source.readInt(),
          penalty = source.readInt(),
          tagId = source.readLong()
      )

      override fun newArray(size: Int): Array<MatchTeam?> = arrayOfNulls(size)
    }
  }
}
