/*
 * Holds one cached chunk of the personal feed: where it starts (the fromObject fields) and where
 * it ends (the lastItem fields). It also holds the metadata of its elements, which is stored in a
 * separate table keyed by this chunk's id. Setters return this for chaining; id and meta have no
 * setters and are written directly by the table adapter in the same package.
 */
package ru.pelrorex.modules.storage.model.personalfeed;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;

@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class PersonalFeedChunkCache extends BaseModel {
	long id;
	String fromObjectId;
	String fromObjectType;
	long fromObjectTimestamp;
	String lastItemId;
	String lastItemType;
	long lastItemTimestamp;
	List<PersonalFeedElementMeta> meta;

	// Loads the chunk's element metadata from the database when it is not loaded yet
	public List<PersonalFeedElementMeta> getMeta() {
		// The query runs whenever the list is null or empty, so a chunk with no stored elements
		// queries again on every call, and a chunk not yet inserted (id 0) looks up parentChunkId
		// 0.
		if (CollectionUtils.emptyOrNull(meta)) {
			meta = new Select().from(PersonalFeedElementMeta.class)
					.where(PersonalFeedElementMeta_Table.parentChunkId.eq(id))
					.queryList();
		}
		return meta;
	}

	public PersonalFeedChunkCache setFromObjectId(String fromObjectId) {
		this.fromObjectId = fromObjectId;
		return this;
	}

	public PersonalFeedChunkCache setFromObjectType(String fromObjectType) {
		this.fromObjectType = fromObjectType;
		return this;
	}

	public PersonalFeedChunkCache setFromObjectTimestamp(long fromObjectTimestamp) {
		this.fromObjectTimestamp = fromObjectTimestamp;
		return this;
	}

	public PersonalFeedChunkCache setLastItemId(String lastItemId) {
		this.lastItemId = lastItemId;
		return this;
	}

	public PersonalFeedChunkCache setLastItemType(String lastItemType) {
		this.lastItemType = lastItemType;
		return this;
	}

	public PersonalFeedChunkCache setLastItemTimestamp(long lastItemTimestamp) {
		this.lastItemTimestamp = lastItemTimestamp;
		return this;
	}
}
