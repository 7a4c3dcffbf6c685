/*
 * Holds the request state for one feed page: identity (id, postId, docType), a category filter, a
 * blog name, and a paging cursor made of offset and lastItemId. Setters return this so calls
 * chain, and subclasses override them with narrower return types so the chain keeps the subclass
 * type. createClone builds a fresh instance and copies fields through fill, which subclasses reuse
 * before adding their own fields. Only postId, categoryId, categoryLink and blogName are written
 * to a Parcel after the parent's data, so offset and lastItemId come back as zero after
 * unparceling.
 */
package ru.pelrorex.modules.feed.cache.params;

import android.os.Parcel;
import android.os.Parcelable;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.storage.model.categories.Category;

public class FeedParams extends ItemParams {

	protected long postId;
	protected int offset;
	protected String blogName;
	protected long lastItemId;
	protected long categoryId;
	protected String categoryLink;

	/**
	 * Copies the category's id and link; a null category throws NullPointerException on the first
	 * call.
	 */
	public FeedParams(Category category) {
		this.categoryId = category.getId();
		this.categoryLink = category.getLink();
	}

	public FeedParams() {
	}

	@Override
	public FeedParams createClone() {
		FeedParams clone = new FeedParams();
		fill(clone);
		return clone;
	}

	/**
	 * Copies every field of this class plus id and docType into the target; subclasses call it
	 * from their own createClone and then copy their extra fields.
	 */
	protected void fill(FeedParams params) {
		params.id = id;
		params.postId = postId;
		params.offset = offset;
		params.docType = docType;
		params.lastItemId = lastItemId;
		params.categoryId = categoryId;
		params.categoryLink = categoryLink;
		params.blogName = blogName;
	}

	/**
	 * Rewinds paging to the first page while keeping filters and identity, e.g. offset 40 and
	 * lastItemId 912 both become 0.
	 */
	public FeedParams resetOffsets() {
		offset = 0;
		lastItemId = 0;
		return this;
	}

	@Override
	public FeedParams setId(long id) {
		this.id = id;
		return this;
	}

	//================================================================================
	// Parcelable

	public FeedParams(Parcel in) {
		// Reads must follow the order of writeToParcel below: the parent's fields first, then
		// these four.
		super(in);
		postId = in.readLong();
		categoryId = in.readLong();
		categoryLink = in.readString();
		blogName = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(postId);
		dest.writeLong(categoryId);
		dest.writeString(categoryLink);
		dest.writeString(blogName);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<FeedParams> CREATOR = new Parcelable.Creator<FeedParams>() {
		@Override
		public FeedParams createFromParcel(Parcel in) {
			return new FeedParams(in);
		}

		@Override
		public FeedParams[] newArray(int size) {
			return new FeedParams[size];
		}
	};

	//================================================================================
	// Getters & Setters

	public long getCategoryId() {
		return categoryId;
	}

	public String getCategoryLink() {
		return categoryLink;
	}

	public int getOffset() {
		return offset;
	}

	@Override
	public long getPostId() {
		return postId;
	}

	public FeedParams setCategoryId(long categoryId) {
		this.categoryId = categoryId;
		return this;
	}

	public FeedParams setOffset(int offset) {
		this.offset = offset;
		return this;
	}

	public FeedParams setLastItemId(long lastItemId) {
		this.lastItemId = lastItemId;
		return this;
	}

	@Override
	public FeedParams setPostId(long postId) {
		this.postId = postId;
		return this;
	}

	public String getBlogName() {
		return blogName;
	}

	public FeedParams setBlogName(String blogName) {
		this.blogName = blogName;
		return this;
	}

	@Override
	public String toString() {
		return "FeedParams{" +
				"categoryId=" + categoryId +
				", categoryLink='" + categoryLink + '\'' +
				", offset=" + offset +
				", lastItemId=" + lastItemId +
				", postId=" + postId +
				", blogName=" + blogName +
				", id=" + id +
				", docType=" + docType +
				'}';
	}
}
