/*
 * Holds a stage's list of series plus a final type code and name. The list is parcelled as a count
 * followed by each SeriesItemDTO written in place, so the whole stage becomes one sequential
 * parcel stream.
 */
package ru.pelrorex.modules.playoff.api.model

import android.os.Parcel
import android.os.Parcelable

data class PlayoffStageDTO(
        val series: List<SeriesItemDTO> = emptyList(),
        val finalTypeName: String = "",
        val finalType: Int = 0
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayoffStageDTO> {

            override fun createFromParcel(parcel: Parcel): PlayoffStageDTO {
                // The count written first by writeToParcel sizes the list. With a count of zero,
                // no series are read and the name and type follow immediately.
                val dtoCount = parcel.readInt()
                val series = ArrayList<SeriesItemDTO>(dtoCount)
                repeat(dtoCount) {
                    series.add(SeriesItemDTO.CREATOR.createFromParcel(parcel))
                }
                return PlayoffStageDTO(
                        series = series,
                        finalTypeName = parcel.readString() ?: "",
                        finalType = parcel.readInt())
            }

            override fun newArray(size: Int): Array<PlayoffStageDTO?> = arrayOfNulls(size)

        }

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(series.size)
            series.forEach { it.writeToParcel(this, flags) }
            writeString(finalTypeName)
            writeInt(finalType)
        }
    }

}
