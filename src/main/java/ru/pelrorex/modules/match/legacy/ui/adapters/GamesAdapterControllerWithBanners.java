package ru.pelrorex.modules.match.legacy.ui.adapters;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.pelrorex.modules.core.ads.DfpBannerItem;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper;
import ru.pelrorex.modules.core.ads.unitead.AdaptiveBannerType;
import ru.pelrorex.modules.core.ads.unitead.UniteAdSizeHelper;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.legacy.api.model.Match;
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem;
import ru.pelrorex.modules.match.legacy.ui.items.center.MatchOfDayItem;
import ru.pelrorex.modules.match.legacy.ui.items.center.TournamentItem;
import ru.pelrorex.modules.match.ui.adapters.GamesAdapter;

/**
 * Keeps the rows of the match center and hands them to the adapter: the match of the day, the
 * favourite ("head") matches, then the tournaments, each followed by its matches once they are
 * loaded. Banners go after the head block and after every {@link #TOURNAMENTS_PER_BANNER}
 * tournaments once {@link #insertBanners()} is called.
 */
public class GamesAdapterControllerWithBanners {

	static final int TOURNAMENTS_PER_BANNER = 5;

	private final Context context;
	private final GamesAdapter adapter;
	private final ApplicationConfig appConfig;
	private final HashMap<String, Object> targetingMap;

	@Nullable private MatchOfDayItem matchOfDay;
	private final List<MatchItem> headMatches = new ArrayList<>();
	private final List<TournamentItem> tournaments = new ArrayList<>();
	private final List<DfpBannerItem> banners = new ArrayList<>();
	private boolean showBanners;

	private List<Item> items = new ArrayList<>();

	public GamesAdapterControllerWithBanners(Context context, GamesAdapter adapter, ApplicationConfig appConfig,
											 HashMap<String, Object> targetingMap) {
		this.context = context;
		this.adapter = adapter;
		this.appConfig = appConfig;
		this.targetingMap = targetingMap;
	}

	public void addMatchOfDay(MatchOfDayItem item) {
		matchOfDay = item;
		update();
	}

	public void setHeadMatches(List<Match> matches) {
		headMatches.clear();
		for (Match match : matches) {
			headMatches.add(new MatchItem(MatchItem.VIEW_TYPE_HEAD, match));
		}
		update();
	}

	public void addTournaments(List<TournamentItem> tournaments) {
		this.tournaments.clear();
		this.tournaments.addAll(tournaments);
		update();
	}

	/** The matches of the tournament with the id, shown under it. */
	public void setTournamentMatches(long tournamentId, List<Match> matches) {
		for (TournamentItem tournament : tournaments) {
			if (tournament.getId() == tournamentId) {
				Item[] matchItems = new Item[matches.size()];
				for (int i = 0; i < matches.size(); i++) {
					matchItems[i] = new MatchItem(MatchItem.VIEW_TYPE_MATCH, matches.get(i));
				}
				tournament.setItems(matchItems);
				break;
			}
		}
		update();
	}

	public void insertBanners() {
		showBanners = true;
		update();
	}

	/** The position and match of a head match with the id, or null. */
	@Nullable
	public Pair<Integer, Match> findHeadItem(long id) {
		for (int i = 0; i < items.size(); i++) {
			Item item = items.get(i);
			if (item instanceof MatchItem && ((MatchItem) item).isHeadItem() && item.getId() == id) {
				return new Pair<>(i, ((MatchItem) item).getMatch());
			}
		}
		return null;
	}

	/** The position and match of a tournament's match with the id, or null. */
	@Nullable
	public Pair<Integer, Match> findMatchItem(long id) {
		for (int i = 0; i < items.size(); i++) {
			Item item = items.get(i);
			if (item instanceof MatchItem && ((MatchItem) item).isMatchItem() && item.getId() == id) {
				return new Pair<>(i, ((MatchItem) item).getMatch());
			}
		}
		return null;
	}

	/** A head match changed: its copy among the tournament matches is redrawn too. */
	public void notifyItemChanged(Match match) {
		Pair<Integer, Match> pair = findMatchItem(match.getId());
		if (pair != null) {
			pair.second.setInCalendar(match.isInCalendar());
			pair.second.setFavorite(match.isFavorite());
			adapter.notifyItemChanged(pair.first);
		}
	}

	public void onResume() {
		for (DfpBannerItem banner : banners) {
			if (banner.getAdView() != null) banner.getAdView().resume();
		}
	}

	public void onPause() {
		for (DfpBannerItem banner : banners) {
			if (banner.getAdView() != null) banner.getAdView().pause();
		}
	}

	public void onDestroyView() {
		for (DfpBannerItem banner : banners) {
			banner.destroy();
		}
		banners.clear();
	}

	private void update() {
		List<Item> result = new ArrayList<>();
		int bannerIndex = 0;
		if (matchOfDay != null) {
			result.add(matchOfDay);
		}
		result.addAll(headMatches);
		if (showBanners && !headMatches.isEmpty()) {
			result.add(banner(bannerIndex++));
		}
		for (int i = 0; i < tournaments.size(); i++) {
			TournamentItem tournament = tournaments.get(i);
			result.add(tournament);
			result.addAll(tournament.getItems());
			if (showBanners && (i + 1) % TOURNAMENTS_PER_BANNER == 0 && i + 1 < tournaments.size()) {
				result.add(banner(bannerIndex++));
			}
		}
		items = result;
		adapter.setItems(result);
	}

	/** The banner with the index, made and loaded on first use. */
	private DfpBannerItem banner(int index) {
		while (banners.size() <= index) {
			DfpBannerItem item = new DfpBannerItem(appConfig.getBannerAd(),
					UniteAdSizeHelper.getSizesForAdaptiveBanner(context, AdaptiveBannerType.INLINE));
			AdManagerAdView adView = new AdManagerAdView(context);
			adView.setAdUnitId(item.getAdUnitId());
			adView.setAdSizes(item.getSizes());
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					item.setAdReady(true);
					adapter.notifyDataSetChanged();
				}
			});
			adView.loadAd(SpecialTargetingHelper.getAdRequestBuilder(targetingMap).build());
			item.setAdView(adView);
			banners.add(item);
		}
		return banners.get(index);
	}
}
