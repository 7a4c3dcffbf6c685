/*
 * RecyclerView adapter for a list that mixes section titles and tournament rows, where each item's
 * view type is its layout resource id. onCreateViewHolder inflates that layout and picks
 * SectionHolder or SidebarTournamentItemHolder, giving tournament rows the fragment's
 * CheckCallback. onBindViewHolder casts the item and holder by the same type and binds the data.
 */
package ru.pelrorex.etalon_sport.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.bundesliga.R;
import ru.pelrorex.etalon_sport.ui.adapters.holders.SectionHolder;
import ru.pelrorex.etalon_sport.ui.adapters.holders.SidebarTournamentItemHolder;
import ru.pelrorex.etalon_sport.ui.fragments.SidebarTournamentsFragment;
import ru.pelrorex.etalon_sport.ui.items.SectionItem;
import ru.pelrorex.etalon_sport.ui.items.SidebarTournamentItem;
import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter;
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.ui.items.Item;

public class SidebarTournamentsAdapter extends BaseItemAdapter<Item> {

    private SidebarTournamentsFragment.CheckCallback callback;

    public SidebarTournamentsAdapter(SidebarTournamentsFragment.CheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType doubles as the layout id, so inflating needs no lookup; attachToRoot is false
        // because RecyclerView attaches the view itself.
        View view = inflater.inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.item_section_title:
                holder = new SectionHolder(view);
                break;
            case R.layout.item_option_custom:
                holder = new SidebarTournamentItemHolder(view, callback);
                break;
            default:
                // An item whose view type is neither of the two layouts fails here instead of
                // yielding an unbound view.
                throw new IllegalArgumentException("Unsupported viewType: " + viewType);
        }

        // Click handling is attached once per holder at creation, not on every bind.
        setOnItemClickListenerInViewHolder(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Item item = getItem(position);
        final int itemType = item.getViewType();

        // The casts rely on each item's type matching the holder created for it; any other type is
        // left unbound, though creation would already have thrown for it.
        switch (itemType) {
            case R.layout.item_option_custom:
                SidebarTournamentItem tournamentItem = (SidebarTournamentItem) item;
                ((SidebarTournamentItemHolder) holder).bindData(tournamentItem);
                break;
            case R.layout.item_section_title:
                ((SectionHolder) holder).bindData((SectionItem) item);
                break;
        }
    }

}
