/*
 * Creates every row of the tour's team list as a TourTeamHolder, whatever the view type. Every
 * holder is wired to the same single callback.
 */
package ru.pelrorex.modules.tour.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.tour.databinding.ItemTourTeamsBinding;
import ru.pelrorex.modules.tour.ui.holder.TourTeamHolder;

/**
 * The tour's team list. The chosen row is a static position shared by every holder and by the
 * screen that changes it.
 */
public class TourTeamsAdapter extends BaseItemAdapter<Item> {

    /** The position of the chosen team; -1 while none is chosen. */
    public static int selectedPosition = -1;

    /**
     * Taken once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;
    private final TourTeamHolder.Callback callback;

    public TourTeamsAdapter(Context context, TourTeamHolder.Callback callback) {
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params come from it.
        return new TourTeamHolder(ItemTourTeamsBinding.inflate(inflater, parent, false), callback);
    }
}
