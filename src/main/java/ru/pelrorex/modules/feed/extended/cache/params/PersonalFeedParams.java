/*
 * Holds the request parameters for the personal feed and passes them between Android components as
 * a Parcelable. Besides the inherited id and doc type, it stores a post id and three paging
 * offsets (object id, type and timestamp) that mark where the feed continues; empty strings and
 * zero mean the start. The fluent setters return this for chaining, and equals and hashCode
 * compare the offsets but not the post id.
 */
package ru.pelrorex.modules.feed.extended.cache.params;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.NoArgsConstructor;
import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.api.sources.params.ItemParams;

/**
 * Входные параметры для фида "Моя лента"
 */
@NoArgsConstructor
public class PersonalFeedParams extends ItemParams {
    /**
     * Android reads this static field to rebuild instances from a Parcel, and it hands the work to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<PersonalFeedParams> CREATOR = new Parcelable.Creator<PersonalFeedParams>() {
        @Override
        public PersonalFeedParams createFromParcel(Parcel in) {
            return new PersonalFeedParams(in);
        }

        @Override
        public PersonalFeedParams[] newArray(int size) {
            return new PersonalFeedParams[size];
        }
    };

    /**
     * These defaults mark a first-page request; PersonalFeedCacheManager.cache treats an empty id
     * and type with a zero timestamp as one, and clears an expired cache for it.
     */
    private long fromObjectTimestamp = 0L;
    private String fromObjectId = "";
    private String fromObjectType = "";
    private long postId;

    /**
     * Reads fields in exactly the order writeToParcel writes them: inherited fields first, then
     * postId, id, type and timestamp. Any mismatch would shift every later value.
     */
    public PersonalFeedParams(Parcel in) {
        super(in);
        this.postId = in.readLong();
        this.fromObjectId = in.readString();
        this.fromObjectType = in.readString();
        this.fromObjectTimestamp = in.readLong();
    }

    @Override
    public PersonalFeedParams createClone() {
        // Builds a new instance through the fluent setters, copying the id, post id, doc type and
        // all three offsets.
        return new PersonalFeedParams()
                .applyId(id)
                .applyPostId(getPostId())
                .applyDocType(docType)
                .setFromObjectId(getFromObjectId())
                .setFromObjectType(getFromObjectType())
                .setFromObjectTimestamp(getFromObjectTimestamp());
    }

    public PersonalFeedParams applyId(long id) {
        this.id = id;
        return this;
    }

    public PersonalFeedParams applyDocType(DocType docType) {
        this.docType = docType;
        return this;
    }

    public PersonalFeedParams applyPostId(long postId) {
        this.postId = postId;
        return this;
    }

    /**
     * Puts the offsets back to their first-page defaults but keeps the id, post id and doc type,
     * so the same object can request the feed from the top.
     */
    public PersonalFeedParams resetOffsets() {
        this.fromObjectTimestamp = 0L;
        this.fromObjectId = "";
        this.fromObjectType = "";
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(postId);
        dest.writeString(fromObjectId);
        dest.writeString(fromObjectType);
        dest.writeLong(fromObjectTimestamp);
    }

    public long getFromObjectTimestamp() {
        return fromObjectTimestamp;
    }

    public String getFromObjectId() {
        return fromObjectId;
    }

    public String getFromObjectType() {
        return fromObjectType;
    }

    @Override
    public long getPostId() {
        return postId;
    }

    public PersonalFeedParams setFromObjectTimestamp(long fromObjectTimestamp) {
        this.fromObjectTimestamp = fromObjectTimestamp;
        return this;
    }

    public PersonalFeedParams setFromObjectId(String fromObjectId) {
        this.fromObjectId = fromObjectId;
        return this;
    }

    public PersonalFeedParams setFromObjectType(String fromObjectType) {
        this.fromObjectType = fromObjectType;
        return this;
    }

    /**
     * The inherited setters return ItemParams, so they pass the work to the apply methods, which
     * return this same object typed as PersonalFeedParams.
     */
    @Override
    public ItemParams setId(long id) {
        return applyId(id);
    }

    @Override
    public ItemParams setPostId(long postId) {
        return applyPostId(postId);
    }

    @Override
    public ItemParams setDocType(DocType docType) {
        return applyDocType(docType);
    }

    @Override
    public String toString() {
        return "PersonalFeedParams(fromObjectTimestamp=" + getFromObjectTimestamp()
                + ", fromObjectId=" + getFromObjectId()
                + ", fromObjectType=" + getFromObjectType()
                + ", postId=" + getPostId() + ")";
    }

    // postId в сравнении и хэше не участвует
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PersonalFeedParams)) return false;
        PersonalFeedParams other = (PersonalFeedParams) o;
        // A subclass that overrides canEqual can refuse equality here, which keeps equals
        // symmetric between different classes.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (getFromObjectTimestamp() != other.getFromObjectTimestamp()) return false;
        String thisFromObjectId = getFromObjectId();
        String otherFromObjectId = other.getFromObjectId();
        // The setters and Parcel reads can leave these strings null; two nulls count as equal, and
        // null never equals a non-null value.
        if (thisFromObjectId == null ? otherFromObjectId != null : !thisFromObjectId.equals(otherFromObjectId)) {
            return false;
        }
        String thisFromObjectType = getFromObjectType();
        String otherFromObjectType = other.getFromObjectType();
        if (thisFromObjectType == null ? otherFromObjectType != null : !thisFromObjectType.equals(otherFromObjectType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields equals compares, using the prime 59, so params that differ only in
        // post id get the same hash.
        int result = super.hashCode() + 59;
        long timestamp = getFromObjectTimestamp();
        // Folds the long into an int by XOR of its high and low halves; for example, 0x1_00000002
        // gives 1 ^ 2 = 3.
        result = result * 59 + (int) (timestamp ^ timestamp >>> 32);
        String objectId = getFromObjectId();
        result = result * 59 + (objectId == null ? 43 : objectId.hashCode());
        String objectType = getFromObjectType();
        result = result * 59 + (objectType == null ? 43 : objectType.hashCode());
        return result;
    }

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof PersonalFeedParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
