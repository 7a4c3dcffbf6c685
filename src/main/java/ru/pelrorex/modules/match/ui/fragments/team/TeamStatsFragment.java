/*
 * Shows a team's statistics list, filtered by the season and tournament the user picks in header
 * spinners. onCreate reads the team, tag and category ids from the arguments and throws if the tag
 * or category id is missing. It then wires HeaderSpinnersDelegate with TeamParams and
 * TeamMatchesSpinnersSource. Each time the delegate reports spinner data, the chosen ids become
 * TeamStatsParams, and load fetches the list from TeamStatsSource into a ListDelegate. Player
 * logos loaded for the adapter are kept as Glide targets so their requests can be cleared when the
 * view is destroyed.
 */
package ru.pelrorex.modules.match.ui.fragments.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.delegates.list.ListDelegate;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.feed.analytics.TagScreens;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.di.components.MatchComponent;
import ru.pelrorex.modules.match.sources.TeamMatchesSpinnersSource;
import ru.pelrorex.modules.match.sources.TeamStatsSource;
import ru.pelrorex.modules.match.sources.params.TeamParams;
import ru.pelrorex.modules.match.sources.params.TeamStatsParams;
import ru.pelrorex.modules.match.ui.activities.PlayerActivity;
import ru.pelrorex.modules.match.ui.adapters.holders.teamstats.TeamStatsMvpPlayerHolder;
import ru.pelrorex.modules.match.ui.adapters.team.TeamStatsAdapter;
import ru.pelrorex.modules.match.ui.delegates.HeaderSpinnersDelegate;
import ru.pelrorex.modules.utils.BundleBuilder;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TeamStatsFragment extends BaseFragment {
    /**
     * These ids belong to each instance, so every screen keeps its own selection.
     */
    private long seasonId;
    private long tournamentId;
    /**
     * Read from the arguments, where -1 marks it as absent.
     */
    private long categoryId;

    @Inject
    ImageLoader imageLoader;
    @Inject
    TeamStatsSource dataSource;
    @Inject
    HeaderSpinnersDelegate<TeamParams> spinnersDelegate;
    @Inject
    TeamMatchesSpinnersSource spinnersSource;

    /**
     * The current stats request; load replaces it and onDestroy ends it.
     */
    private Subscription statsSubscription;
    private ListDelegate<Item> delegate;
    private TeamParams params;
    /**
     * Stays null until the spinners delegate first reports data. load passes it as is, so it is
     * null if load runs before that callback.
     */
    private TeamStatsParams statsParams;

    private TeamStatsAdapter adapter;

    private long teamId;
    private long teamTagId;

    private boolean fromSidebar;

    /**
     * Glide targets for player logos, kept so onDestroyView can clear their requests.
     */
    private List<Target> glideTargets;

    private TeamStatsMvpPlayerHolder.Callback adapterCallback = new TeamStatsMvpPlayerHolder.Callback() {
        @Override
        public void loadPlayerLogo(String url, ImageView imageView) {
            // The list is created when it is null or empty; replacing an empty list loses no
            // targets.
            if (CollectionUtils.emptyOrNull(glideTargets)) {
                glideTargets = new ArrayList<>();
            }

            Target<GlideDrawable> glideTarget = imageLoader.loadSmallPlayerLogo(url, imageView);
            glideTargets.add(glideTarget);
        }
    };

    /**
     * Packs the ids and the sidebar flag under the argument keys that onCreate reads. onCreate
     * rejects a categoryId or teamTagId of -1.
     */
    public static TeamStatsFragment newInstance(long teamId, long teamTagId, long categoryId, boolean fromSidebar) {
        final TeamStatsFragment fragment = new TeamStatsFragment();
        BundleBuilder builder = new BundleBuilder();
        builder.withLong("arg_team_id", teamId);
        builder.withLong("arg_tag_id", teamTagId);
        builder.withLong("arg_category_id", categoryId);
        builder.withBoolean("arg_from_sidebar", fromSidebar);
        fragment.setArguments(builder.build());
        return fragment;
    }

    @Override
    protected void inject(Injector injector) {
        ((MatchComponent) injector.component()).inject(this);
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);

        if (getArguments() == null) {
            abortDueWrongParams();
            return;
        }

        // A missing category or tag id defaults to -1 and fails the check below. A missing team id
        // defaults to 0 and is not checked.
        categoryId = getArguments().getLong("arg_category_id", -1);
        teamId = getArguments().getLong("arg_team_id", 0);
        teamTagId = getArguments().getLong("arg_tag_id", -1);
        fromSidebar = getArguments().getBoolean("arg_from_sidebar");

        if (categoryId == -1 || teamTagId == -1) {
            abortDueWrongParams();
            return;
        }

        params = new TeamParams(teamId, teamTagId, categoryId);

        // Configured before spinnersDelegate.onCreate, because the delegate skips loading while
        // its source is null.
        spinnersDelegate
                .setParams(params)
                .setSpinnersDataSource(spinnersSource)
                .setOnSpinnersDataChanged(spinnersData -> {
                    // Example: season 12 and tournament 4 give TeamStatsParams(teamTagId,
                    // categoryId, 4, 12), and load restarts the request with those values.
                    tournamentId = spinnersData.getSecondSpinnerSelectedItemId();
                    seasonId = spinnersData.getFirstSpinnerSelectedItemId();
                    statsParams = new TeamStatsParams(teamTagId, categoryId, tournamentId, seasonId);
                    load();
                });

        adapter = new TeamStatsAdapter(getActivity(), adapterCallback);

        // The second argument is the reload action the list delegate calls. The third opens the
        // player screen for a clicked item.
        delegate = new ListDelegate<>(
                adapter,
                this::load,
                this::onPlayerClick
        );

        spinnersDelegate.onCreate(getCompatActivity());
        delegate.onCreate(getCompatActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        final View view = inflater.inflate(R.layout.fragment_team_stats, container, false);
        spinnersDelegate.onCreateView(view);
        delegate.onCreateView(view);
        delegate.refreshProgressIndicator(categoryId);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        delegate.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Screen-start tracking runs only when the screen was opened from the sidebar.
        if (fromSidebar) {
            analytics.trackScreenStart(getScreenName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        spinnersDelegate.onDestroyView();
        delegate.onDestroyView();

        // Clears every logo request made through the adapter callback, so none is left pointing at
        // views from the destroyed layout.
        if (CollectionUtils.notEmpty(glideTargets)) {
            CollectionUtils.perform(glideTargets, glideTarget -> glideTarget.getRequest().clear());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends any stats request still running before the delegates are destroyed.
        RxUtils.safeUnsubscribe(statsSubscription);
        spinnersDelegate.onDestroy();
        delegate.onDestroy();
    }

    private void onPlayerClick(Item item) {
        if (getActivity() != null) {
            PlayerActivity.start(getActivity(), item.getId());
        }
    }

    private void load() {
        // Drops the previous request first, so after a quick second spinner change an older
        // response cannot overwrite the newer list.
        RxUtils.safeUnsubscribe(statsSubscription);

        statsSubscription =
                dataSource.getList(statsParams, false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> delegate.prepareToLoading())
                        .subscribe(
                                this::showStats,
                                delegate::handleError
                        );
    }

    private void showStats(List<Item> items) {
        delegate.finishLoading(items);
    }

    /**
     * Throws from onCreate, which stops the fragment from being created with unusable ids.
     */
    private void abortDueWrongParams() {
        throw new IllegalStateException("Not provided team tag id or/and category id.");
    }

    @Override
    public int getTitleRes() {
        return R.string.sidebar_team_stats;
    }

    /**
     * Reads the team id from the arguments, defaulting to 0, and combines it with the fromSidebar
     * field.
     */
    public String getScreenName() {
        final long teamId = getArguments().getLong("arg_team_id", 0);
        return TagScreens.getScreenName(TagScreens.Type.TEAM, "stats", teamId, fromSidebar);
    }
}
