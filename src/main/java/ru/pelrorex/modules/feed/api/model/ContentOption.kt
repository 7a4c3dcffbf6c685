/*
 * Gson-mapped content option that holds name, rusname and colorCode strings and implements
 * Parcelable by hand.
 */
package ru.pelrorex.modules.feed.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ContentOption(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("rusname")
    val rusname: String? = "",
    @SerializedName("color_code")
    val colorCode: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back in that
        // same order, so adding or reordering a field means changing both places. writeString
        // accepts null, so null fields come back as null.
        parcel.writeString(name)
        parcel.writeString(rusname)
        parcel.writeString(colorCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentOption> {
            override fun createFromParcel(parcel: Parcel): ContentOption {
                return ContentOption(
                    parcel.readString(), parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ContentOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
