/*
 * Holds one content item's id and type, mapped from JSON by Gson through the serialized field
 * names, and flattened into an Android Parcel as two strings that are written and read back in the
 * same fixed order.
 */
package ru.pelrorex.modules.feed.api.model.recommender

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RecommenderId(
    @SerializedName("content_id") val contentId: String = "",
    @SerializedName("content_type") val contentType: String = ""
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(contentId)
            writeString(contentType)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommenderId> {
            override fun createFromParcel(parcel: Parcel): RecommenderId {
                return with(parcel) {
                    // Reads contentId first, then contentType, mirroring writeToParcel, which
                    // writes both from non-null properties.
                    RecommenderId(readString()!!, readString()!!)
                }
            }

            override fun newArray(size: Int): Array<RecommenderId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
