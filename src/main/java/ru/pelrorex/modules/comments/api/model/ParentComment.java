/*
 * Holds a short copy of the comment being replied to, nested inside Comment and parcelled as part
 * of it. It can be built from a full Comment, from a Parcel, from explicit values, or empty. The
 * class-level @Getter gives every field a getter, while only id, userId, userName and content have
 * setters. Equality uses only id and userId.
 */
package ru.pelrorex.modules.comments.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@EqualsAndHashCode(of = {"id", "userId"})
public class ParentComment implements Parcelable {

    // Parcelable requires this static CREATOR; it delegates to the Parcel constructor, and
    // readParcelable in Comment reaches that constructor through it.
    public static final Parcelable.Creator<ParentComment> CREATOR = new Parcelable.Creator<ParentComment>() {
        @Override
        public ParentComment createFromParcel(Parcel source) {
            return new ParentComment(source);
        }

        @Override
        public ParentComment[] newArray(int size) {
            return new ParentComment[size];
        }
    };

    @Setter
    private long id;
    @Setter
    private long userId;
    @Setter
    private String userName;
    @Setter
    private String content;
    private String userAvatar;
    private int userRating;
    private long postedTime;

    // Copies a subset of the comment's fields, turning the comment's userBalls into userRating
    // here. A null comment throws NullPointerException on the first getter call.
    public ParentComment(Comment comment) {
        this.id = comment.getId();
        this.userId = comment.getUserId();
        this.content = comment.getContent();
        this.userName = comment.getUserName();
        this.userAvatar = comment.getUserAvatar();
        this.userRating = comment.getUserBalls();
        this.postedTime = comment.getPostedTime();
    }

    // Reads the seven fields in the same order that writeToParcel writes them.
    public ParentComment(Parcel source) {
        this.id = source.readLong();
        this.userId = source.readLong();
        this.userName = source.readString();
        this.content = source.readString();
        this.userAvatar = source.readString();
        this.userRating = source.readInt();
        this.postedTime = source.readLong();
    }

    public ParentComment(long id, long userId, String userName, String content, String userAvatar, int userRating, long postedTime) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.content = content;
        this.userAvatar = userAvatar;
        this.userRating = userRating;
        this.postedTime = postedTime;
    }

    public ParentComment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The order id, userId, userName, content, userAvatar, userRating, postedTime must match the
    // Parcel constructor, or every later field is read into the wrong slot.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.content);
        dest.writeString(this.userAvatar);
        dest.writeInt(this.userRating);
        dest.writeLong(this.postedTime);
    }

    // Prints content and avatar as well, unlike equals, which ignores them.
    @Override
    public String toString() {
        return "ParentComment{" +
                "id=" + id +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", content='" + content + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userRating=" + userRating +
                ", postedTime=" + postedTime +
                '}';
    }
}
