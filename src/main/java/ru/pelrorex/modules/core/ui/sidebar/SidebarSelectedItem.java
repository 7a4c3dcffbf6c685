/*
 * A value object for the stored sidebar selection: the config item id and, for a dynamic row, the
 * row's own id, with -1 meaning no row.
 */
package ru.pelrorex.modules.core.ui.sidebar;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class SidebarSelectedItem {
	private long sidebarItemId;
	private long sidebarAdapterId = -1;

	public SidebarSelectedItem(long sidebarItemId) {
		this.sidebarItemId = sidebarItemId;
	}

	public SidebarSelectedItem(long sidebarItemId, long sidebarAdapterId) {
		this.sidebarItemId = sidebarItemId;
		this.sidebarAdapterId = sidebarAdapterId;
	}

	public long getId() {
		// For example, (5) gives 5, and (7, 42) gives 42, the identifier the drawer row was built
		// with.
		return sidebarAdapterId == -1 ? sidebarItemId : sidebarAdapterId;
	}
}
