/*
 * A paragraph as a size string and a list of Element items. Unlike the other values here, elements
 * are written with writeParcelable, which records each element's class name so mixed Element types
 * can be rebuilt.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParagraphValue(@SerializedName("size") val size: String = "regular",
                          @SerializedName("elements") val elements: List<Element> = emptyList()) : Value {

    constructor(parcel: Parcel) : this(parcel.readString()!!,
            mutableListOf<Element>().apply {
                repeat(parcel.readInt()) {
                    // readParcelable resolves the stored class name with this class's loader; a
                    // null entry fails the !! check, and the loop runs once per count written, so
                    // a count of 3 reads 3 elements.
                    add(parcel.readParcelable<Element>(ParagraphValue::class.java.classLoader)!!)
                }
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeInt(elements.size)
        elements.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParagraphValue> = object : Parcelable.Creator<ParagraphValue> {
            override fun createFromParcel(parcel: Parcel): ParagraphValue {
                return ParagraphValue(parcel)
            }

            override fun newArray(size: Int): Array<ParagraphValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
