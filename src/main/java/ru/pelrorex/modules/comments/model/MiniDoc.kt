/*
 * Holds a short document summary and writes it into a Parcel as six fields in a fixed order, which
 * createFromParcel reads back in exactly that order.
 */
package ru.pelrorex.modules.comments.model

import android.os.Parcel
import android.os.Parcelable

data class MiniDoc(
    private val id: Long,
    val docType: String,
    val imgUrl: String?,
    val title: String,
    val timestamp: Long,
    val link: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(docType)
        dest.writeString(imgUrl)
        dest.writeString(title)
        dest.writeLong(timestamp)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiniDoc> = object : Parcelable.Creator<MiniDoc> {
            override fun createFromParcel(source: Parcel): MiniDoc {
                return with(source) {
                    // docType, title and link are asserted non-null, so a parcel holding null in
                    // one of those slots throws NullPointerException here.
                    MiniDoc(readLong(), readString()!!, readString(), readString()!!, readLong(), readString()!!)
                }
            }

            override fun newArray(size: Int): Array<MiniDoc?> {
                return arrayOfNulls(size)
            }
        }
    }
}
