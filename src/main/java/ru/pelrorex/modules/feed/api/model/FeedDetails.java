/*
 * Parcelable holder for the tags, related feeds and comments of one feed item, with Lombok
 * generating getters, toString, equals and hashCode. The three lists start empty and go through
 * the parcel in a fixed order: tags, related, comments.
 */
package ru.pelrorex.modules.feed.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import ru.pelrorex.modules.comments.api.model.Comment;

@Getter
@ToString
@EqualsAndHashCode
public class FeedDetails implements Parcelable {

    private List<Tag> tags = new ArrayList<>();

    private List<Feed> related = new ArrayList<>();

    private List<Comment> comments = new ArrayList<>();

    /**
     * Appends into the already created lists in exactly the order writeToParcel wrote them;
     * changing either order would put parceled data into the wrong list.
     */
    public FeedDetails(Parcel in) {
        in.readList(tags, Tag.class.getClassLoader());
        in.readList(related, Feed.class.getClassLoader());
        in.readList(comments, Comment.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(tags);
        dest.writeList(related);
        dest.writeList(comments);
    }

    /**
     * Android rebuilds instances through this creator, which calls the Parcel constructor.
     */
    public static final Creator<FeedDetails> CREATOR = new Creator<FeedDetails>() {

        @Override
        public FeedDetails createFromParcel(Parcel source) {
            return new FeedDetails(source);
        }

        @Override
        public FeedDetails[] newArray(int size) {
            return new FeedDetails[size];
        }
    };
}
