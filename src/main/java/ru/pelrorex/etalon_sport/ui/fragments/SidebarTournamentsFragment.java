/*
 * Lists tournaments with check boxes and collects the user's changes in memory. The adapter hands
 * a CheckCallback to its rows, and each call moves the tournament id into one of two pending sets.
 * When the fragment stops, the pending sets are applied to the stored sidebar ids and the
 * tournaments manager's change subject is notified.
 */
package ru.pelrorex.etalon_sport.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.pelrorex.bundesliga.R;
import ru.pelrorex.cache.TournamentsManager;
import ru.pelrorex.di.components.AppComponent;
import ru.pelrorex.etalon_sport.ui.adapters.SidebarTournamentsAdapter;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;
import ru.pelrorex.modules.utils.ui.Views;

public class SidebarTournamentsFragment extends BaseFragment {

    public interface CheckCallback {
        void handle(long id, boolean isChecked);
    }

    public static BaseFragment newInstance() {
        return new SidebarTournamentsFragment();
    }

    @Inject TournamentsManager tournamentsManager;

    private RecyclerView list;
    private ProgressView progress;
    private ZeroDataView zeroData;

    private List<Item> items;

    private SidebarTournamentsAdapter adapter;

    /**
     * An id is in at most one of these sets, because the callback removes it from the other set
     * every time.
     */
    private Set<Long> toAdd = new HashSet<>();
    private Set<Long> toRemove = new HashSet<>();
    /**
     * Example: checking id 5 and then unchecking it leaves toAdd empty and toRemove holding 5.
     */
    private CheckCallback checkCallback = new CheckCallback() {
        @Override
        public void handle(long id, boolean isChecked) {
            // keep only the latest state of each tournament
            if (isChecked) {
                toAdd.add(id);
                toRemove.remove(id);
            } else {
                toRemove.add(id);
                toAdd.remove(id);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps the pending sets and the adapter across configuration
        // changes, while the view itself is rebuilt.
        setRetainInstance(true);
        setTitle(R.string.title_sidebar_preferences);

        // The adapter is made once here rather than in onCreateView, so a rebuilt view reuses it
        // with the same callback.
        adapter = new SidebarTournamentsAdapter(checkCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_no_refresh, container, false);
        getToolbarActivity().restrictToolbarScroll();

        list = Views.find(view, R.id.list);
        progress = Views.find(view, R.id.progress);
        zeroData = Views.find(view, R.id.zeroData);

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        items = tournamentsManager.getTournamentItemsList();
        adapter.setItems(items);

        if (CollectionUtils.notEmpty(items)) {
            ViewUtils.showHide(list, progress, zeroData);
        } else {
            ViewUtils.showHide(progress, list, zeroData);
        }

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();

        saveSideBarIds();
    }

    /**
     * Example: stored ids 1 and 2 with toAdd {3} and toRemove {1} give 2 and 3. No id sits in both
     * sets, so the order of addAll and removeAll does not change the result. The saved list
     * follows HashSet order, not screen order.
     */
    private void saveSideBarIds() {
        final Set<Long> resultIds = new HashSet<>(preferences.getSidebarTournaments());
        resultIds.addAll(toAdd);
        resultIds.removeAll(toRemove);

        preferences.setSidebarTournaments(new ArrayList<>(resultIds));

        // Emits TRUE on every stop, whether or not any box changed.
        tournamentsManager.getTournamentsChangeSubject().onNext(Boolean.TRUE);
    }

    @Override
    protected void inject(Injector injector) {
        ((AppComponent) injector.component()).inject(this);
    }
}
