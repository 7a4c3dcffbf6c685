/*
 * Shows a team's tournament standings as a list under a header of season spinners, and opens a
 * team screen when a row is tapped. onCreate reads the arguments written by newInstance and wires
 * two delegates: the spinner delegate reports the selected season, and the list delegate owns the
 * adapter, pull-to-reload and row clicks. Each spinner change or reload goes through
 * onSpinnersDataChanged. That method either finishes with an empty list or starts one Rx table
 * request, which replaces any earlier one and is cancelled in onDestroy. Team logos load through
 * Glide targets that the adapter callback collects and that onDestroyView clears.
 */
package ru.pelrorex.modules.match.ui.fragments.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.activities.MainActivity;
import ru.pelrorex.modules.core.ui.delegates.list.ListDelegate;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.feed.analytics.TagScreens;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.api.model.tournament.TournamentTable;
import ru.pelrorex.modules.match.di.components.MatchComponent;
import ru.pelrorex.modules.match.entities.HeaderSpinnersData;
import ru.pelrorex.modules.match.sources.HeaderSpinnersDataSource;
import ru.pelrorex.modules.match.sources.SingleTeamSeasonSpinnersSource;
import ru.pelrorex.modules.match.sources.TeamSeasonsSpinnersSource;
import ru.pelrorex.modules.match.sources.TeamTableSource;
import ru.pelrorex.modules.match.sources.params.TeamParams;
import ru.pelrorex.modules.match.sources.params.TeamTableParams;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.modules.match.ui.adapters.TableAdapter;
import ru.pelrorex.modules.match.ui.adapters.holders.teamtable.TableHolder;
import ru.pelrorex.modules.match.ui.delegates.HeaderSpinnersDelegate;
import ru.pelrorex.modules.match.ui.items.HeaderSpinnerItem;
import ru.pelrorex.modules.match.ui.items.teamtable.TableItem;
import ru.pelrorex.modules.utils.BundleBuilder;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TeamTableFragment extends BaseFragment {

    /**
     * Provides the table observable for a TeamTableParams and turns a loaded TournamentTable into
     * list items.
     */
    @Inject
    TeamTableSource source;
    @Inject
    HeaderSpinnersDelegate<TeamParams> spinnersDelegate;
    /**
     * A Provider rather than an instance, so onCreate obtains a TeamSeasonsSpinnersSource only
     * when no custom season id was passed.
     */
    @Inject
    Provider<TeamSeasonsSpinnersSource> spinnersSource;
    @Inject
    ImageLoader imageLoader;

    /**
     * Created in onCreate around the adapter, with reload as the refresh action and
     * onTableItemClick as the click handler.
     */
    private ListDelegate<Item> delegate;

    /**
     * The current table request. loadTable unsubscribes it before starting another, so at most one
     * is active at a time.
     */
    private Subscription dataSubscription;

    /**
     * Rebuilt from params and the season id on every loadTable call.
     */
    private TeamTableParams tableParams;
    private TeamParams params;
    /**
     * -1 when the argument is absent. Any value above 0 switches the screen to single-season mode
     * (see isCustomSeasonProvided).
     */
    private long customSeasonId;
    /**
     * Read from "arg_is_standalone". It decides whether onResume tracks the screen and is part of
     * the screen name.
     */
    private boolean fromSidebar;

    private TableAdapter adapter;
    /**
     * Bound in onViewCreated and made visible only in custom season mode, where handleTable puts
     * the tournament name in it.
     */
    private TextView customTournamentTitleTextView;

    /**
     * Every Glide target started for a team logo, kept so onDestroyView can clear them; null until
     * the first logo loads.
     */
    private List<Target> glideTargets;

    private TableHolder.Callback adapterCallback = new TableHolder.Callback() {
        @Override
        public void loadTeamLogo(String url, ImageView teamIcon) {
            // Created on the first logo request. An existing empty list is also replaced, which
            // loses no targets.
            if (CollectionUtils.emptyOrNull(glideTargets)) {
                glideTargets = new ArrayList<>();
            }
            // The returned target is kept so Glide.clear can cancel this logo load when the view
            // is destroyed.
            Target<GlideDrawable> target = imageLoader.loadTableTeamLogo(url, teamIcon);
            glideTargets.add(target);
        }
    };

    /**
     * Packs the ids into the arguments bundle under the keys onCreate reads. A customSeasonId of 0
     * or less means the seasons spinner is used instead of one fixed season.
     */
    public static TeamTableFragment newInstance(long teamId, long teamTagId, long categoryId,
                                                long customSeasonId, boolean fromSidebar) {
        TeamTableFragment fragment = new TeamTableFragment();
        BundleBuilder builder = new BundleBuilder();
        builder.withLong("arg_team_id", teamId);
        builder.withLong("arg_tag_id", teamTagId);
        builder.withLong("arg_category_id", categoryId);
        builder.withLong("arg_custom_season_id", customSeasonId);
        builder.withBoolean("arg_is_standalone", fromSidebar);
        fragment.setArguments(builder.build());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without arguments throws IllegalStateException here, so the
        // getArguments() reads below never see null.
        if (getArguments() == null) {
            abortDueWrongParams();
        }

        // Missing ids fall back to -1 rather than 0.
        long pTeamId = getArguments().getLong("arg_team_id", -1);
        long pTeamTagId = getArguments().getLong("arg_tag_id", -1);
        long pCategoryId = getArguments().getLong("arg_category_id", -1);

        customSeasonId = getArguments().getLong("arg_custom_season_id", -1);
        fromSidebar = getArguments().getBoolean("arg_is_standalone");

        params = new TeamParams(pTeamId, pTeamTagId, pCategoryId);
        // With a custom season, for example 42, the header offers only that season. Otherwise a
        // fresh spinner source comes from the provider.
        HeaderSpinnersDataSource spinnersDataSource = isCustomSeasonProvided()
                ? new SingleTeamSeasonSpinnersSource(customSeasonId)
                : spinnersSource.get();

        // Params, data source and change callback are all set before the delegate's onCreate, so
        // it starts fully configured.
        spinnersDelegate.setParams(params);
        spinnersDelegate.setSpinnersDataSource(spinnersDataSource);
        spinnersDelegate.setOnSpinnersDataChanged(this::onSpinnersDataChanged);
        spinnersDelegate.onCreate(getCompatActivity());

        // The callback sends every logo load from the table holders through loadTeamLogo, which
        // records the Glide target.
        adapter = new TableAdapter(getActivity(), adapterCallback);
        delegate = new ListDelegate<>(adapter, this::reload, this::onTableItemClick);
        delegate.setNeedToFixCoordinatorLayoutOverscrollIssue(false);
        delegate.onCreate(getCompatActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_table, container, false);

        spinnersDelegate.onCreateView(view);
        // Only the first spinner's selection drives loading, as onSpinnersDataChanged reads
        // getFirstSpinnerSelectedItemId.
        spinnersDelegate.hideRightSpinner();

        delegate.onCreateView(view);
        delegate.refreshProgressIndicator(params.getCategoryId());

        setToolbarElevation();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up after the view is inflated so that handleTable can fill it in custom season
        // mode.
        customTournamentTitleTextView = view.findViewById(R.id.custom_season_tournament_title);
    }

    /**
     * Restricts elevation only when hosted by MainActivity; other hosts keep their toolbar
     * unchanged.
     */
    private void setToolbarElevation() {
        if (getActivity() instanceof MainActivity) {
            getToolbarActivity().restrictElevation();
        }
    }

    public String getScreenName() {
        // Built from the team id, the "table" section and fromSidebar.
        return TagScreens.getScreenName(TagScreens.Type.TEAM, "table", params.getTeamId(), fromSidebar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen start is tracked only when the fragment was opened as a standalone screen.
        if (fromSidebar) {
            analytics.trackScreenStart(getScreenName());
        }
    }

    private void onTableItemClick(Item item) {
        // Clicks arriving after the fragment is detached are ignored, since TeamActivity.start
        // needs the activity.
        if (getActivity() == null) {
            return;
        }

        // Table rows open the team by its tag id. Any other item opens by its own id, with 0 as
        // the extra argument.
        if (item instanceof TableItem) {
            TableItem tableItem = (TableItem) item;
            TeamActivity.start(getActivity(), tableItem.getTagId());
        } else {
            TeamActivity.start(getActivity(), item.getId(), 0);
        }
    }

    private void reload() {
        // Refresh runs the same path as a spinner change, using the spinner data currently held by
        // the delegate.
        onSpinnersDataChanged(spinnersDelegate.getSpinnersData());
    }

    private void abortDueWrongParams() {
        throw new IllegalStateException("Not provided team tag id or/and category id.");
    }

    private void onSpinnersDataChanged(HeaderSpinnersData spinnersData) {
        // With no spinner items, no request is made; an empty list is passed to finishLoading so
        // loading ends.
        if (!spinnersData.hasItems()) {
            showTable(CollectionUtils.emptyList());
        } else {
            // The first spinner's selected id is used as the season id for the table request.
            findTournamentId(spinnersData.getSpinnersItemsMap(), spinnersData.getFirstSpinnerSelectedItemId());
            loadTable(spinnersData.getFirstSpinnerSelectedItemId());
        }
    }

    private void loadTable(long seasonId) {
        // For example, team tag 7, category 3 and season 42 give TeamTableParams(7, 3, 42).
        tableParams = new TeamTableParams(
                params.getTeamTagId(), params.getCategoryId(), seasonId);

        // Drops the previous request so an older, slower response cannot replace the table for the
        // newer season.
        RxUtils.safeUnsubscribe(dataSubscription);
        // Results are observed on the main thread because handleTable updates views. Errors go to
        // the list delegate.
        dataSubscription = source.getTable(tableParams, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTable, delegate::handleError);
    }

    private void handleTable(TournamentTable table) {
        // In custom season mode the tournament's name is shown above the table.
        if (isCustomSeasonProvided()) {
            customTournamentTitleTextView.setVisibility(View.VISIBLE);
            customTournamentTitleTextView.setText(table.getName());
        }
        // Rows are built with the team view type and both flags set to false.
        showTable(source.buildItems(table, TableItem.VIEW_TYPE_TEAM, false, false));
    }

    /**
     * Ищет в карте спиннеров id турнира для выбранного элемента первого спиннера.
     * Если id не найден, используется 0.
     * @param spinnersItemsMap данные из спиннеров.
     * @param leftSpinnerSelectedItemId id выбранного элемента первого спиннера.
     */
    private void findTournamentId(
            LinkedHashMap<HeaderSpinnerItem, List<HeaderSpinnerItem>> spinnersItemsMap,
            long leftSpinnerSelectedItemId) {
        // ищем id турнира:
        Observable.from(spinnersItemsMap.entrySet())
                .first(entry -> entry.getKey().getId() == leftSpinnerSelectedItemId)
                .flatMapIterable(Map.Entry::getValue)
                .first(item -> item.getId() > 0)
                .map(HeaderSpinnerItem::getId)
                .first()
                .toSingle()
                .onErrorReturn(throwable -> 0L)
                .subscribe(tournamentId -> tournamentId.longValue());
    }

    private void showTable(List<Item> items) {
        // Hands the items to the list delegate, which ends its loading state.
        delegate.finishLoading(items);
    }

    @Override
    public void onDestroyView() {
        // The delegates release their views, then every logo request still pending is cleared so
        // none writes into the destroyed ImageViews.
        super.onDestroyView();
        spinnersDelegate.onDestroyView();
        delegate.onDestroyView();
        if (CollectionUtils.notEmpty(glideTargets)) {
            CollectionUtils.perform(glideTargets, Glide::clear);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The table request is cancelled here, at the end of the fragment's life, before the
        // delegates are destroyed.
        RxUtils.safeUnsubscribe(dataSubscription);
        spinnersDelegate.onDestroy();
        delegate.onDestroy();
    }

    /**
     * Casts the component to MatchComponent; any other component type throws ClassCastException.
     */
    @Override
    protected void inject(Injector injector) {
        ((MatchComponent) injector.component()).inject(this);
    }

    @Override
    public int getTitleRes() {
        return R.string.sidebar_team_table;
    }

    /**
     * Возвращает {@code true}, когда этот фрагмент вызван не для отображения таблицы турнира
     * в экране команды, а таблица конкретно этой команды в одном из турниров в котором
     * она участвует, данные нужно грузить поэтому немного по-другому, а именно только для одного
     * турнира с данным id, который приходит в аргументе {@code "arg_custom_season_id"}.
     */
    private boolean isCustomSeasonProvided() {
        // Both the -1 default and an explicit 0 count as no custom season.
        return customSeasonId > 0;
    }
}
