/*
 * Feed parameters for a tag feed, filtered by one tag id or a list of tag ids, a main-only flag
 * and a set of feed types, with lastItemTimestamp added to the paging cursor. getTagsList returns
 * the explicit list when it is non-empty and otherwise a one-element list of tagId. The Parcel
 * form appends these fields after the parent's and stores feedTypes as one comma-joined string
 * that is split again on read.
 */
package ru.pelrorex.modules.feed.cache.params;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.categories.Category;
import ru.pelrorex.modules.utils.text.TextUtils;

public class TagFeedParams extends FeedParams {

	private long tagId;
	private int mainOnly;
	private long lastItemTimestamp;
	private List<Long> tagsList = CollectionUtils.emptyList();
	private String[] feedTypes = FeedApi.typesAll;

	public TagFeedParams(long tagId) {
		this.tagId = tagId;
	}

	public TagFeedParams(List<Long> tagsList) {
		this.tagsList = tagsList;
	}

	/**
	 * Uses the category id both as categoryId in the parent and as the tag id.
	 */
	public TagFeedParams(Category category) {
		super(category);
		this.tagId = category.getId();
	}

	public List<Long> getTagsList() {
		// E.g. params built from tag 17 with no list return [17].
		if (tagsList.isEmpty()) {
			return Collections.singletonList(tagId);
		}
		return tagsList;
	}

	public void setTagsList(List<Long> tagsList) {
		this.tagsList = tagsList;
	}

	@Override
	public TagFeedParams createClone() {
		// tagsList and feedTypes are assigned by reference, so the clone shares the same list and
		// array with this instance.
		TagFeedParams clone = new TagFeedParams(tagId);
		fill(clone);
		clone.tagsList = tagsList;
		clone.mainOnly = mainOnly;
		clone.lastItemTimestamp = lastItemTimestamp;
		clone.feedTypes = feedTypes;
		return clone;
	}

	public String[] getFeedTypes() {
		return feedTypes;
	}

	public void setFeedTypes(String[] feedTypes) {
		this.feedTypes = feedTypes;
	}

	@Override
	public TagFeedParams resetOffsets() {
		super.resetOffsets();
		// Clears the timestamp part of the cursor as well, so the next request starts from the
		// first page.
		lastItemTimestamp = 0;
		return this;
	}

	@Override
	public TagFeedParams setId(long id) {
		this.id = id;
		return this;
	}

	@Override
	public TagFeedParams setPostId(long postId) {
		this.postId = postId;
		return this;
	}

	//================================================================================
	// Parcelable

	public TagFeedParams(Parcel in) {
		super(in);
		tagId = in.readLong();
		mainOnly = in.readInt();
		// A fresh ArrayList replaces the initial value, and readList fills it using this class's
		// loader.
		in.readList(tagsList = new ArrayList<>(), getClass().getClassLoader());
		lastItemTimestamp = in.readLong();
		String feedTypes = in.readString();
		// Types written as {"a", "b"} arrive as "a,b" and split back into the same two entries; a
		// null string yields an empty array.
		if (feedTypes != null) {
			this.feedTypes = feedTypes.split(",");
		} else {
			this.feedTypes = new String[0];
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(tagId);
		dest.writeInt(mainOnly);
		dest.writeList(tagsList);
		dest.writeLong(lastItemTimestamp);
		dest.writeString(TextUtils.join(",", feedTypes));
	}

	public static final Parcelable.Creator<TagFeedParams> CREATOR = new Parcelable.Creator<TagFeedParams>() {
		@Override
		public TagFeedParams createFromParcel(Parcel in) {
			return new TagFeedParams(in);
		}

		@Override
		public TagFeedParams[] newArray(int size) {
			return new TagFeedParams[size];
		}
	};

	//================================================================================
	// Getters & Setters

	public long getTagId() {
		return tagId;
	}

	public int getMainOnly() {
		return mainOnly;
	}

	public long getLastItemTimestamp() {
		return lastItemTimestamp;
	}

	public TagFeedParams setMainOnly(int mainOnly) {
		this.mainOnly = mainOnly;
		return this;
	}

	public TagFeedParams setLastItemTimestamp(long lastItemTimestamp) {
		this.lastItemTimestamp = lastItemTimestamp;
		return this;
	}
}
