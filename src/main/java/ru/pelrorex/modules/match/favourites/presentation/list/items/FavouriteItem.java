/*
 * Wraps one Favorite for the list, taking its id as the item id and routing it to
 * FavouritesAdapterDelegate by view type. The favourite is fixed and only the deletable flag
 * changes, so edit mode can be toggled on existing items without rebuilding them.
 */
package ru.pelrorex.modules.match.favourites.presentation.list.items;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.FavouritesAdapterDelegate;
import ru.pelrorex.modules.storage.model.match.Favorite;

/**
 * A favourite tag in the favourites list; in edit mode it is deletable (close and drag handles
 * shown).
 */
public class FavouriteItem extends Item {

	private final Favorite favourite;
	private boolean deletable;

	public FavouriteItem(Favorite favourite, boolean deletable) {
		super(favourite.getId());
		this.favourite = favourite;
		this.deletable = deletable;
	}

	public Favorite getFavourite() {
		return favourite;
	}

	public boolean isDeletable() {
		return deletable;
	}

	public void setDeletable(boolean deletable) {
		this.deletable = deletable;
	}

	@Override
	public int getViewType() {
		return FavouritesAdapterDelegate.Companion.getVIEW_TYPE();
	}
}
