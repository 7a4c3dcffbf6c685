/*
 * Describes the parent comment that a reply belongs to and parcels its id, avatar link, nested
 * Rate and text, which createFromParcel must read back in the order writeToParcel writes them.
 */
package ru.pelrorex.modules.comments.model

import android.os.Parcel
import android.os.Parcelable

import ru.pelrorex.modules.core.api.model.Rate

data class ParentComment(
    private val id: Long,
    val avatarUrl: String?,
    val rate: Rate?,
    val text: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(avatarUrl)
        // writeParcelable records the Rate's class along with its data, and a null rate comes back
        // as null.
        dest.writeParcelable(rate, flags)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentComment> = object : Parcelable.Creator<ParentComment> {
            override fun createFromParcel(source: Parcel): ParentComment {
                return with(source) {
                    // The class loader is used to resolve the Rate class recorded in the parcel.
                    ParentComment(readLong(), readString(), readParcelable(ParentComment::class.java.classLoader), readString())
                }
            }

            override fun newArray(size: Int): Array<ParentComment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
