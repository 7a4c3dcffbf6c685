/*
 * Extends FeedParams with tournament feed filters: tag and tournament ids, an optional tag list, a
 * paging timestamp and the allowed feed types. The parent writes its state to the parcel first,
 * then these fields follow, and the Parcel constructor reads them back in that same order.
 * createClone copies this state into a new instance, and resetOffsets clears the timestamp
 * together with the parent's offsets.
 */
package ru.pelrorex.modules.match.sources.params;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.cache.params.FeedParams;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.utils.text.TextUtils;

@Getter
@Accessors(chain = true)
public class TournamentFeedParams extends FeedParams {

    public static final Parcelable.Creator<TournamentFeedParams> CREATOR = new Parcelable.Creator<TournamentFeedParams>() {
        @Override
        public TournamentFeedParams createFromParcel(Parcel in) {
            return new TournamentFeedParams(in);
        }

        @Override
        public TournamentFeedParams[] newArray(int size) {
            return new TournamentFeedParams[size];
        }
    };

    private long tagId;
    private long tournamentId;
    /**
     * Empty by default; getTagsList then falls back to a one-element list holding tagId.
     */
    private List<Long> tagsList = CollectionUtils.emptyList();
    @Setter
    private long lastItemTimestamp;
    /**
     * Parcelled as a single comma-joined string and split back on commas when read.
     */
    private String[] feedTypes = FeedApi.typesAll;

    public TournamentFeedParams(long tournamentId, long tagId, long categoryId) {
        this.tagId = tagId;
        // categoryId is an inherited field, not one declared in this class.
        this.categoryId = categoryId;
        this.tournamentId = tournamentId;
    }

    public TournamentFeedParams(Parcel in) {
        super(in);
        tagId = in.readLong();
        tournamentId = in.readLong();
        tagsList = new ArrayList<>();
        in.readList(tagsList, getClass().getClassLoader());
        lastItemTimestamp = in.readLong();
        // A null string yields an empty array, not the typesAll default.
        String feedTypesString = in.readString();
        if (feedTypesString != null)
            feedTypes = feedTypesString.split(",");
        else
            feedTypes = new String[0];
    }

    /**
     * For example, tagId 7 with no tags gives [7]; a non-empty tagsList is returned as is, without
     * tagId.
     */
    public List<Long> getTagsList() {
        if (tagsList.isEmpty())
            return Collections.singletonList(tagId);
        else
            return tagsList;
    }

    @Override
    public TournamentFeedParams createClone() {
        TournamentFeedParams clone = new TournamentFeedParams(tournamentId, tagId, categoryId);
        super.fill(clone);
        // Reference assignment, so the clone shares the same tagsList and feedTypes objects with
        // this instance.
        clone.tagsList = tagsList;
        clone.lastItemTimestamp = lastItemTimestamp;
        clone.feedTypes = feedTypes;
        return clone;
    }

    @Override
    public TournamentFeedParams resetOffsets() {
        super.resetOffsets();
        // Cleared along with the parent's offsets; returns this for chaining.
        lastItemTimestamp = 0;
        return this;
    }

    @Override
    public TournamentFeedParams setPostId(long postId) {
        this.postId = postId;
        return this;
    }

    @Override
    public TournamentFeedParams setId(long id) {
        this.id = id;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(tagId);
        dest.writeLong(tournamentId);
        dest.writeList(tagsList);
        dest.writeLong(lastItemTimestamp);
        dest.writeString(TextUtils.join(",", feedTypes));
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
