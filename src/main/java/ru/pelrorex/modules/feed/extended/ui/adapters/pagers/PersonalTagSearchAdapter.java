/*
 * Extends TagSearchAdapter by moving its rows two places down. getItemCount adds the two header
 * rows, getItem and the notify methods convert between list indexes and adapter positions, and
 * onBindViewHolder skips the headers. One Callback serves both the search field's holder and the
 * favourite clicks of the tag rows. The header rows and the placeholder rows use their layout ids
 * as view types.
 */
package ru.pelrorex.modules.feed.extended.ui.adapters.pagers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import ru.pelrorex.modules.core.ui.adapters.list.search.TagSearchAdapter;
import ru.pelrorex.modules.core.ui.holders.search.TourFavouriteTagItemHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.extended.R;
import ru.pelrorex.modules.feed.extended.databinding.ItemPersonalSearchViewBinding;
import ru.pelrorex.modules.feed.extended.ui.holders.personalsearch.PersonalSearchViewHolder;

/**
 * The personal feed's tag search: a text row and the search field always come first (positions 0
 * and 1), then the found tags or a progress or zero data row. Positions of the items are shifted by
 * those two rows.
 */
public class PersonalTagSearchAdapter extends TagSearchAdapter {

    /**
     * Number of rows ahead of the first list item; every conversion between list index and adapter
     * position adds or subtracts it.
     */
    private static final int HEADER_COUNT = 2;
    private static final int SEARCH_VIEW_POSITION = 1;

    private final Callback callback;

    public PersonalTagSearchAdapter(Callback callback) {
        this.callback = callback;
        // The callback also implements the favourite tag click listener, so the one object
        // receives taps from the tag rows too.
        setFavouriteTagItemClickListener(callback);
    }

    public interface Callback extends PersonalSearchViewHolder.Callback,
            TourFavouriteTagItemHolder.FavouriteTagItemClickListener {
    }

    /**
     * Lets callers reach the search field's row without knowing the header layout.
     */
    public int getEditTextPosition() {
        return SEARCH_VIEW_POSITION;
    }

    @Override
    public int getItemCount() {
        // Five found tags, for example, give seven rows.
        return super.getItemCount() + HEADER_COUNT;
    }

    /**
     * Null for the two header rows.
     */
    @Override
    public Item getItem(int position) {
        // Position 2 maps to list index 0, position 3 to index 1, and so on.
        return position < HEADER_COUNT ? null : super.getItem(position - HEADER_COUNT);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout ids double as view types, and onCreateViewHolder matches on the same ids.
        if (position == 0) {
            return R.layout.item_personal_search_text;
        }
        if (position == SEARCH_VIEW_POSITION) {
            return R.layout.item_personal_search_view;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == R.layout.item_personal_search_view) {
            return new PersonalSearchViewHolder(ItemPersonalSearchViewBinding.inflate(inflater, parent, false), callback);
        }
        // This class's getItemViewType never returns the progress or zero-data types, so those can
        // only come from super.getItemViewType.
        if (viewType == R.layout.item_personal_search_text
                || viewType == R.layout.item_personal_progress
                || viewType == R.layout.item_personal_search_zero_data) {
            View view = inflater.inflate(viewType, parent, false);
            // These rows only show their inflated layout and nothing is bound to them, so an empty
            // subclass of the abstract ViewHolder is enough.
            return new RecyclerView.ViewHolder(view) { };
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header rows have no Item (getItem returns null for them), and the search field's
        // holder already got its callback when it was created.
        if (position < HEADER_COUNT) {
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void addItem(Item item) {
        // Replaces a missing or empty list with a new ArrayList before adding, so the add does not
        // run on a list that may not accept it.
        if (items == null || items.equals(Collections.emptyList())) {
            items = new ArrayList<>();
        }
        items.add(item);
        // After the add the new item's index is size - 1; with three items already present the
        // fourth gets index 3 and adapter position 5.
        notifyItemInserted(items.size() - 1 + HEADER_COUNT);
    }

    @Override
    public void notifyItemChanged(Item item) {
        int index = items.indexOf(item);
        // A negative index means the item is not in the list, and then no row is notified.
        if (index >= 0) {
            notifyItemChanged(index + HEADER_COUNT);
        }
    }
}
