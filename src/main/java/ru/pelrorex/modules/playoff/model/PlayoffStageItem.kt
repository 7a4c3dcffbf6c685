/*
 * Groups the series of one playoff round with a FinalType and a display name, and parcels the
 * whole tree by nesting each SeriesItem in turn.
 */
package ru.pelrorex.modules.playoff.model

import android.os.Parcel
import android.os.Parcelable
import ru.pelrorex.modules.playoff.ui.utils.FinalType

class PlayoffStageItem(
    val finalType: FinalType = FinalType.UNKNOWN,
    val finalTypeName: String = "",
    val series: List<SeriesItem> = emptyList()
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      // The enum is written as its name and read back with FinalType.valueOf, so reading throws
      // unless the string names a constant.
      writeString(finalType.name)
      writeString(finalTypeName)
      // This count prefix tells createFromParcel how many SeriesItem records follow. For an empty
      // list, only 0 is written.
      writeInt(series.size)
      series.map { it.writeToParcel(dest, flags) }
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PlayoffStageItem> {

      override fun createFromParcel(source: Parcel): PlayoffStageItem {
        val finalType = FinalType.valueOf(source.readString()!!)
        val finalTypeName = source.readString() ?: ""
        val seriesCount = source.readInt()
        val series = ArrayList<SeriesItem>(seriesCount)
        (0 until seriesCount).mapTo(series) { SeriesItem.CREATOR.createFromParcel(source) }

        return PlayoffStageItem(
            finalType = finalType,
            finalTypeName = finalTypeName,
            series = series
        )
      }

      override fun newArray(size: Int): Array<PlayoffStageItem?> = arrayOfNulls(size)
    }
  }
}
