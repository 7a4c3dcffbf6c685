/*
 * Describes one playoff pairing: both teams, a playoff position, a date, its matches and two
 * flags. It is parcelled with the matches stored as a count-prefixed list between the date and the
 * flags, and it can look up a team by tag id.
 */
package ru.pelrorex.modules.playoff.model

import android.os.Parcel
import android.os.Parcelable

class SeriesItem(
    val team1: SeriesTeam = SeriesTeam(),
    val team2: SeriesTeam = SeriesTeam(),
    val playoffPosition: Int = 0,
    val date: String = "",
    val matches: List<MatchItem> = emptyList(),
    val withLongSeries: Boolean = false,
    val hasPenalties: Boolean = false
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      team1.writeToParcel(dest, flags)
      team2.writeToParcel(dest, flags)
      writeInt(playoffPosition)
      writeString(date)
      // The count tells the reader where the match list ends and the two flag ints begin.
      writeInt(matches.size)
      matches.map { it.writeToParcel(dest, flags) }
      writeInt(if (withLongSeries) 1 else 0)
      writeInt(if (hasPenalties) 1 else 0)
    }
  }

  /**
   * Compares tagId with team1 first, then team2. An id that matches neither team falls back to
   * team1, and if both teams share the id, team1 is returned.
   */
  fun getTeamById(tagId: Long): SeriesTeam {
    return when (tagId) {
      team1.tagId -> team1
      team2.tagId -> team2
      else -> team1
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<SeriesItem> {

      override fun createFromParcel(source: Parcel): SeriesItem {
        val team1 = SeriesTeam.CREATOR.createFromParcel(source)
        val team2 = SeriesTeam.CREATOR.createFromParcel(source)
        val playoffPosition = source.readInt()
        val date = source.readString() ?: ""
        val matchesCount = source.readInt()
        val matches = ArrayList<MatchItem>(matchesCount)
        (0 until matchesCount).mapTo(matches) { MatchItem.CREATOR.createFromParcel(source) }
        // The flags are read after every match, in the order writeToParcel stored them.
        val withLongSeries = source.readInt() != 0
        val hasPenalties = source.readInt() != 0

        return SeriesItem(
            team1 = team1,
            team2 = team2,
            playoffPosition = playoffPosition,
            date = date,
            matches = matches,
            withLongSeries = withLongSeries,
            hasPenalties = hasPenalties
        )
      }

      override fun newArray(size: Int): Array<SeriesItem?> = arrayOfNulls(size)
    }
  }
}
