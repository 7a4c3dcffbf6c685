/*
 * Carries a comment thread's optional document summary, optional parent comment and a list of
 * nullable comment ids between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay mirror images: each nullable value is preceded by an int
 * flag, 0 for absent and 1 for present, and the id list is preceded by its size. Nested MiniDoc
 * and ParentComment use their own writers and CREATORs, so the field order inside them is part of
 * this format too.
 */
package ru.pelrorex.modules.comments.model

import android.os.Parcel
import android.os.Parcelable

class CommentTree: Parcelable {
    val miniDoc:MiniDoc?
    val parentComment: ParentComment?
    val commentList: List<Long?>

    constructor(miniDoc: MiniDoc?, parentComment: ParentComment?, commentList: List<Long?>) {
        this.miniDoc = miniDoc
        this.parentComment = parentComment
        this.commentList = commentList
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality compares all three properties by value, and hashCode below combines the same three
     * so equal trees hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentTree) return false
        return miniDoc == other.miniDoc && parentComment == other.parentComment && commentList == other.commentList
    }

    override fun hashCode(): Int {
        // A null document or null parent adds 0 before the usual multiply-by-31 fold.
        return ((miniDoc?.hashCode() ?: 0) * 31 + (parentComment?.hashCode() ?: 0)) * 31 + commentList.hashCode()
    }

    override fun toString(): String {
        return "CommentTree(miniDoc=$miniDoc, parentComment=$parentComment, commentList=$commentList)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag goes first so the reader knows whether a MiniDoc body follows; without it every
        // later read would be out of step.
        if (miniDoc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            miniDoc.writeToParcel(dest, flags)
        }
        if (parentComment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parentComment.writeToParcel(dest, flags)
        }
        // Example: commentList [5, null] is written as 2, then 1 and 5L, then a lone 0 for the
        // null entry.
        dest.writeInt(commentList.size)
        for (it in commentList) {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CommentTree> = object : Parcelable.Creator<CommentTree> {
            override fun createFromParcel(source: Parcel): CommentTree {
                var miniDoc: MiniDoc?
                if (source.readInt() == 0) {
                    miniDoc = null
                } else {
                    miniDoc = MiniDoc.CREATOR.createFromParcel(source)
                }
                var parentComment: ParentComment?
                if (source.readInt() == 0) {
                    parentComment = null
                } else {
                    parentComment = ParentComment.CREATOR.createFromParcel(source)
                }
                // The size is read first because the writer wrote it before the elements, and it
                // also presizes the list.
                var commentListSize = source.readInt()
                var commentList:ArrayList<Long?> = ArrayList(commentListSize)
                repeat(commentListSize) {
                    // A 0 flag means no long was written for this slot, so none is read.
                    commentList.add(if (source.readInt() == 0) null else source.readLong())
                }
                return CommentTree(miniDoc, parentComment, commentList)
            }

            override fun newArray(size: Int): Array<CommentTree?> {
                return arrayOfNulls(size)
            }

        }
    }
}
