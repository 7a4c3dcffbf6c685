/*
 * Wraps an error message from the JSON key "msg" and carries it across Android Parcels by writing
 * and reading that single string.
 */
package ru.pelrorex.modules.feed.api.model.recommender

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DetailError(
    @field:SerializedName("msg")
    private val errorMessage: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads values in the order they are written here, so any new field must be
     * written and read at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.errorMessage)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DetailError> = object : Parcelable.Creator<DetailError> {
            override fun createFromParcel(source: Parcel): DetailError {
                return DetailError(source.readString()!!)
            }

            override fun newArray(size: Int): Array<DetailError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
