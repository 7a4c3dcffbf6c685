/*
 * Turns a list of standings-table items into view holders. Each item's view type is inflated
 * directly as a layout resource, then matched against constants from the header, row, footer and
 * banner item classes to pick the holder class. Binding is left to BaseItemAdapter. The click
 * callback given at construction goes to every table row holder.
 */
package ru.pelrorex.modules.match.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ads.DfpBannerHolder;
import ru.pelrorex.modules.core.ads.DfpBannerItem;
import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter;
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.ui.adapters.holders.teamtable.TableHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamtable.TableTournamentFooterHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamtable.TableTournamentHeaderHolder;
import ru.pelrorex.modules.match.ui.items.teamtable.TableItem;
import ru.pelrorex.modules.match.ui.items.teamtable.TableTournamentFooterItem;
import ru.pelrorex.modules.match.ui.items.teamtable.TableTournamentHeaderItem;

public class TableAdapter extends BaseItemAdapter<Item> {

    private final LayoutInflater inflater;
    private TableHolder.Callback callback;

    public TableAdapter(Context context, TableHolder.Callback callback) {
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType doubles as the layout resource id, so each item class's VIEW_TYPE constant must
        // name a layout that fits the holder chosen below.
        View view = inflater.inflate(viewType, parent, false);

        BaseItemHolder holder;
        if (viewType == TableTournamentHeaderItem.VIEW_TYPE_HEADER_SIMPLE
                || viewType == TableTournamentHeaderItem.VIEW_TYPE_HEADER
                || viewType == TableTournamentHeaderItem.VIEW_TYPE_HEADER_KHL_NHL) {
            holder = new TableTournamentHeaderHolder(view);
        } else if (viewType == TableItem.VIEW_TYPE_TEAM
                || viewType == TableItem.VIEW_TYPE_TOURNAMENT
                || viewType == TableItem.VIEW_TYPE_TOURNAMENT_KHL_NHL) {
            holder = new TableHolder(view, callback);
            // Only table rows get the adapter's item click listener; headers, footers and banners
            // are not clickable through it.
            setOnItemClickListenerInViewHolder(holder);
        } else if (viewType == TableTournamentFooterItem.VIEW_TYPE
                || viewType == TableTournamentFooterItem.VIEW_TYPE_KHL_NHL) {
            holder = new TableTournamentFooterHolder(view);
        } else if (viewType == DfpBannerItem.VIEW_TYPE) {
            holder = new DfpBannerHolder(view);
        } else {
            // Any view type not listed here fails at once, so a new item type needs its own
            // branch.
            throw new IllegalStateException();
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adds nothing to the base binding.
        super.onBindViewHolder(holder, position);
    }
}
