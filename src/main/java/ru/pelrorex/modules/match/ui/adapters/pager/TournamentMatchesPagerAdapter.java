/*
 * Shows tournament matches as swipeable pages, one inflated view per match. The pager calls
 * instantiateItem to build a page, binding a fresh holder to the match at that position with the
 * shared callback, and calls destroyItem to drop it. The page view itself serves as the page's key
 * object. setMatches must run before the pager first asks for the count.
 */
package ru.pelrorex.modules.match.ui.adapters.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import ru.pelrorex.modules.match.ui.adapters.holders.tournament.TournamentFeedMatchHolder;
import ru.pelrorex.modules.match.ui.items.tournament.TournamentMatchPagerItem;

public class TournamentMatchesPagerAdapter extends PagerAdapter {
	private final TournamentFeedMatchHolder.Callback callback;
	private List<TournamentMatchPagerItem> matches;

	public TournamentMatchesPagerAdapter(TournamentFeedMatchHolder.Callback callback) {
		this.callback = callback;
	}

	@Override
	public int getCount() {
		return matches.size();
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// Pages are keyed by their own view, so a view matches only the object that
		// instantiateItem returned for it.
		return view == object;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		View view = LayoutInflater.from(container.getContext()).inflate(TournamentMatchPagerItem.VIEW_TYPE, container, false);

		TournamentFeedMatchHolder holder = new TournamentFeedMatchHolder(view, callback);
		holder.bindData(matches.get(position));

		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	public void setMatches(List<TournamentMatchPagerItem> matches) {this.matches = matches;}
}
