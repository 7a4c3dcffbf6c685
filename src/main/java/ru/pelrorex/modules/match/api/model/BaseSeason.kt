/*
 * Carries a season's id and name between Gson and Android parcels. The protected constructor reads
 * the fields in the same order writeToParcel writes them, so the two must change together.
 */
package ru.pelrorex.modules.match.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A season as the season selectors show it: its id and name. Parcelled as the id, then the name.
 */
open class BaseSeason(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String = ""
) : Parcelable {

    /**
     * A null name read back from the parcel becomes the empty string, the same as the default.
     */
    protected constructor(source: Parcel) : this(source.readInt(), source.readString() ?: "")

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseSeason> {
            // Always builds a plain BaseSeason from the id and name alone.
            override fun createFromParcel(source: Parcel) = BaseSeason(source)
            override fun newArray(size: Int) = arrayOfNulls<BaseSeason?>(size)
        }
    }
}
