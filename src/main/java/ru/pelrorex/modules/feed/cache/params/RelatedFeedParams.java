/*
 * Feed parameters for a feed derived from another feed, linked by the parent feed's id. Lombok
 * generates accessors for parentFeedId and an equals and hashCode that include the parent's
 * result.
 */
package ru.pelrorex.modules.feed.cache.params;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ru.pelrorex.modules.core.api.sources.params.ItemParams;

@EqualsAndHashCode(callSuper = true)
@Data
public class RelatedFeedParams extends FeedParams {

	private long parentFeedId;

	public RelatedFeedParams() {
	}

	/**
	 * Builds params for the derived feed: the given id becomes its own id, the source's id becomes
	 * parentFeedId, and the document type is carried over.
	 */
	public static RelatedFeedParams fromItemParams(long id, ItemParams itemParams) {
		RelatedFeedParams clone = new RelatedFeedParams();
		clone.setId(id);
		clone.setParentFeedId(itemParams.getId());
		clone.setDocType(itemParams.getDocType());
		return clone;
	}

	@Override
	public RelatedFeedParams createClone() {
		// Copies only id, docType and parentFeedId rather than calling fill, so category, blog
		// name, postId and paging fields start at their defaults.
		RelatedFeedParams clone = new RelatedFeedParams();
		clone.setId(getId());
		clone.setDocType(getDocType());
		clone.setParentFeedId(parentFeedId);
		return clone;
	}

	// ============================================================================
	// Parcelable

	public RelatedFeedParams(Parcel in) {
		// parentFeedId is written after all parent fields, so it must be read last.
		super(in);
		parentFeedId = in.readLong();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(parentFeedId);
	}

	public static final Parcelable.Creator<RelatedFeedParams> CREATOR = new Parcelable.Creator<RelatedFeedParams>() {
		@Override
		public RelatedFeedParams createFromParcel(Parcel in) {
			return new RelatedFeedParams(in);
		}

		@Override
		public RelatedFeedParams[] newArray(int size) {
			return new RelatedFeedParams[size];
		}
	};
}
