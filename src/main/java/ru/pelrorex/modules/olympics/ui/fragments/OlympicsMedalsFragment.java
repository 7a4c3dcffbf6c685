/*
 * Shows the Olympic medal table as a list. A MedalsAdapter is driven by a ListDelegate, which
 * handles the list view lifecycle, reload requests and item taps. Medals come from the injected
 * OlympicsMedalsRepository, and its results or errors go straight to the delegate. Tapping a medal
 * row opens the team screen for that row's country. The delegate gets onCreate before onCreateView
 * and onViewCreated, and each lifecycle callback is forwarded to it in step.
 */
package ru.pelrorex.modules.olympics.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.delegates.list.ListDelegate;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.analytics.OlympicsEvents;
import ru.pelrorex.modules.olympics.di.OlympicsComponent;
import ru.pelrorex.modules.olympics.repository.OlympicsMedalsRepository;
import ru.pelrorex.modules.olympics.ui.activities.OlympicsTeamActivity;
import ru.pelrorex.modules.olympics.ui.adapters.MedalsAdapter;
import ru.pelrorex.modules.olympics.ui.items.MedalsRowItem;

import rx.Subscription;

public class OlympicsMedalsFragment extends BaseFragment {

    @Inject protected OlympicsMedalsRepository repository;

    private Subscription getMedalsSubscription;

    private MedalsAdapter adapter;

    private ListDelegate<Item> delegate;

    public OlympicsMedalsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new MedalsAdapter(0);
        // The delegate calls load when the list asks for a reload and onItemPressed on a tap, so
        // reloads take the same path as the first load.
        this.delegate = new ListDelegate<>(adapter, this::load, this::onItemPressed);
        delegate.setNeedToFixCoordinatorLayoutOverscrollIssue(true);
        delegate.onCreate(getCompatActivity());

        // Loading starts in onCreate, before any view exists, and the delegate takes the result
        // whenever it arrives.
        load();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        delegate.onCreateView(v);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        delegate.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreenStart(OlympicsEvents.SCREEN_TABLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        delegate.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }

    /**
     * Only MedalsRowItem rows carry a country id, so taps on any other item type do nothing.
     */
    private void onItemPressed(Item item) {
        if (item instanceof MedalsRowItem) {
            int countryId = ((MedalsRowItem) item).getCountryId();
            OlympicsTeamActivity.start(getActivity(), countryId);
        }
    }

    private void load() {
        // The previous request is cancelled first, so a reload cannot leave an earlier request
        // still feeding the delegate.
        RxUtils.safeUnsubscribe(getMedalsSubscription);
        getMedalsSubscription = repository.getMedals()
                .subscribe(delegate::finishLoading, delegate::handleError);
    }

    @Override
    public int getTitleRes() {
        return R.string.sidebar_olympics_medals;
    }

    @Override
    protected void inject(Injector injector) {
        ((OlympicsComponent) injector.component()).inject(this);
    }
}
