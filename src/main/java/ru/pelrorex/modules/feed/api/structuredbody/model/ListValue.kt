/*
 * Describes a list by a type string, a style string and ParagraphValue items, parcelled as the two
 * strings, an item count, then each item's fields in order.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The type default is the plain string unordered; any string from JSON is kept as is.
 */
data class ListValue(
        @SerializedName("type") val type: String = "unordered",
        @SerializedName("style") val style: String = "",
        @SerializedName("items") val items: List<ParagraphValue> = emptyList()) : Value {

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<ParagraphValue>().apply {
                // The count written by writeToParcel drives the loop; for example a count of 2
                // reads two ParagraphValue records, and a negative count reads none.
                repeat(parcel.readInt()) {
                    add(ParagraphValue.CREATOR.createFromParcel(parcel))
                }
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(style)
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListValue> = object : Parcelable.Creator<ListValue> {
            override fun createFromParcel(parcel: Parcel): ListValue {
                return ListValue(parcel)
            }

            override fun newArray(size: Int): Array<ListValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
