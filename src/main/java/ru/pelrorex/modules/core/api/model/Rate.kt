/*
 * Data class holding three integer rates and an error text. It is parceled as three ints and then
 * the string, and CREATOR must read them back in that same order.
 */
package ru.pelrorex.modules.core.api.model

import android.os.Parcel
import android.os.Parcelable

public data class Rate(public val rateAfter: Int = 0, public val ratePlus: Int = 0, public val rateFuuu: Int = 0,
                       public val error: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rateAfter)
        dest.writeInt(ratePlus)
        dest.writeInt(rateFuuu)
        dest.writeString(error)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Rate> = object : Parcelable.Creator<Rate> {

            override fun createFromParcel(source: Parcel): Rate {
                // Arguments map by position to rateAfter, ratePlus, rateFuuu and error, so the
                // parcel order decides which int lands in which rate.
                return Rate(source.readInt(), source.readInt(), source.readInt(), source.readString()!!)
            }

            override fun newArray(size: Int): Array<Rate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
