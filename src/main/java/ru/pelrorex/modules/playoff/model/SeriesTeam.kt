/*
 * Holds a series participant's name, logo, tag id, series score and two flags, and parcels them in
 * declaration order.
 */
package ru.pelrorex.modules.playoff.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Team taking part in a playoff series
 */
class SeriesTeam(
    val name: String = "",
    val logo: String = "",
    val tagId: Long = 0,
    val scoreSeries: Int = 0,
    val isfavourite: Boolean = false,
    var isLooser: Boolean = false
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(name)
      writeString(logo)
      writeLong(tagId)
      writeInt(scoreSeries)
      // Both booleans are written as ints, 1 for true, and are read back as true for any non-zero
      // value.
      writeInt(if (isfavourite) 1 else 0)
      writeInt(if (isLooser) 1 else 0)
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<SeriesTeam> {

      // Null strings come back as empty. isLooser, the only mutable property, is restored from the
      // parcel rather than reset to its default.
      override fun createFromParcel(source: Parcel): SeriesTeam {
        return SeriesTeam(
            name = source.readString() ?: "",
            logo = source.readString() ?: "",
            tagId = source.readLong(),
            scoreSeries = source.readInt(),
            isfavourite = source.readInt() != 0,
            isLooser = source.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<SeriesTeam?> = arrayOfNulls(size)
    }
  }
}
