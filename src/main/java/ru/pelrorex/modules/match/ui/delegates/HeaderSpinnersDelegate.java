/*
 * Loads a two-level header selection, where each left item maps to a list of right items, from a
 * HeaderSpinnersDataSource and shows it in a HeaderSpinnersView, or in a ZeroDataView on failure.
 * The owner sets params and the data source through the chained setters before loading starts.
 * onCreated subscribes to the source, turns any error into a HeaderSpinnersData that carries a
 * DataSourceError, and on the main thread stores the result and calls buildSpinnersView. That
 * method fills both spinners, wires selection listeners that write the chosen ids back into the
 * shared spinnersData and save them through the source, and notifies onSpinnersDataChanged.
 */
package ru.pelrorex.modules.match.ui.delegates;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.sources.params.Params;
import ru.pelrorex.modules.core.ui.delegates.base.FragmentDelegate;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.entities.HeaderSpinnersData;
import ru.pelrorex.modules.match.sources.HeaderSpinnersDataSource;
import ru.pelrorex.modules.match.sources.SingleTeamSeasonSpinnersSource;
import ru.pelrorex.modules.match.sources.TeamSeasonsSpinnersSource;
import ru.pelrorex.modules.match.sources.params.TeamParams;
import ru.pelrorex.modules.match.ui.items.HeaderSpinnerItem;
import ru.pelrorex.modules.match.ui.views.HeaderSpinnersView;
import ru.pelrorex.modules.utils.ConnectivityUtils;
import ru.pelrorex.modules.utils.DataSourceError;
import ru.pelrorex.modules.utils.callbacks.TCallback;
import ru.pelrorex.modules.utils.ui.ViewUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class HeaderSpinnersDelegate<P extends Params> extends FragmentDelegate {
    /**
     * While this is null, loadSpinner does nothing. The selection listeners also use it to save
     * the selected ids.
     */
    private HeaderSpinnersDataSource<P> spinnersDataSource;
    /**
     * Latest loaded result, shared with the selection listeners, which change its selected ids in
     * place. It stays null until the first load finishes.
     */
    private HeaderSpinnersData spinnersData;
    private ZeroDataView zeroDataView;
    private HeaderSpinnersView headerSpinnersView;

    private P params;
    /**
     * When true, loading casts the source to TeamSeasonsSpinnersSource and params to TeamParams,
     * so both must be of those types or the cast throws.
     */
    private boolean isStat;

    /**
     * Called after every build that has data, whether it holds items, an error or neither, and
     * again after each right-spinner selection. It may be null.
     */
    TCallback<HeaderSpinnersData> onSpinnersDataChanged;

    @Inject
    public HeaderSpinnersDelegate() {
    }

    @Override
    protected void onCreated() {
        loadSpinner();
    }

    /**
     * Reads the source into a local once, so the null check and the call use the same instance.
     * The two branches differ only in the call that produces the Observable. A failure becomes a
     * normal emitted item, so the success handler renders the error state.
     */
    private void loadSpinner() {
        HeaderSpinnersDataSource<P> source = spinnersDataSource;
        if (source != null) {
            if (isStat) {
                ((TeamSeasonsSpinnersSource) source)
                        .getStatSeasons((TeamParams) params)
                        .compose(whileViewExist())
                        .onErrorResumeNext(e -> {
                            // Written here on whatever thread the error arrives on, before
                            // observeOn. The subscriber then assigns the same object again on the
                            // main thread.
                            spinnersData = new HeaderSpinnersData();
                            spinnersData.setError(new DataSourceError(e));
                            Timber.e(e.fillInStackTrace());
                            return Observable.just(spinnersData);
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(spinnersData -> {
                            this.spinnersData = spinnersData;
                            buildSpinnersView();
                        }, Timber::e);
            } else {
                source
                        .getSpinnersData(params)
                        .compose(whileViewExist())
                        .onErrorResumeNext(e -> {
                            spinnersData = new HeaderSpinnersData();
                            spinnersData.setError(new DataSourceError(e));
                            Timber.e(e.fillInStackTrace());
                            return Observable.just(spinnersData);
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(spinnersData -> {
                            this.spinnersData = spinnersData;
                            buildSpinnersView();
                        }, Timber::e);
            }
        }
    }

    /**
     * Chooses one of three states: items present, error present, or neither. headerSpinnersView
     * and zeroDataView must already be set by onViewCreated, because they are used without null
     * checks.
     */
    private void buildSpinnersView() {
        if (spinnersData == null) {
            return;
        }

        if (spinnersData.hasItems()) {
            headerSpinnersView.setTopAndBottomPadding(R.dimen.header_spinner_top_and_bottom_padding);
            headerSpinnersView.setMinWidthOfLeftDroppedDownItems(R.dimen.header_spinner_season_min_width);
            headerSpinnersView.setMinWidthOfRightDroppedDownItems(R.dimen.header_spinner_tournament_min_width);

            long firstSpinnerSelectedItemId = spinnersData.getFirstSpinnerSelectedItemId();
            List<HeaderSpinnerItem> items = new ArrayList<>(spinnersData.getSpinnersItemsMap().keySet());
            headerSpinnersView.setLeftSpinnerItems(items, firstSpinnerSelectedItemId);

            // Example: keys with ids 3 and 5 and a saved id of 7 match nothing, so the first key
            // in the map's iteration order supplies the right list. The left spinner still
            // receives 7 as its selected id.
            HeaderSpinnerItem firstSpinnerSelectedItem = CollectionUtils.find(spinnersData.getSpinnersItemsMap().keySet(),
                    spinnerItem -> spinnerItem.getId() == firstSpinnerSelectedItemId);
            if (firstSpinnerSelectedItem == null) {
                firstSpinnerSelectedItem = (HeaderSpinnerItem) spinnersData.getSpinnersItemsMap().keySet().toArray()[0];
            }
            // The lookup uses the item object as the key, so it finds a list only if that object
            // matches a key under the map's equality.
            List<HeaderSpinnerItem> rightSpinnerItems = spinnersData.getSpinnersItemsMap().get(firstSpinnerSelectedItem);
            headerSpinnersView.setRightSpinnerItems(rightSpinnerItems, spinnersData.getSecondSpinnerSelectedItemId());

            // A left selection stores and saves the new id, then swaps in that item's right list
            // while keeping the previous second id. It does not notify onSpinnersDataChanged
            // itself.
            headerSpinnersView.setOnLeftSpinnerItemSelected(leftSpinnerItem -> {
                spinnersData.setFirstSpinnerSelectedItemId(leftSpinnerItem.getId());
                spinnersDataSource.saveFirstSpinnerSelectedItemId(params, leftSpinnerItem.getId());
                List<HeaderSpinnerItem> rightItems = spinnersData.getSpinnersItemsMap().get(leftSpinnerItem);
                headerSpinnersView.setRightSpinnerItems(rightItems, spinnersData.getSecondSpinnerSelectedItemId());
            });

            // Only a right selection notifies the owner, passing the same mutated spinnersData
            // object.
            headerSpinnersView.setOnRightSpinnerItemSelected(rightSpinnerItem -> {
                spinnersData.setSecondSpinnerSelectedItemId(rightSpinnerItem.getId());
                spinnersDataSource.saveSecondSpinnerSelectedItemId(params, rightSpinnerItem.getId());
                if (onSpinnersDataChanged != null) {
                    onSpinnersDataChanged.handle(spinnersData);
                }
            });

            // With this source the spinners are still filled and their listeners wired, but the
            // view stays hidden.
            if (spinnersDataSource instanceof SingleTeamSeasonSpinnersSource) {
                ViewUtils.hide(headerSpinnersView);
            } else {
                ViewUtils.showSlowly(act, headerSpinnersView);
            }
        } else if (spinnersData.getError() != null) {
            final DataSourceError error = spinnersData.getError();
            zeroDataView.setMessage(error.getTitleResId(), error.getSubTitleResId());
            zeroDataView.setAction(error.getActionButtonResId());
            // The retry reloads only when a connection is available; otherwise the tap is ignored.
            zeroDataView.setCallback(() -> {
                if (!ConnectivityUtils.notConnected(act)) {
                    ViewUtils.hideShow(zeroDataView, headerSpinnersView);
                    loadSpinner();
                }
            });
            ViewUtils.hideShow(headerSpinnersView, zeroDataView);
        } else if (!spinnersData.hasItems()) {
            ViewUtils.hideShow(headerSpinnersView);
        }

        // Runs for every non-null result, including the error and empty cases, so the owner should
        // check getError.
        if (onSpinnersDataChanged != null) {
            onSpinnersDataChanged.handle(spinnersData);
        }
    }

    @Override
    protected void onViewCreated(View view, Bundle saved) {
        headerSpinnersView = view.findViewById(R.id.header_spinners);
        zeroDataView = view.findViewById(R.id.zeroData);
        // Starts hidden and is shown only after a load returns items.
        ViewUtils.hide(headerSpinnersView);
    }

    /**
     * Needs onViewCreated to have run first.
     */
    public void hideRightSpinner() {
        headerSpinnersView.hideRightSpinner();
    }

    public HeaderSpinnersData getSpinnersData() {
        return spinnersData;
    }

    /**
     * The setters return this so they can be chained. They must run before loading starts, because
     * loadSpinner reads the fields when it is called.
     */
    public HeaderSpinnersDelegate<P> setParams(P params) {
        this.params = params;
        return this;
    }

    public HeaderSpinnersDelegate<P> setSpinnersDataSource(HeaderSpinnersDataSource<P> spinnersDataSource) {
        this.spinnersDataSource = spinnersDataSource;
        return this;
    }

    public HeaderSpinnersDelegate<P> setOnSpinnersDataChanged(TCallback<HeaderSpinnersData> onSpinnersDataChanged) {
        this.onSpinnersDataChanged = onSpinnersDataChanged;
        return this;
    }
}
