/*
 * Carries one side of a series: name, logo string, tagId and series score. They are parcelled in a
 * fixed order, which SeriesItemDTO relies on when it writes and reads two of these back to back.
 */
package ru.pelrorex.modules.playoff.api.model

import android.os.Parcel
import android.os.Parcelable

data class SeriesCommandDTO(
        val name: String = "",
        val logo: String = "",
        val tagId: Long = 0,
        val scoreSeries: Int = 0
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SeriesCommandDTO> {

            override fun createFromParcel(parcel: Parcel) =
                    SeriesCommandDTO(
                            name = parcel.readString() ?: "",
                            logo = parcel.readString() ?: "",
                            tagId = parcel.readLong(),
                            scoreSeries = parcel.readInt())

            override fun newArray(size: Int): Array<SeriesCommandDTO?> = arrayOfNulls(size)

        }

    }

    override fun describeContents() = 0

    /**
     * The write order string, string, long, int mirrors createFromParcel. Changing only one of the
     * two methods corrupts every field read after the change.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeString(logo)
            writeLong(tagId)
            writeInt(scoreSeries)
        }
    }

}
