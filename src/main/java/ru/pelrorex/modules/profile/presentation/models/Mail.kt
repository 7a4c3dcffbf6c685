/*
 * A parcelable value object for one mail message, built either from a parcel or from a
 * notification row. The parcel constructor and writeToParcel must keep the same field order, and
 * CREATOR rebuilds instances from a parcel.
 */
package ru.pelrorex.modules.profile.presentation.models

import android.os.Parcel
import android.os.Parcelable

import ru.pelrorex.modules.profile.presentation.items.NotificationItem

data class Mail(
        val sender: String,
        val avatar: String,
        val time: String,
        val title: String,
        val content: String
) : Parcelable {
    /**
     * Reads the five strings in the order writeToParcel writes them; a null string throws when it
     * is asserted non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    /**
     * Maps the row's title to sender and its subject to title, so the field names do not line up
     * one to one.
     */
    constructor(mailItem: NotificationItem): this(
            mailItem.title,
            mailItem.avatar,
            mailItem.time,
            mailItem.subject,
            mailItem.content
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(sender)
        writeString(avatar)
        writeString(time)
        writeString(title)
        writeString(content)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Mail> {

        override fun createFromParcel(parcel: Parcel): Mail = Mail(parcel)

        override fun newArray(size: Int): Array<Mail?> = arrayOfNulls(size)
    }
}
