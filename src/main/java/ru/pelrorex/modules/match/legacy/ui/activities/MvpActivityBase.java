/*
 * Shared base for the screens that list a match's MVP candidates. It reads the match text, id,
 * mode and category from the launch intent and sets up the list and a zero-data view. On start it
 * runs a players task through the executor unless data has already arrived. The result comes back
 * as a main-thread event, and only the event whose token matches the latest task is handled. On
 * success with non-empty data, the subclass's onPlayersLoaded fills the adapter.
 */
package ru.pelrorex.modules.match.legacy.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MvpPlayer;
import ru.pelrorex.modules.match.legacy.db.FactManager;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.tasks.MvpAllPlayersTask;
import ru.pelrorex.modules.match.legacy.ui.adapters.MvpAdapter;
import ru.pelrorex.modules.match.legacy.ui.delegates.ZeroDataDelegate;
import ru.pelrorex.modules.utils.ui.Views;

@SuppressWarnings("ALL")
public abstract class MvpActivityBase extends ToolbarActivity implements MvpAdapter.Callback {
    /**
     * Keys shared by buildIntent and onCreate. Subclasses add their own extras to the intent that
     * buildIntent returns.
     */
    private static final String EXTRA_MATCH = "extra_match";
    private static final String EXTRA_MATCH_ID = "extra_match_id";
    private static final String EXTRA_BEST_MODE = "extra_best_mode";
    private static final String EXTRA_CATEGORY_ID = "extra_category_id";

    private String match;
    private long matchId;
    private boolean bestMode;
    private long categoryId;
    protected RecyclerView recyclerView;
    protected MvpAdapter adapter;
    /**
     * imageLoader and factManager are used in onCreate after super.onCreate returns, so they must
     * already be set by that point.
     */
    @Inject protected ImageLoader imageLoader;
    @Inject protected Provider<MvpAllPlayersTask> playersTasks;
    @Inject protected FactManager factManager;
    protected ZeroDataDelegate zeroDataDelegate;

    /**
     * Token the executor returned for the latest players task. Results from older or other tasks
     * carry a different token and are dropped.
     */
    private int playersTaskToken;
    /**
     * Set only after a successful result, so onStart loads again on every start until one arrives.
     */
    private boolean isDataLoaded;
    /**
     * True when the activity is recreated from saved state. It is passed to the players task
     * together with the match id.
     */
    private boolean useCache;

    private ZeroDataDelegate.Callback zeroCallback = new ZeroDataDelegate.Callback() {
        @Override
        public void reload() {
            // Retry from the zero-data view starts a fresh task, which replaces the token, so a
            // late result from the failed task is ignored.
            loadPlayers();
        }
    };

    protected static Intent buildIntent(Context context, Class<?> activityClass, String match, long matchId, boolean bestMode, long categoryId) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_MATCH, match);
        intent.putExtra(EXTRA_MATCH_ID, matchId);
        intent.putExtra(EXTRA_BEST_MODE, bestMode);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        return intent;
    }

    //region Getters
    public String getMatch() {
        return match;
    }

    public long getMatchId() {
        return matchId;
    }

    public boolean isBestMode() {
        return bestMode;
    }

    public long getCategoryId() {
        return categoryId;
    }
    //endregion

    //region Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mvp);

        Intent intent = getIntent();
        match = intent.getStringExtra(EXTRA_MATCH);
        // A missing match id becomes -1, and a missing category falls back to football.
        matchId = intent.getLongExtra(EXTRA_MATCH_ID, -1);
        bestMode = intent.getBooleanExtra(EXTRA_BEST_MODE, false);
        categoryId = intent.getLongExtra(EXTRA_CATEGORY_ID, Categories.FOOTBALL.id);
        zeroDataDelegate = new ZeroDataDelegate(factManager);
        zeroDataDelegate.setCallback(zeroCallback);

        setTitle(bestMode ? R.string.best_player : R.string.worse_player);

        recyclerView = Views.find(this, R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter = new MvpAdapter(this, imageLoader);
        recyclerView.setAdapter(adapter);

        zeroDataDelegate.onViewCreated(findViewById(R.id.content));

        // Decided once here, so every later load in this activity, including retries, uses the
        // same flag.
        useCache = savedInstanceState != null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only from start to stop, and this subscriber is not sticky. A result posted
        // while stopped is therefore missed, isDataLoaded stays false, and the next onStart loads
        // again.
        eventManager.register(this);

        if (!isDataLoaded) {
            zeroDataDelegate.showProgress();
            loadPlayers();
        }
    }

    @Override
    public void onStop() {
        eventManager.unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zeroDataDelegate.onDestroyView();
        // Clearing the callback drops the delegate's reference back to this activity.
        zeroDataDelegate.setCallback(null);
        super.onDestroy();
    }
    //endregion

    //region Base
    protected abstract void onPlayersLoaded(MvpPlayer[] players);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MvpAllPlayersTask.Event event) {
        if (playersTaskToken != event.getToken()) {
            return;
        }

        // Progress is hidden before the error check, so it disappears on both failure and success.
        zeroDataDelegate.hideProgress();

        // When the delegate reports an error, isDataLoaded stays false, so the next start or a
        // retry loads again.
        if (zeroDataDelegate.handleError(event)) {
            return;
        }

        isDataLoaded = true;
        MvpPlayer[] players = event.getValue();
        // A null or empty array counts as no data: the zero view is shown and onPlayersLoaded is
        // not called, though the load still counts as done.
        boolean hasData = !CollectionUtils.emptyOrNull(players);
        zeroDataDelegate.updateZeroView(hasData);
        if (hasData) {
            onPlayersLoaded(players);
        }
    }
    //endregion

    //region Implementation
    protected void loadPlayers() {
        MvpAllPlayersTask task = playersTasks.get();
        task.withParams(matchId, useCache);
        // Overwrites the previous token, so only the result of the most recently started task is
        // handled.
        playersTaskToken = executor.execute(task);
    }
    //endregion

    //region DI
    @Override
    protected void inject(Injector injector) {
        ((LegacyMatchComponent) injector.component()).inject(this);
    }
    //endregion
}
