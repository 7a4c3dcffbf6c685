/*
 * Feed parameters scoped to one blog, identified by its name. Unlike the parent, it defines
 * equality and hashing from the parent's result plus the blog name, with a canEqual check so that
 * only PostsParams compare equal to each other.
 */
package ru.pelrorex.modules.feed.cache.params;

import android.os.Parcel;
import android.os.Parcelable;

public class PostsParams extends FeedParams {

	public PostsParams(String blogName) {
		this.blogName = blogName;
	}

	@Override
	public PostsParams setCategoryId(long categoryId) {
		this.categoryId = categoryId;
		return this;
	}

	@Override
	public PostsParams setBlogName(String blogName) {
		super.setBlogName(blogName);
		return this;
	}

	@Override
	public PostsParams createClone() {
		// fill copies blogName again, so the constructor argument only satisfies the one available
		// constructor.
		PostsParams clone = new PostsParams(this.blogName);
		fill(clone);
		return clone;
	}

	@Override
	public String toString() {
		return "PostsParams(blogName=" + getBlogName() + ")";
	}

	// blogName lives in the superclass, so it is compared here explicitly
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof PostsParams)) {
			return false;
		}
		PostsParams other = (PostsParams) o;
		// canEqual lets a subclass refuse equality, which keeps equals symmetric when the other
		// object is a further subclass.
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		String blogName = getBlogName();
		String otherBlogName = other.getBlogName();
		return blogName == null ? otherBlogName == null : blogName.equals(otherBlogName);
	}

	@Override
	public int hashCode() {
		// With a parent hash of 0 and a null blog name this gives (0 + 59) * 59 + 43 = 3524.
		int result = super.hashCode() + 59;
		String blogName = getBlogName();
		return result * 59 + (blogName == null ? 43 : blogName.hashCode());
	}

	@Override
	protected boolean canEqual(Object other) {
		return other instanceof PostsParams;
	}

	// ============================================================================
	// Parcelable

	public PostsParams(Parcel in) {
		// blogName is restored by the parent's Parcel constructor, so nothing extra is read here.
		super(in);
	}

	public static final Parcelable.Creator<PostsParams> CREATOR = new Parcelable.Creator<PostsParams>() {
		@Override
		public PostsParams createFromParcel(Parcel in) {
			return new PostsParams(in);
		}

		@Override
		public PostsParams[] newArray(int size) {
			return new PostsParams[size];
		}
	};
}
