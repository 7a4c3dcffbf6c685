/*
 * Value object for a bookmark's id, body and authors. BookmarksSource writes it as Gson JSON into
 * one file per bookmark and reads it back to refill a Feed; it can also be passed through a
 * Parcel.
 */
package ru.pelrorex.modules.feed.bookmarks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Body and authors of a bookmarked item, stored as JSON in a file.
 */
public class BookmarkContent implements Parcelable {

    private long id;
    private List<String> authors;
    private String content;

    public BookmarkContent(long id, String content, List<String> authors) {
        this.id = id;
        this.content = content;
        this.authors = authors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, authors, content must match the reads in the Parcel constructor.
        dest.writeLong(id);
        dest.writeList(authors);
        dest.writeString(content);
    }

    public BookmarkContent(Parcel in) {
        id = in.readLong();
        // A new list is created because readList adds into an existing list, so after unparceling
        // authors is always a non-null list.
        authors = new ArrayList<>();
        in.readList(authors, String.class.getClassLoader());
        content = in.readString();
    }

    public static final Parcelable.Creator<BookmarkContent> CREATOR = new Parcelable.Creator<BookmarkContent>() {
        public BookmarkContent createFromParcel(Parcel in) {
            return new BookmarkContent(in);
        }

        public BookmarkContent[] newArray(int size) {
            return new BookmarkContent[size];
        }
    };

    public String getContent() { return content; }

    public List<String> getAuthors() { return authors; }
}
