/*
 * Builds the team statistics rows for a RecyclerView: per-sport player rows, goalkeeper rows,
 * headers, sections, summaries, footers, MVP rows and two kinds of ad rows. Each item reports its
 * own view type, and that same integer is inflated as the row layout. onCreateViewHolder then
 * picks the holder class by comparing the view type against each item class's constants. getItem
 * is inherited from BaseItemAdapter. Player and MVP rows get the adapter's item click listener,
 * while header, section, summary, footer and ad rows do not.
 */
package ru.pelrorex.modules.match.ui.adapters.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ads.DfpBannerHolder;
import ru.pelrorex.modules.core.ads.DfpBannerItem;
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem;
import ru.pelrorex.modules.core.ads.unitead.view.UniteAdRequestHolder;
import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter;
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsBasketballHeaderHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsBasketballPlayerHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsFootballHeaderHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsFootballPlayerHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsFooterHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsGkHeaderHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsGkPlayerHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsHockeyHeaderHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsHockeyPlayerHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsMvpPlayerHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsSectionHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsSummaryHolder;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsBasketballHeaderItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsBasketballPlayerItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsFootballHeaderItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsFootballPlayerItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsFooterItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsGkHeaderItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsGkItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsHockeyHeaderItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsHockeyPlayerItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsMvpPlayerItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsSectionItem;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsSummaryItem;

public class TeamStatsAdapter extends BaseItemAdapter<Item> {
	/**
	 * Created once from the constructor's context and reused for every row inflation.
	 */
	private final LayoutInflater inflater;
	/**
	 * Passed only to MVP holders, for both the default and the basketball MVP layouts.
	 */
	private final TeamStatsMvpPlayerHolder.Callback callback;

	public TeamStatsAdapter(Context context, TeamStatsMvpPlayerHolder.Callback callback) {
		this.inflater = LayoutInflater.from(context);
		this.callback = callback;
		// Stable ids are off, so RecyclerView does not rely on item ids to match rows across
		// updates.
		setHasStableIds(false);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The view type doubles as a layout resource id, so every VIEW_TYPE constant checked below
		// must name a layout. Passing attachToRoot as false leaves attaching the row to
		// RecyclerView.
		View view = inflater.inflate(viewType, parent, false);

		BaseItemHolder holder;
		// Both MVP view types share one holder class and the callback; only the inflated layout
		// differs.
		if (viewType == TeamStatsMvpPlayerItem.VIEW_TYPE) {
			holder = new TeamStatsMvpPlayerHolder(view, callback);
			// Registering the item click listener here is what makes a row report clicks; branches
			// without this call produce rows that never do.
			setOnItemClickListenerInViewHolder(holder);
		} else if (viewType == TeamStatsMvpPlayerItem.VIEW_TYPE_BASKETBALL) {
			holder = new TeamStatsMvpPlayerHolder(view, callback);
			setOnItemClickListenerInViewHolder(holder);
		} else if (viewType == TeamStatsSectionItem.VIEW_TYPE) {
			holder = new TeamStatsSectionHolder(view);
		} else if (viewType == TeamStatsFootballHeaderItem.VIEW_TYPE) {
			holder = new TeamStatsFootballHeaderHolder(view);
		} else if (viewType == TeamStatsHockeyHeaderItem.VIEW_TYPE) {
			holder = new TeamStatsHockeyHeaderHolder(view);
		} else if (viewType == TeamStatsBasketballHeaderItem.VIEW_TYPE) {
			holder = new TeamStatsBasketballHeaderHolder(view);
		} else if (viewType == TeamStatsHockeyPlayerItem.VIEW_TYPE) {
			holder = new TeamStatsHockeyPlayerHolder(view);
			setOnItemClickListenerInViewHolder(holder);
		} else if (viewType == TeamStatsBasketballPlayerItem.VIEW_TYPE) {
			holder = new TeamStatsBasketballPlayerHolder(view);
			setOnItemClickListenerInViewHolder(holder);
		} else if (viewType == TeamStatsFootballPlayerItem.VIEW_TYPE) {
			holder = new TeamStatsFootballPlayerHolder(view);
			setOnItemClickListenerInViewHolder(holder);
		} else if (viewType == TeamStatsSummaryItem.VIEW_TYPE) {
			holder = new TeamStatsSummaryHolder(view);
		} else if (viewType == TeamStatsGkHeaderItem.VIEW_TYPE) {
			holder = new TeamStatsGkHeaderHolder(view);
		} else if (viewType == TeamStatsGkItem.VIEW_TYPE) {
			holder = new TeamStatsGkPlayerHolder(view);
			setOnItemClickListenerInViewHolder(holder);
		} else if (viewType == TeamStatsFooterItem.VIEW_TYPE) {
			holder = new TeamStatsFooterHolder(view);
		} else if (viewType == DfpBannerItem.VIEW_TYPE) {
			holder = new DfpBannerHolder(view);
		} else if (viewType == UniteAdRequestItem.VIEW_TYPE) {
			holder = new UniteAdRequestHolder(view);
		} else {
			// Any view type missing from this chain, such as an item class added to the list but
			// not here, fails when its row is created instead of binding to the wrong holder.
			throw new IllegalStateException();
		}
		return holder;
	}

	@Override
	public int getItemViewType(int position) {
		// The item at each position chooses its row type, which ties this method to the
		// comparisons in onCreateViewHolder. For example, an item whose getViewType returns
		// TeamStatsGkItem.VIEW_TYPE gets a TeamStatsGkPlayerHolder.
		return getItem(position).getViewType();
	}
}
