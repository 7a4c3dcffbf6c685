/*
 * Shows a match's videos as a list, loading them with a background task and letting the user like
 * one. executeRequest starts the load task, and its main-thread bus event fills the adapter and
 * appends an ad banner when ads are shown. A like from the adapter starts a like task whose event
 * updates the liked video in place. Both task kinds record the executor's token, and their
 * handlers ignore events with any other token. The match subject subscription only refreshes the
 * ad targeting map used by later banner requests.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.ads.DfpBannerItem;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper;
import ru.pelrorex.modules.core.ads.unitead.AdaptiveBannerType;
import ru.pelrorex.modules.core.ads.unitead.UniteAdSizeHelper;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.ui.view.assist.SimpleListDividerDecorator;
import ru.pelrorex.modules.core.ui.view.listeners.OverscrollOnScrollListener;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents;
import ru.pelrorex.modules.match.legacy.analytics.Screens;
import ru.pelrorex.modules.match.legacy.api.model.MatchVideo;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.tasks.video.LikeVideoTask;
import ru.pelrorex.modules.match.legacy.tasks.video.LoadVideosTask;
import ru.pelrorex.modules.match.legacy.ui.adapters.MatchVideosAdapter;
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId;
import ru.pelrorex.modules.match.legacy.ui.items.video.MatchVideoItem;
import ru.pelrorex.modules.utils.ui.Views;

import rx.Subscription;

public class MatchVideosFragment extends BaseMatchFragment {

    @Inject
    Provider<LoadVideosTask> mLoadVideoTasks;
    @Inject
    Provider<LikeVideoTask> mLikeVideoTasks;
    @Inject
    SessionManager mSessionManager;
    @Inject
    ImageLoader imageLoader;

    private MatchVideosAdapter mAdapter;

    /**
     * Token of the last started load task; LoadVideosTask events with other tokens are ignored.
     */
    private int loadVideoTaskToken;
    /**
     * Only the most recent like counts: liking A (token 5) and then B (token 6) makes A's event
     * fail the token check, so A is not updated on screen.
     */
    private int likeVideoTaskToken;

    private AdManagerAdView bannerView;

    private long matchId;

    private HashMap<String, Object> specialTargetingMap;

    private Subscription subjectSubscription;

    private MatchVideosAdapter.Callback adapterCallback = new MatchVideosAdapter.Callback() {
        @Override
        public void onVideoClick(MatchVideo video) {
            // A click arriving after the fragment is detached is ignored.
            if (isAdded()) {
                showVideo(video);
            }
        }

        @Override
        public void addLike(long id) {
            // Each like starts its own task and replaces the stored token.
            LikeVideoTask task = mLikeVideoTasks.get();
            task.withParams(id);
            likeVideoTaskToken = executor.execute(task);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once here; every load request and every analytics call uses this value.
        matchId = getMatchId();
        mAdapter = new MatchVideosAdapter(imageLoader, adapterCallback, false);

        // Only the targeting map is refreshed; the video list is loaded by executeRequest, not by
        // this subscription.
        subjectSubscription = getMatchOnlineSubject().subscribe(matchLoaded -> {
            if (matchLoaded != null && matchLoaded) {
                specialTargetingMap = getSpecialTargetingMap();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Views
        View view = inflater.inflate(R.layout.fragment_refreshable_list_football, container, false);
        RecyclerView recyclerView = Views.find(view, R.id.recycler_view);
        SwipeRefreshLayout swipeRefreshLayout = Views.find(view, R.id.swipe_refresh_layout);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());

        // Not fixed size, unlike the tournament list.
        recyclerView.setHasFixedSize(false);
        recyclerView.addOnScrollListener(new OverscrollOnScrollListener(layoutManager, swipeRefreshLayout));
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new SimpleListDividerDecorator(view.getContext(), false));

        //Adapter
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is created only after a loaded result was shown with ads, so it may be null.
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void executeRequest(boolean forced) {
        LoadVideosTask task = mLoadVideoTasks.get();
        // The forced flag is passed through unchanged to the load task.
        task.withParams(matchId, forced);
        loadVideoTaskToken = executor.execute(task);
    }

    @Override
    public String getScreenName() {
        return Screens.withId("match/%d/videos", getMatchId());
    }

    @Override
    public int getTabId() {
        return MatchTabsId.VIDEO;
    }

    @Override
    protected boolean isContentScreen() {
        return true;
    }

    @Override
    protected void onError() {
        // Clears the list before the base error handling, so stale videos are not left under the
        // error state.
        mAdapter.setItems(Collections.emptyList());
        super.onError();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadVideosTask.Event event) {
        if (loadVideoTaskToken != event.getToken()) return;
        if (handleEvent(event)) return;

        // A result with at least one video fills the list; otherwise the zero view is shown.
        boolean exists = event.getValue().size() > 0;
        updateZeroView(exists);

        if (exists) {
            mAdapter.setItems(buildItems(event.getValue()));
            if (showAd.get()) {
                DfpBannerItem bannerItem = new DfpBannerItem(appConfig.getBannerAd(),
                        UniteAdSizeHelper.getSizesForAdaptiveBanner(requireContext(), AdaptiveBannerType.ANCHORED));
                // A new banner view is created and loaded on every successful result with ads, and
                // it replaces the one held in bannerView.
                bannerView = createBanner(bannerItem);
                AdManagerAdRequest request = SpecialTargetingHelper.getAdRequestBuilder(specialTargetingMap).build();
                bannerView.loadAd(request);
                bannerItem.setAdView(bannerView);
                // Appended after the videos, so the banner is the last item, as createBanner's
                // listener expects.
                mAdapter.addItem(bannerItem);
            }
        } else if (mAdapter.getItemCount() > 0) {
            mAdapter.setItems(Collections.emptyList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LikeVideoTask.Event event) {
        if (likeVideoTaskToken != event.getToken()) return;
        // Nothing changes when the fragment is detached, the task failed or the like was not
        // accepted.
        if (!isAdded() || event.isError() || !event.getValue()) return;

        // The video is looked up by id, since the list may have changed since the like was
        // started.
        int index = mAdapter.indexOfItem(event.videoId);
        if (index >= 0) {
            MatchVideo video = ((MatchVideoItem) mAdapter.getItem(index)).getVideo();
            // Updates the item locally instead of reloading: a count of 12 becomes 13 and the row
            // is redrawn.
            video.setLiked(true);
            video.setLikesCount(video.getLikesCount() + 1);
            analytics.track(LegacyEvents.MATCH_VIDEO_LIKE, matchId, Screens.withId("match/%d/videos", matchId));
            mAdapter.notifyItemChanged(index);
        }
    }

    protected void showVideo(MatchVideo video) {
        // Opening is handed to the base with the session manager, then the view is tracked.
        showVideo(mSessionManager, video.getUrl());
        analytics.track(LegacyEvents.MATCH_VIDEO_WATCHED, matchId, Screens.withId("match/%d/videos", matchId));
    }

    /**
     * Also stores the view in bannerView, so the lifecycle methods pause, resume and destroy it.
     */
    private AdManagerAdView createBanner(DfpBannerItem item) {
        bannerView = new AdManagerAdView(getCompatActivity());
        bannerView.setAdUnitId(item.getAdUnitId());
        bannerView.setAdSizes(item.getSizes());
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                item.setAdReady(true);
                // Redraws the last row, where the banner item was appended.
                mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                item.setAdReady(false);
                mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
            }
        });
        return bannerView;
    }

    @Override
    protected void inject(Injector injector) {
        ((LegacyMatchComponent) injector.component()).inject(this);
    }

    /**
     * Wraps each video in one list item, keeping the order of the result.
     */
    private static List<Item> buildItems(List<MatchVideo> posts) {
        List<Item> items = new ArrayList<>();
        for (MatchVideo post : posts) {
            items.add(new MatchVideoItem(post));
        }
        return items;
    }
}
