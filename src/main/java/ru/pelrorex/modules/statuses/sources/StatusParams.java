/*
 * Holds mutable, Parcelable query state for a status feed: the StatusType, an optional tag id, two
 * paging cursors (offset for cached rows, lastStatusId for the API) and a swipeable flag. Setters
 * return this for chaining, and createClone gives an independent copy. Equality and hashing look
 * only at inherited state and tagId.
 */
package ru.pelrorex.modules.statuses.sources;

import android.os.Parcel;
import android.os.Parcelable;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.api.sources.params.Params;
import ru.pelrorex.modules.statuses.api.StatusType;

public class StatusParams extends ItemParams implements Params {

    public static final Parcelable.Creator<StatusParams> CREATOR = new Parcelable.Creator<StatusParams>() {

        @Override
        public StatusParams createFromParcel(Parcel source) {
            return new StatusParams(source);
        }

        @Override
        public StatusParams[] newArray(int size) {
            return new StatusParams[size];
        }
    };

    @Override
    public ItemParams setId(long statusId) {
        return withId(statusId);
    }

    /**
     * Defaults to UNDEFINED so writeToParcel can call name() on instances built without a type.
     */
    private StatusType apiType = StatusType.UNDEFINED;
    private long tagId;
    private int offset;
    private long lastStatusId;
    private boolean swipeable;

    public StatusParams() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the superclass state;
     * changing one side without the other corrupts every later field. The type travels as its enum
     * name, and swipeable travels as a byte where 1 means true.
     */
    public StatusParams(Parcel source) {
        super(source);

        apiType = StatusType.valueOf(source.readString());
        tagId = source.readLong();
        offset = source.readInt();
        lastStatusId = source.readLong();

        swipeable = source.readByte() == 1;
    }

    public StatusParams(StatusType apiType) {
        this.apiType = apiType;
    }

    public StatusParams(StatusType apiType, long tagId) {
        this.apiType = apiType;
        this.tagId = tagId;
    }

    /**
     * Copies id and docType from the superclass plus the local fields, so a clone can be given
     * another id, as getAllCachedDataParams does, without touching the original.
     */
    @Override
    public StatusParams createClone() {
        StatusParams clone = new StatusParams();
        clone.id = id;
        clone.docType = docType;

        clone.tagId = tagId;
        clone.apiType = apiType;

        clone.tagId = tagId;
        clone.offset = offset;
        clone.swipeable = swipeable;
        clone.lastStatusId = lastStatusId;

        return clone;
    }

    public StatusParams withId(long id) {
        this.id = id;
        return this;
    }

    /**
     * Zeroing both cursors makes the next StatusesSource list read pass 0 as the last status id to
     * the API and read cached rows from offset 0.
     */
    public void resetOffset() {
        offset = 0;
        lastStatusId = 0;
    }

    public StatusType getType() {
        return apiType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(apiType.name());
        dest.writeLong(tagId);
        dest.writeInt(offset);
        dest.writeLong(lastStatusId);

        dest.writeByte((byte) (isSwipeable() ? 1 : 0));
    }

    public long getTagId() {
        return tagId;
    }

    public StatusType getApiType() {
        return apiType;
    }

    public int getOffset() {
        return offset;
    }

    public long getLastStatusId() {
        return lastStatusId;
    }

    public boolean isSwipeable() {
        return swipeable;
    }

    public StatusParams setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public StatusParams setLastStatusId(long lastStatusId) {
        this.lastStatusId = lastStatusId;
        return this;
    }

    public StatusParams setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
        return this;
    }

    @Override
    public String toString() {
        return "StatusParams(count=" + getCount() + ", tagId=" + getTagId() + ", apiType=" + getApiType()
                + ", offset=" + getOffset() + ", lastStatusId=" + getLastStatusId()
                + ", swipeable=" + isSwipeable() + ")";
    }

    /**
     * Type, offset and swipeable are ignored, so params for different feeds with the same tag id
     * and inherited state are equal; canEqual lets a subclass refuse equality with a plain
     * StatusParams.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StatusParams)) {
            return false;
        }
        StatusParams other = (StatusParams) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return getTagId() == other.getTagId();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit tagId into 32 bits by XOR of its halves; for tagId 5 the high half is
        // 0, so the result is (super.hashCode() + 59) * 59 + 5.
        int result = super.hashCode() + 59;
        long tagId = getTagId();
        return result * 59 + (int) (tagId >>> 32 ^ tagId);
    }

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof StatusParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fixed for every instance; StatusesSource uses it as the row limit when reading a page of
     * cached statuses.
     */
    public int getCount() {
        return 24;
    }
}
