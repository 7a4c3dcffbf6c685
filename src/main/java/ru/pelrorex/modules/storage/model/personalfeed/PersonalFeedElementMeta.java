/*
 * Describes one element of a cached personal-feed chunk: its element id, document type, post, and
 * whether it can be swiped. Rows are linked to their chunk through parentChunkId, which
 * PersonalFeedChunkCache.getMeta queries on. Setters return this for chaining, and id has no
 * setter.
 */
package ru.pelrorex.modules.storage.model.personalfeed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class PersonalFeedElementMeta extends BaseModel {
	long id;
	/**
	 * For the chunk's getMeta query to find this row, this value must equal the owning chunk's id,
	 * which exists only after that chunk is inserted.
	 */
	long parentChunkId;
	long elementId;
	boolean swipeable;
	int elementDocTypeId;
	long postId;

	public PersonalFeedElementMeta setParentChunkId(long parentChunkId) {
		this.parentChunkId = parentChunkId;
		return this;
	}

	public PersonalFeedElementMeta setElementId(long elementId) {
		this.elementId = elementId;
		return this;
	}

	public PersonalFeedElementMeta setSwipeable(boolean swipeable) {
		this.swipeable = swipeable;
		return this;
	}

	public PersonalFeedElementMeta setElementDocTypeId(int elementDocTypeId) {
		this.elementDocTypeId = elementDocTypeId;
		return this;
	}

	public PersonalFeedElementMeta setPostId(long postId) {
		this.postId = postId;
		return this;
	}
}
