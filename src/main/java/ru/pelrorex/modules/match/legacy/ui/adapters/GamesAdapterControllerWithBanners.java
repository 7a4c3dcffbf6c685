/*
 * Adds ad banners to the match center list kept by the parent GamesAdapterController.
 * insertBanners works out insert positions over the current items, then inserts banners taken by
 * index from banners. The banner method builds an AdManagerAdView and starts its load the first
 * time an index is asked for, and reuses it after that. onResume, onPause and onDestroyView pass
 * the screen lifecycle on to every ad view. After onDestroyView the list is empty, so a later
 * insertBanners makes and loads new banners.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters;

import android.content.Context;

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
import ru.pelrorex.modules.match.legacy.ui.items.center.TournamentItem;
import ru.pelrorex.modules.match.ui.adapters.GamesAdapter;
import ru.pelrorex.modules.match.ui.adapters.GamesAdapterController;

/**
 * The match center's {@link GamesAdapterController} with banners: once {@link #insertBanners()} is
 * called, one banner goes to the top of the list (where the controller keeps the match of the day
 * and the head matches below it) and one after every {@link #TOURNAMENTS_PER_BANNER} tournaments
 * (with their expanded matches). The banners follow the screen's resume, pause and
 * destroy.
 */
public class GamesAdapterControllerWithBanners extends GamesAdapterController {

	/**
	 * With 12 tournaments the banners go at the top and after the 5th and 10th tournaments. With
	 * 10 tournaments they go only at the top and after the 5th, because no banner follows the
	 * final tournament.
	 */
	static final int TOURNAMENTS_PER_BANNER = 5;

	private final HashMap<String, Object> targetingMap;
	/**
	 * Banners in list order: index 0 is the top one and index n the one after the n-th group of
	 * tournaments. The same list is used by insertBanners and by the lifecycle methods.
	 */
	private final List<DfpBannerItem> banners = new ArrayList<>();

	public GamesAdapterControllerWithBanners(Context context, GamesAdapter adapter, ApplicationConfig appConfig,
											 HashMap<String, Object> targetingMap) {
		super(context, adapter, appConfig);
		this.targetingMap = targetingMap;
	}

	public void insertBanners() {
		List<Item> items = getItems();
		List<Integer> positions = new ArrayList<>();
		positions.add(0);
		int tournamentCount = 0;
		// Counted in a first pass so that a multiple of TOURNAMENTS_PER_BANNER that is also the
		// final tournament gets no banner after it.
		int tournamentTotal = 0;
		for (Item item : items) {
			if (item instanceof TournamentItem) tournamentTotal++;
		}
		for (int i = 0; i < items.size(); i++) {
			Item item = items.get(i);
			if (item instanceof TournamentItem) {
				tournamentCount++;
				// The position skips the tournament row and, when the tournament is expanded, its
				// match rows. A tournament at index 20 with 3 shown matches puts the banner at 24.
				if (tournamentCount % TOURNAMENTS_PER_BANNER == 0 && tournamentCount < tournamentTotal) {
					// After the tournament's expanded matches.
					positions.add(i + 1 + (((TournamentItem) item).isExpanded() ? ((TournamentItem) item).getItems().size() : 0));
				}
			}
		}
		// From the bottom up, so that the positions above stay valid.
		for (int i = positions.size() - 1; i >= 0; i--) {
			// Position i always gets banner i, so calling insertBanners again after the list is
			// rebuilt puts the same banner objects back in the same order.
			addItem(positions.get(i), banner(i));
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
		// Cleared so that banner() builds fresh ad views instead of handing back destroyed ones.
		banners.clear();
		destroyContext();
	}

	/** The banner with the index, made and loaded on first use. */
	private DfpBannerItem banner(int index) {
		// The loop fills any gap up to index, so asking for index 2 on an empty list makes banners
		// 0, 1 and 2. Each starts loading at once with the screen's targeting map, before it is
		// shown.
		while (banners.size() <= index) {
			DfpBannerItem item = new DfpBannerItem(getAppConfig().getBannerAd(),
					UniteAdSizeHelper.getSizesForAdaptiveBanner(getContext(), AdaptiveBannerType.INLINE));
			AdManagerAdView adView = new AdManagerAdView(getContext());
			adView.setAdUnitId(item.getAdUnitId());
			adView.setAdSizes(item.getSizes());
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					item.setAdReady(true);
					// The listener does not know the banner's row, so it refreshes the whole list;
					// this redraws the row whose item is now ready.
					getAdapter().notifyDataSetChanged();
				}
			});
			adView.loadAd(SpecialTargetingHelper.getAdRequestBuilder(targetingMap).build());
			item.setAdView(adView);
			banners.add(item);
		}
		return banners.get(index);
	}
}
