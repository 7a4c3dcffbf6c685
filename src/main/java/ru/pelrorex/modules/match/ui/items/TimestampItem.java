/*
 * The base for chat rows, adding a timestamp to Item's id.
 */
package ru.pelrorex.modules.match.ui.items;

import ru.pelrorex.modules.core.ui.items.Item;

/**
 * A row of the match chat; rows are ordered by their timestamp in milliseconds.
 */
public abstract class TimestampItem extends Item {

	/**
	 * Protected and not final, so subclasses may change it after construction.
	 */
	protected long timestamp;

	public TimestampItem(long id, long timestamp) {
		super(id);
		this.timestamp = timestamp;
	}

	@Override
	public long getTimestamp() {
		return timestamp;
	}
}
