/*
 * Describes one video on the index page, read from JSON by Gson and passed between Android
 * components as a Parcelable. Two int fields hold a comment count, and getCommentsCount merges
 * them. canVote is kept as an int flag behind boolean accessors, and getDocType maps the stored id
 * to a DocType. Equality and hashing use only the id.
 */
package ru.pelrorex.modules.feed.extended.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.entities.DocTypable;

public class IndexVideo implements Parcelable, DocTypable {

    private long id;
    private String name;
    private String link;
    private String imageThumb;
    private int commentCount;
    private int commentsCount;
    private int rateTotal;
    private int canVote;
    private int docTypeId;
    private long postedTime;


    /**
     * Returns commentCount unless it is zero, then falls back to commentsCount; for example 0 and
     * 5 give 5, while 3 and 5 give 3.
     */
    public int getCommentsCount() {
        return commentCount == 0 ? commentsCount : commentCount;
    }

    /**
     * Only the exact stored value 1 counts as true; any other number reads as false.
     */
    public boolean isCanVote() {
        return (canVote == 1);
    }

    public void setCanVote(boolean canVote) {
        this.canVote = (canVote ? 1 : 0);
    }

    @Override
    public DocType getDocType() {
        return DocType.Companion.byId(docTypeId);
    }

    //<editor-fold desc="Parcelable boilerplate">

    public IndexVideo(Parcel source) {
        // Reads fields in exactly the order writeToParcel writes them. Adding or moving a field on
        // one side only would shift every later value.
        this.id = source.readLong();
        this.name = source.readString();
        this.link = source.readString();
        this.imageThumb = source.readString();
        this.commentCount = source.readInt();
        this.commentsCount = source.readInt();
        this.rateTotal = source.readInt();
        this.canVote = source.readInt();
        this.docTypeId = source.readInt();
        this.postedTime = source.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence long, three strings, five ints, long must mirror the Parcel constructor;
        // Parcel.writeString accepts null strings.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(link);
        dest.writeString(imageThumb);
        dest.writeInt(commentCount);
        dest.writeInt(commentsCount);
        dest.writeInt(rateTotal);
        dest.writeInt(canVote);
        dest.writeInt(docTypeId);
        dest.writeLong(postedTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild IndexVideo instances and arrays
     * from a Parcel.
     */
    public static final Creator<IndexVideo> CREATOR = new Creator<IndexVideo>() {

        @Override
        public IndexVideo createFromParcel(Parcel source) {
            return new IndexVideo(source);
        }

        @Override
        public IndexVideo[] newArray(int size) {
            return new IndexVideo[size];
        }
    };

    //</editor-fold>

    @SuppressWarnings("unused")
    public IndexVideo() {

    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getRateTotal() {
        return rateTotal;
    }

    public int getCanVote() {
        return canVote;
    }

    public int getDocTypeId() {
        return docTypeId;
    }

    public long getPostedTime() {
        return postedTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setRateTotal(int rateTotal) {
        this.rateTotal = rateTotal;
    }

    public void setDocTypeId(int docTypeId) {
        this.docTypeId = docTypeId;
    }

    public void setPostedTime(long postedTime) {
        this.postedTime = postedTime;
    }

    @Override
    public String toString() {
        // The commentsCount entry shows the merged value from getCommentsCount, not the raw field.
        return "IndexVideo(id=" + this.getId() + ", name=" + this.getName() + ", link=" + this.getLink() + ", imageThumb=" + this.getImageThumb() + ", commentCount=" + this.getCommentCount() + ", commentsCount=" + this.getCommentsCount() + ", rateTotal=" + this.getRateTotal() + ", canVote=" + this.getCanVote() + ", docTypeId=" + this.getDocTypeId() + ", postedTime=" + this.getPostedTime() + ")";
    }

    @Override
    public boolean equals(Object o) {
        // Two videos are equal when their ids match, whatever their other fields hold; canEqual
        // lets a subclass refuse equality with a plain IndexVideo.
        if (o == this) return true;
        if (!(o instanceof IndexVideo)) return false;
        final IndexVideo other = (IndexVideo) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getId() != other.getId()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof IndexVideo;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final long $id = this.getId();
        // Folds the 64-bit id into an int by XOR of its high and low halves; for id 1 the result
        // is 1 * 59 + 1 = 60.
        result = result * 59 + (int) ($id >>> 32 ^ $id);
        return result;
    }
}
