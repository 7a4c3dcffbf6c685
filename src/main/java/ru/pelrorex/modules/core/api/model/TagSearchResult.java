/*
 * Carries one suggested tag between a status draft, the parcel system and its readers. It is built
 * either from a StatusDraftHashTag or by CREATOR from a parcel. writeToParcel and the parcel
 * constructor must keep the same field order, or restored tags get their fields mixed up.
 */
package ru.pelrorex.modules.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import ru.pelrorex.modules.storage.model.statuses.StatusDraftHashTag;

/**
 * One tag that the tag search suggests, e.g. for a hashtag of a status. Parcelled as the tag id,
 * name and sport name, so a status being written keeps its hashtags across recreation.
 */
public class TagSearchResult implements Parcelable {

    public static final Creator<TagSearchResult> CREATOR = new Creator<TagSearchResult>() {
        @Override
        public TagSearchResult createFromParcel(Parcel in) {
            return new TagSearchResult(in);
        }

        @Override
        public TagSearchResult[] newArray(int size) {
            return new TagSearchResult[size];
        }
    };

    private long tagId;
    private String tagName;
    private String sportName;

    /** Restores a hashtag that a draft kept. */
    public TagSearchResult(StatusDraftHashTag tag) {
        // Copies the draft's three values; the draft object itself is not kept.
        this.tagId = tag.getTagId();
        this.tagName = tag.getTagName();
        this.sportName = tag.getSportName();
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both methods.
     */
    protected TagSearchResult(Parcel in) {
        this.tagId = in.readLong();
        this.tagName = in.readString();
        this.sportName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(tagId);
        dest.writeString(tagName);
        dest.writeString(sportName);
    }

    public long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getSportName() {
        return sportName;
    }
}
