/*
 * Shows player rows in a RecyclerView in a compact or a full layout, and reports a tap on a player
 * row to a Callback with that player's id. The view type doubles as the layout resource id:
 * onCreateViewHolder inflates viewType directly and then picks the holder class from it, and every
 * other type gets a spacer holder. onBindViewHolder fills only the two player types from the
 * MvpPlayerItem at that position, passing on the shared ImageLoader, and leaves spacer rows as
 * inflated. FullViewHolder reuses the compact binding and then adds a name icon and a rating.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.holders.SpaceViewHolder;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MvpPlayer;
import ru.pelrorex.modules.match.legacy.ui.adapters.base.TableAdapter;
import ru.pelrorex.modules.match.legacy.ui.items.match.MvpPlayerItem;
import ru.pelrorex.modules.match.legacy.ui.view.match.MvpRatingView;
import ru.pelrorex.modules.utils.ResourcesUtils;
import ru.pelrorex.modules.utils.ui.Views;

public class MvpAdapter extends TableAdapter {

    private final Callback callback;
    private final ImageLoader loader;

    public MvpAdapter(Callback callback, ImageLoader loader) {
        this.callback = callback;
        this.loader = loader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // viewType is inflated as a layout resource, so each item must report its own layout id as
        // its view type.
        View v = LayoutInflater.from(context).inflate(viewType, parent, false);
        if (viewType == MvpPlayerItem.VIEW_TYPE) {
            return new ViewHolder(v, callback);

        } else if (viewType == MvpPlayerItem.VIEW_TYPE_FULL) {
            return new FullViewHolder(v, callback);
        }
        // Any view type other than the two player types becomes a spacer, sized as 4dp converted
        // to pixels for this context.
        return new SpaceViewHolder(v, ResourcesUtils.dpToPx(context, 4.0F));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        // FullViewHolder extends ViewHolder, so one cast covers both player types, and the item at
        // a player position must be an MvpPlayerItem or the cast fails.
        if (type == MvpPlayerItem.VIEW_TYPE || type == MvpPlayerItem.VIEW_TYPE_FULL) {
            ((ViewHolder) holder).bind((MvpPlayerItem) getItem(position), loader);
        }
    }

    static class FullViewHolder extends ViewHolder {

        private MvpRatingView ratingView;

        public FullViewHolder(View view, Callback callback) {
            super(view, callback);
            ratingView = Views.find(view, R.id.player_rating);
        }

        @Override
        public void bind(MvpPlayerItem item, ImageLoader loader) {
            super.bind(item, loader);
            // The icon goes in the right-hand slot of the name text; a resource id of 0 leaves
            // that slot without a drawable.
            nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.getNameIconResId(), 0);
            ratingView.setRating(item.getRating(), item.isUserChoice());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final Callback callback;
        /**
         * -1 marks a holder that has not been bound yet, and onClick ignores taps until bind has
         * stored a real player id.
         */
        private long playerId = -1;

        protected TextView numberView;
        protected ImageView logoView;
        protected TextView nameView;
        protected TextView ampluaView;
        protected TextView teamView;
        protected TextView goalsView;
        protected TextView assistsView;

        public ViewHolder(View view, Callback callback) {
            super(view);
            this.callback = callback;
            numberView = Views.find(view, R.id.player_number);
            logoView = Views.find(view, R.id.player_logo);
            nameView = Views.find(view, R.id.player_name);
            ampluaView = Views.find(view, R.id.player_amplua);
            teamView = Views.find(view, R.id.player_team);
            // Goals and assists go into the generic column0 and column1 views of the row layout.
            goalsView = Views.find(view, R.id.column0);
            assistsView = Views.find(view, R.id.column1);
            view.setOnClickListener(this);
        }

        public void bind(MvpPlayerItem item, ImageLoader loader) {
            MvpPlayer player = item.getPlayer();
            playerId = player.getId();
            numberView.setText(item.getNumber());
            // The photo is handed to the adapter's shared ImageLoader instead of being set on the
            // view here.
            loader.loadSmallPlayerLogo(player.getPhoto(), logoView);
            nameView.setText(player.getName());
            ampluaView.setText(item.getAmplua());
            teamView.setText(player.getTeamName());
            goalsView.setText(item.getGoals());
            assistsView.setText(item.getAssists());
        }

        @Override
        public void onClick(View v) {
            // Only non-negative ids are reported, so a tap before the first bind, or on a player
            // whose id is negative, does nothing.
            if (playerId >= 0) {
                callback.onPlayerClick(playerId);
            }
        }
    }

    public interface Callback {
        void onPlayerClick(long playerId);
    }
}
