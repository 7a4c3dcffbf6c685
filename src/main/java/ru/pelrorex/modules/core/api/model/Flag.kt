/*
 * Parcelable flag with an id, a country name and a code, filled by Gson from the flag_* keys.
 * writeToParcel writes id, name, code, and CREATOR reads them back in that same order. Changing
 * one order without the other mixes up the fields.
 */
package ru.pelrorex.modules.core.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

public class Flag(
    @SerializedName("flag_id")
    public val id: Int = 0,

    @SerializedName("flag_country")
    public val name: String = "",

    @SerializedName("flag_code")
    private val code: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(code)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Flag> = object : Parcelable.Creator<Flag> {
            override fun createFromParcel(source: Parcel): Flag {
                // The reads follow the write order, and !! throws if a null string was parceled.
                return Flag(source.readInt(), source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<Flag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
