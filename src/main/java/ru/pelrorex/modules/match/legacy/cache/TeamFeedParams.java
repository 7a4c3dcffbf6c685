/*
 * Feed parameters for a team's tag feed. They extend the tag feed params with a team id and an
 * array of the team's matches, which the feed source places above the feed. The setters and
 * resetOffsets are overridden only to return this type for chaining, and each delegates to a Self
 * variant. Parcel writing and reading must keep the same order: parent fields first, then matches,
 * then teamId.
 */
package ru.pelrorex.modules.match.legacy.cache;

import android.os.Parcel;
import android.os.Parcelable;

import ru.pelrorex.modules.feed.cache.params.TagFeedParams;
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo;

public class TeamFeedParams extends TagFeedParams {
    private TeamInfo.Match[] matches;
    private long teamId;

    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<TeamFeedParams> CREATOR = new Parcelable.Creator<TeamFeedParams>() {
        @Override
        public TeamFeedParams createFromParcel(final Parcel parcel) {
            return new TeamFeedParams(parcel);
        }

        @Override
        public TeamFeedParams[] newArray(final int size) {
            return new TeamFeedParams[size];
        }
    };

    @Override
    public TeamFeedParams resetOffsets() {
        resetOffsetsSelf();
        return this;
    }

    @Override
    public TeamFeedParams setId(final long id) {
        setIdSelf(id);
        return this;
    }

    @Override
    public TeamFeedParams setPostId(final long postId) {
        setPostIdSelf(postId);
        return this;
    }

    public TeamFeedParams(final long teamId, final long tagId, final long categoryId, final TeamInfo.Match[] matches) {
        super(tagId);
        this.teamId = teamId;
        this.categoryId = categoryId;
        this.matches = matches;
    }

    @Override
    public TeamFeedParams createClone() {
        // The clone gets this object's matches array itself, not a copy. The mainOnly flag, last
        // item timestamp and feed types are then set on it explicitly.
        final TeamFeedParams clone = new TeamFeedParams(teamId, getTagId(), getCategoryId(), matches);
        fill(clone);
        clone.setMainOnly(getMainOnly()).setLastItemTimestamp(getLastItemTimestamp());
        clone.setFeedTypes(getFeedTypes());
        return clone;
    }

    public TeamFeedParams resetOffsetsSelf() {
        // Calls the parent's resetOffsets directly, because calling the overridden resetOffsets
        // here would recurse back into this method forever.
        super.resetOffsets();
        return this;
    }

    public TeamFeedParams setPostIdSelf(final long postId) {
        this.postId = postId;
        return this;
    }

    public TeamFeedParams setIdSelf(final long id) {
        this.id = id;
        return this;
    }

    public TeamFeedParams(final Parcel in) {
        super(in);
        // Matches must be read before teamId, mirroring the order in writeToParcel.
        matches = in.createTypedArray(TeamInfo.Match.CREATOR);
        teamId = in.readLong();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedArray(matches, flags);
        dest.writeLong(teamId);
    }

    public TeamInfo.Match[] getMatches() {
        return matches;
    }

    public long getTeamId() {
        return teamId;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
