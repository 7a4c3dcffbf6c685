/*
 * Shows one tournament's group-stage table in two steps: a LoadTableTask fetches the table for the
 * chosen season, then a BuildTableTask turns it into list items for the adapter. Each step records
 * the token returned by the executor, and its event handler drops any result whose token does not
 * match. A header row with two spinners drives reloading: a season change repeats both steps,
 * while a divisions/conferences change only rebuilds from the loaded table. The selectors are
 * created in onCreate, and their choices are saved through onSaveInstanceState.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.ui.view.assist.Selector;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.TournamentTable;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.tasks.tournament.BuildTableTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.LoadTableTask;
import ru.pelrorex.modules.match.legacy.ui.adapters.tournament.LegacyTournamentTableAdapter;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentSelectorItemBuilder;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.modules.match.ui.items.LegacyHeaderItem;
import ru.pelrorex.modules.utils.ConnectivityUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;
import ru.pelrorex.modules.utils.ui.Views;

public class TournamentGroupStageWCFragment extends TournamentFragmentWCBase {
    @Inject ImageLoader imageLoader;
    @Inject Provider<LoadTableTask> loadTableTasks;
    @Inject Provider<BuildTableTask> buildTableTasks;
    protected TournamentTable table;
    private Selector seasonSelector, typeSelector;
    private LegacyTournamentTableAdapter adapter;
    /**
     * Each holds the token of the most recent task of its kind, so a result from an older season
     * or type choice cannot overwrite a newer one.
     */
    private int loadTaskToken, buildTaskToken;
    /**
     * Read from a resource flag and passed to every build, so the item layout can differ on wide
     * screens.
     */
    private boolean isWide;
    private LegacyTournamentTableAdapter.Callback adapterCallback = new LegacyTournamentTableAdapter.Callback() {
        @Override public void bindHeader(View header, int position) {

            // Runs whenever the header row is bound, so visibility and spinner binding are set
            // again on each bind instead of once.
            header.<LinearLayout>findViewById(R.id.spinner_container)
                    .setBackgroundColor(getResources().getColor(R.color.score_bg_index_page_unstarted));

            View seasons = Views.find(header, R.id.spinner0_group);
            View space = Views.find(header, R.id.space);
            // Without seasons there is no season selector, so its spinner and the spacer are
            // hidden.
            if (seasonSelector == null) {
                ViewUtils.hide(seasons, space);
            } else {
                ViewUtils.show(seasons, space);
                seasonSelector.bind(Views.<Spinner>find(header, R.id.spinner0));
            }

            // For football the type spinner is made INVISIBLE, not GONE, so it keeps its space in
            // the header. Other categories bind it to the type selector.
            if (table != null && table.getCategoryId() == Categories.FOOTBALL.id) {
                header.findViewById(R.id.spinner1_group).setVisibility(View.INVISIBLE);
            } else {
                typeSelector.bind(Views.<Spinner>find(header, R.id.spinner1));
            }
        }

        @Override public void onTeamClick(long teamId) {
            if (getActivity() != null) {
                TeamActivity.start(getActivity(), teamId);
            }
        }
    };

    /**
     * Clearing the rows and showing progress first keeps the previous season's table off screen
     * while the new one loads.
     */
    private Selector.Callbacks seasonSelectorCallback = item -> {
        showProgress();
        adapter.setItems(Collections.<Item>emptyList());
        executeRequest(false);
    };

    @Override protected RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        setHasSwipeToRefresh(false);
        Context context = getContext();
        Resources res = context.getResources();
        isWide = res.getBoolean(R.bool.wide_screen);

        // A season selector exists only when seasons are available. Otherwise executeRequest sends
        // season id 0.
        if (CollectionUtils.notEmpty(getSeasons())) {
            seasonSelector = new Selector(context, seasonSelectorCallback, "seasonSelector"); // TODO tag const
            seasonSelector.restoreState(state);
            seasonSelector.setInitialItems(TournamentSelectorItemBuilder.build(getSeasons()));
        }

        typeSelector = new Selector(context, item -> buildTable(), "typeSelector"); // TODO tag const
        typeSelector.restoreState(state);
        // Each item's data is the Boolean that buildTable reads as showConferences. For example,
        // divisions (id 0) builds with false and conferences (id 1) with true.
        typeSelector.setInitialItems(new Selector.Item[]{new Selector.Item(0L, res.getString(R.string.tournament_table_type_divisions), Boolean.FALSE),
                new Selector.Item(1L, res.getString(R.string.tournament_table_type_conferences), Boolean.TRUE)});

        adapter = new LegacyTournamentTableAdapter(adapterCallback, imageLoader, getLifecycle());
    }

    @Override public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        if (seasonSelector != null) seasonSelector.saveState(state);
        typeSelector.saveState(state);
    }

    @Override protected void executeRequest(boolean forced) {
        // The selected item's long id is cast to int, and 0 is used when there is no season
        // selector.
        int seasonId = 0;
        if (seasonSelector != null) {
            seasonId = (int) seasonSelector.getSelectedItem().id;
        }

        LoadTableTask task = loadTableTasks.get();
        task.withParams(seasonId);
        loadTaskToken = executor.execute(task);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadTableTask.Event event) {
        // Ignores results from superseded loads.
        if (loadTaskToken != event.getToken()) return;
        if (event.isError()) {
            // Without a connection the error path from onError is shown. Any other failure shows
            // the empty-data view.
            if (ConnectivityUtils.notConnected(getContext())) {
                onError();
            } else {
                updateZeroView(false);
            }
            return;
        }

        table = event.getValue();
        // A missing table or one with no commands counts as empty data, and no build is started.
        if (table == null || CollectionUtils.emptyOrNull(table.getCommands())) {
            updateZeroView(false);
            return;
        }

        // The spinner header is added only on the first successful load, so later reloads do not
        // stack extra headers.
        if (adapter.getHeaderItemCount() == 0) {
            adapter.setHeaderItems(new LegacyHeaderItem(R.layout.item_spinners));
        }
        // Must run after the table field is assigned, because buildTable passes that field to the
        // build task.
        buildTable();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuildTableTask.Event event) {
        if (buildTaskToken != event.getToken()) return;
        // The base class's handleEvent gets the first look at the event, and a true result ends
        // processing here.
        if (handleEvent(event)) return;

        List<Item> items = event.getValue();
        //noinspection ConstantConditions
        boolean hasItems = !CollectionUtils.emptyOrNull(items);

        // When the build returns no items, the adapter keeps its current rows and only the
        // empty-data view is updated.
        updateZeroView(hasItems);
        if (hasItems) {
            adapter.setItems(items);
        }
    }

    protected void buildTable() {
        // Also called from the type selector callback, so it relies on a table already loaded by a
        // previous LoadTableTask.
        boolean showConferences = (Boolean) typeSelector.getSelectedItem().data;
        BuildTableTask task = buildTableTasks.get();
        task.withParams(table, showConferences, isWide);
        buildTaskToken = executor.execute(task);
    }

    @Override protected void inject(Injector injector) {
        ((LegacyMatchComponent) injector.component()).inject(this);
    }
}
