/*
 * Binds one team row: the team's logo when it has one and flag images otherwise, a checkmark when
 * this row is the adapter's shared selected position, and card clicks forwarded to the Callback.
 */
package ru.pelrorex.modules.tour.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.tour.databinding.ItemTourTeamsBinding;
import ru.pelrorex.modules.tour.ui.adapter.TourTeamsAdapter;
import ru.pelrorex.modules.tour.ui.item.TourTeamItem;
import ru.pelrorex.modules.tour.ui.util.HolderExtensions;
import ru.pelrorex.modules.utils.text.StringUtils;

public class TourTeamHolder extends BaseItemHolder<TourTeamItem> {
    private ItemTourTeamsBinding binding;
    private Callback callback;

    public TourTeamHolder(ItemTourTeamsBinding binding, Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void bindData(final TourTeamItem item) {
        int[] flagIds = item.getFlag();
        if(StringUtils.notEmpty(item.getLogo())) {
            binding.teamFlag.setVisibility(View.GONE);
            Glide.with(itemView.getContext()).load(item.getLogo()).into(binding.logo);
        } else {
            // Cancels any load left on this recycled view from an earlier logo item, so a stale
            // image cannot show beside the flags.
            Glide.clear(binding.logo);
            binding.teamFlag.setVisibility(View.VISIBLE);
            HolderExtensions.bindFlags(binding.teamFlag, flagIds);
        }
        binding.teamName.setText(item.getTeamName());
        // selectedPosition is static and shared; both branches set visibility because a recycled
        // holder keeps its previous state.
        if(getAdapterPosition() == TourTeamsAdapter.selectedPosition){
            binding.checkmark.setVisibility(View.VISIBLE);
        } else {
            binding.checkmark.setVisibility(View.GONE);
        }
        binding.cardView.setOnClickListener(view -> {
            // NO_POSITION means the row was removed or not yet laid out, so the click is dropped.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                callback.onTeamClick(item);
            }
        });
    }

    public interface Callback {
        void onTeamClick(Item item);
    }
}
