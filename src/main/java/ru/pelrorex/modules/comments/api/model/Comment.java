/*
 * Carries one comment and the object it belongs to. Gson fills it from JSON, and Android
 * components pass it through Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, including the nested ParentComment, so the two must change together.
 * The object id may sit in one of several type-specific fields, and getObjectId returns the first
 * positive one. Equality and hash code use only id and userId.
 */
package ru.pelrorex.modules.comments.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Two comments with the same id and userId are equal even if their content or ratings differ,
 * which affects any collection that relies on equals, such as HashSet.
 */
@EqualsAndHashCode(of = {"id", "userId"})
public class Comment implements Parcelable {

    // Parcelable requires this static CREATOR; it delegates to the Parcel constructor.
    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    @Getter @Setter
    private long id;
    @Setter
    private long materialId;
    // Gson fills this from the JSON key "post_id" rather than from the field name.
    @SerializedName("post_id")
    @Getter @Setter
    private long blogpostId;
    // These three fields have no accessors and are read only through getObjectId, the Parcel
    // methods and toString.
    private long photoId;
    private long photogalleryId;
    private long statusId;
    @Setter
    private long objectId;
    @Getter @Setter
    private long userId;
    @Getter @Setter
    private String userName;
    @Getter @Setter
    private String userAvatar;
    @Getter @Setter
    private int userBalls;
    @Getter @Setter
    private String content;
    @Getter @Setter
    private long postedTime;
    @Getter @Setter
    private int rateTotal;
    @Getter @Setter
    private int ratePlus;
    @Getter @Setter
    private int rateMinus;
    @Setter
    private boolean canVote;
    // Filled from the JSON key "parent_info" and may be null; writeParcelable and readParcelable
    // carry a null through unchanged.
    @SerializedName("parent_info")
    @Getter
    private ParentComment parentComment;
    // No accessors are shown, so this flag only travels through the Parcel and toString.
    private boolean parentCommentOpened;
    @Getter @Setter
    private boolean linksEnabled;
    @Getter
    private String objectImage;
    @Getter
    private String objectTitle;
    @Getter
    private long objectPostedTime;
    @Getter @Setter
    private boolean inBlacklist;

    // The read order must match writeToParcel field for field, because a single mismatch shifts
    // every later read. Booleans arrive as a byte, where any non-zero value means true.
    public Comment(Parcel source) {
        id = source.readLong();
        materialId = source.readLong();
        blogpostId = source.readLong();
        photoId = source.readLong();
        photogalleryId = source.readLong();
        statusId = source.readLong();
        objectId = source.readLong();
        userId = source.readLong();
        userName = source.readString();
        userAvatar = source.readString();
        userBalls = source.readInt();
        content = source.readString();
        postedTime = source.readLong();
        rateTotal = source.readInt();
        ratePlus = source.readInt();
        rateMinus = source.readInt();
        canVote = source.readByte() != 0;
        // The class loader of ParentComment is passed so the nested parcelable can be rebuilt.
        parentComment = source.readParcelable(ParentComment.class.getClassLoader());
        parentCommentOpened = source.readByte() != 0;
        linksEnabled = source.readByte() != 0;
        objectImage = source.readString();
        objectTitle = source.readString();
        objectPostedTime = source.readLong();
        inBlacklist = source.readByte() != 0;
    }

    public Comment() {
    }

    // Booleans are written as a 1 or 0 byte because the read side tests for non-zero.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(materialId);
        dest.writeLong(blogpostId);
        dest.writeLong(photoId);
        dest.writeLong(photogalleryId);
        dest.writeLong(statusId);
        dest.writeLong(objectId);
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(userAvatar);
        dest.writeInt(userBalls);
        dest.writeString(content);
        dest.writeLong(postedTime);
        dest.writeInt(rateTotal);
        dest.writeInt(ratePlus);
        dest.writeInt(rateMinus);
        dest.writeByte(canVote ? (byte) 1 : (byte) 0);
        dest.writeParcelable(parentComment, flags);
        dest.writeByte(parentCommentOpened ? (byte) 1 : (byte) 0);
        dest.writeByte(linksEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(objectImage);
        dest.writeString(objectTitle);
        dest.writeLong(objectPostedTime);
        dest.writeByte(inBlacklist ? (byte) 1 : (byte) 0);
    }

    // Checks the type-specific ids in a fixed priority and returns the first positive one, with
    // objectId as the last fallback. For example, materialId 0, blogpostId 17 and objectId 5 give
    // 17. If every id is zero or negative it throws IllegalStateException, so callers need a
    // comment with at least one positive id.
    public long getObjectId() {
        if (materialId > 0) {
            return materialId;
        }
        if (blogpostId > 0) {
            return blogpostId;
        }
        if (photoId > 0) {
            return photoId;
        }
        if (photogalleryId > 0) {
            return photogalleryId;
        }
        if (statusId > 0) {
            return statusId;
        }
        if (objectId > 0) {
            return objectId;
        }
        throw new IllegalStateException("Can not find object id in comment");
    }

    // No file descriptors are written into the parcel, so no content flags are reported.
    @Override
    public int describeContents() {
        return 0;
    }

    // Lists fields in a different order from the Parcel format, so it is no guide to serialization
    // order.
    @Override
    public String toString() {
        return "Comment{" +
                "id=" + id +
                ", materialId=" + materialId +
                ", blogpostId=" + blogpostId +
                ", photoId=" + photoId +
                ", photogalleryId=" + photogalleryId +
                ", userId=" + userId +
                ", statusId=" + statusId +
                ", objectId=" + objectId +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userBalls=" + userBalls +
                ", content='" + content + '\'' +
                ", postedTime=" + postedTime +
                ", rateTotal=" + rateTotal +
                ", ratePlus=" + ratePlus +
                ", rateMinus=" + rateMinus +
                ", canVote=" + canVote +
                ", parentComment=" + parentComment +
                ", parentCommentOpened=" + parentCommentOpened +
                ", linksEnabled=" + linksEnabled +
                ", objectImage='" + objectImage + '\'' +
                ", objectTitle='" + objectTitle + '\'' +
                ", objectPostedTime=" + objectPostedTime +
                ", inBlacklist=" + inBlacklist +
                '}';
    }
}
