/*
 * Carries the paging and ordering state of one comments request and moves it across a Parcel.
 * Every field first gets its value in the eight-argument constructor, which the shorter
 * constructors and createFromParcel both delegate to. Because of this, writeToParcel and
 * createFromParcel must keep the same field order.
 */
package ru.pelrorex.modules.comments.api.sources

import android.os.Parcel
import android.os.Parcelable

import ru.pelrorex.modules.comments.api.params.CommentsOrder
import ru.pelrorex.modules.core.api.sources.params.Params

class CommentsParams : Params {

    var type: String private set
    var objectId: Long private set

    val count: Int
    var commentId: Long = 0
    /**
     * Item offset sent to the API in getList, but in the id-based feed path it is the index of the
     * id page to load.
     */
    var offset: Int = 0
    var totalPages: Int = 0

    private var page: Int = 0
    var order: CommentsOrder

    /**
     * Delegates with count DEFAULT_COMMENTS_COUNT, order CommentsOrder.NEW and zero for commentId,
     * offset, page and totalPages.
     */
    constructor(type: String, objectId: Long) : this(type, objectId, DEFAULT_COMMENTS_COUNT, 0, 0, 0, CommentsOrder.NEW) {
        this.type = type
        this.objectId = objectId
    }

    constructor() : this("undefined", 0)

    fun resetOffset() {
        offset = 0
    }

    fun withCommentId(commentId: Long) = apply {
        this.commentId = commentId
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(type)
            writeLong(objectId)
            writeInt(count)
            writeLong(commentId)
            writeInt(offset)
            writeInt(page)
            // Saved by constant name; valueOf on the way back throws if the name is not a
            // CommentsOrder constant.
            writeString(order.name)
            writeInt(totalPages)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CommentsParams> {
        const val DEFAULT_COMMENTS_COUNT = 30
        override fun createFromParcel(parcel: Parcel): CommentsParams {

            // Values are read in the order they were written and passed positionally to the
            // eight-argument constructor.
            return CommentsParams(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    CommentsOrder.valueOf(parcel.readString()!!),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CommentsParams?> {
            return arrayOfNulls(size)
        }
    }

    constructor(
            type: String,
            objectId: Long = 0,
            count: Int = DEFAULT_COMMENTS_COUNT,
            commentId: Long = 0,
            offset: Int = 0,
            page: Int = 0,
            order: CommentsOrder,
            totalPages: Int = 0
    ) {
        this.type = type
        this.objectId = objectId
        this.count = count
        this.commentId = commentId
        this.offset = offset
        this.page = page
        this.order = order
        this.totalPages = totalPages
    }
}
