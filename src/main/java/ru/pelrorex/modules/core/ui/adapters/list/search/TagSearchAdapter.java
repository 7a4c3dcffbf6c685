/*
 * Creates a favourite-tag holder, wired to the click listener, for the favourite-tag view type and
 * a bare View holder for any other type. At bind time a stub row only gets its height set, and
 * every other row goes to the base adapter to be bound. getItems filters the adapter's items by
 * view type.
 */
package ru.pelrorex.modules.core.ui.adapters.list.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.core.databinding.ViewHolderFavoriteTagItemBinding;
import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter;
import ru.pelrorex.modules.core.ui.holders.search.TourFavouriteTagItemHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.items.search.SearchFavoriteTagItem;
import ru.pelrorex.modules.core.ui.items.search.StubItem;

/**
 * Tags found by the tag search, each with its favourite mark, and empty stub rows.
 */
public class TagSearchAdapter extends BaseItemAdapter<Item> {

    /**
     * Read when a holder is created, so it must be set before the list shows its first rows;
     * holders made earlier keep the listener they were given.
     */
    private TourFavouriteTagItemHolder.FavouriteTagItemClickListener favouriteTagItemClickListener;

    public void setFavouriteTagItemClickListener(TourFavouriteTagItemHolder.FavouriteTagItemClickListener listener) {
        this.favouriteTagItemClickListener = listener;
    }

    /**
     * The items of the given view type, in list order.
     */
    public List<Item> getItems(int viewType) {
        // Returns a new list each time; it is empty when no item has that view type.
        List<Item> found = new ArrayList<>();
        for (Item item : items) {
            if (item.getViewType() == viewType) {
                found.add(item);
            }
        }
        return found;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SearchFavoriteTagItem.VIEW_TYPE) {
            ViewHolderFavoriteTagItemBinding binding = ViewHolderFavoriteTagItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new TourFavouriteTagItemHolder(binding, favouriteTagItemClickListener);
        }
        // Any other type, StubItem included, gets an empty View, which is sized at bind time.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = getItem(position);
        if (item instanceof StubItem) {
            // The height comes from the item and the width fills the list. New layout params are
            // made on every bind, because a recycled view may still carry another stub's height.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, ((StubItem) item).getHeight()));
            return;
        }
        super.onBindViewHolder(holder, position);
    }
}
