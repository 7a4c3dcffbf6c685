/*
 * Shows a grid of tags of one TagType that the user can search and mark as favourites during the
 * tour. onCreate reads the arguments that newInstance packs, and viewCreated builds the grid and
 * wires the search box, whose debounced typing and submits both go into performQuery. Every list,
 * whether popular tags or search results, passes through showData: it cancels the previous load,
 * maps each SearchTagInfo to a SearchFavoriteTagItem and replaces the adapter contents with a
 * leading stub item plus those items. The instance is retained, so the adapter and both cached
 * observables outlive view recreation. Favourite toggles go out through FavoritesManager, and the
 * rows are updated when its change events come back.
 */
package ru.pelrorex.modules.tour.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.mikepenz.materialize.util.KeyboardUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.internal.TagManager;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.entities.search.SearchTagInfo;
import ru.pelrorex.modules.core.favorites.FavoritesChangeEvent;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.adapters.list.search.TagSearchAdapter;
import ru.pelrorex.modules.core.ui.holders.search.TourFavouriteTagItemHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.items.search.SearchFavoriteTagItem;
import ru.pelrorex.modules.core.ui.items.search.StubItem;
import ru.pelrorex.modules.core.ui.util.gilde.CircleTransformation;
import ru.pelrorex.modules.core.ui.util.gilde.CropPixelsTransformation;
import ru.pelrorex.modules.core.ui.util.gilde.ScaleTransformation;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.match.TagType;
import ru.pelrorex.modules.tour.R;
import ru.pelrorex.modules.tour.analytics.Events;
import ru.pelrorex.modules.tour.databinding.FragmentTourSearchBinding;
import ru.pelrorex.modules.tour.di.TourComponent;
import ru.pelrorex.modules.utils.TypedValueUtils;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class TourSearchFragment extends TourFragment
        implements TourFavouriteTagItemHolder.FavouriteTagItemClickListener {
    /**
     * Bundle key for the current search text; viewCreated reads it only when no retained search
     * results exist.
     */
    private static final String SAVED_QUERY = "previous_query";

    private FragmentTourSearchBinding binding;
    private TagSearchAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Full-width spacer that updateList always puts at position 0; its height is 72dp converted to
     * pixels in onCreate.
     */
    private StubItem stubItem;
    /**
     * Cached result of the latest query of at least 3 characters, replayed by viewCreated; null
     * while popular tags are shown.
     */
    private Observable<List<SearchTagInfo>> searchResultObservable;
    /**
     * Load currently feeding the adapter; showData cancels it before starting another, so only the
     * newest list reaches the grid.
     */
    private Subscription loadResultsSubscription;
    /**
     * Pending favourite toggle; each new click disposes the previous one before starting its own.
     */
    private Disposable favouritesDisposable;

    @Inject
    TagManager tagManager;
    @Inject
    FavoritesManager favoritesManager;

    /**
     * Popular tags, fetched and cached on first use; later calls hand this observable to
     * refreshFavoritesTagsInfo instead of fetching again.
     */
    private Observable<List<SearchTagInfo>> popularTagsObservable;

    private TagType type;
    private int titleRes;
    private int subtitileRes;
    private String screenName;
    /**
     * Image transformations chosen once by type in onCreate and shared by every item buildItem
     * creates.
     */
    List<BitmapTransformation> transformations;

    /**
     * The four values go into arguments under keys that onCreate reads back; renaming a key here
     * needs the same change there.
     */
    public static TourSearchFragment newInstance(
            TagType type,
            @StringRes int titleRes,
            @StringRes int subtitleRes,
            String screenName
    ){
        final Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putInt("title", titleRes);
        args.putInt("subtitle", subtitleRes);
        args.putString("screen_name",screenName);
        final TourSearchFragment fragment = new TourSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained, so the adapter, cached observables and subscriptions' owners survive a
        // configuration change; only the binding is dropped with the view.
        setRetainInstance(true);

        final Bundle args = getArguments();
        if (args != null) {
            type = (TagType) args.getSerializable("type");
            titleRes = args.getInt("title");
            subtitileRes = args.getInt("subtitle");
            screenName = args.getString("screen_name");
            // Built once per fragment: for example, a PLAYER fragment gets only the plain circle
            // crop.
            transformations = bitmapTransformations(getContext(), type);
            this.stubItem = new StubItem((int) TypedValueUtils.dpToPx(72, getResources()));
        } else {
            // There are no defaults for type, titles or screen name, so a fragment created without
            // newInstance fails here at once.
            throw new IllegalStateException("args are null");
        }
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTourSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState){
        initRecycler();
        initSearchView();

        Timber.d("show data from cache");
        // Three start paths: retained search results are replayed, a restored state reruns the
        // saved query, and a fresh start shows popular tags.
        if (searchResultObservable != null) {
            showData(searchResultObservable, false, true);
        } else {
            if (savedInstanceState != null) {
                String query = savedInstanceState.getString(SAVED_QUERY);
                // The query may be null when nothing was saved; performQuery treats null or empty
                // as a request for popular tags.
                performQuery(query);
            } else {
                showPopularTags();
            }
        }

        setTitle(titleRes);
        setSubtitle(subtitileRes);

        binding.nextButton.setOnClickListener(v -> onNextButtonClicked());

        // Keeps the heart state of visible rows in step with favourite changes made anywhere; the
        // subscription ends with the view.
        favoritesManager.getFavouritesChangeSubject()
                .compose(this.<FavoritesChangeEvent>unsubscribeOnDestroyView())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event.isEmpty()) {
                        return;
                    }
                    for (FavoritesChangeEvent.FavoriteChange change : event.getChanges()){
                        // Finds the row whose tag id equals the changed tag; the cast relies on
                        // this view type holding only SearchFavoriteTagItem rows.
                        Item item = CollectionUtils.find(adapter.getItems(SearchFavoriteTagItem.VIEW_TYPE),
                                candidate -> ((SearchFavoriteTagItem) candidate).getSearchTagInfo().getTagId()
                                        == change.getTagId());

                        // A change for a tag not in the current list finds nothing, and this check
                        // skips it.
                        if (item instanceof SearchFavoriteTagItem) {
                            SearchFavoriteTagItem favoriteTagItem = (SearchFavoriteTagItem) item;
                            favoriteTagItem.setFavourite(change.isAdded());
                            // Flag makes the next bind play the favourite transition instead of
                            // just switching the icon.
                            favoriteTagItem.setAnimateFavoriteTransitionOnBinding(true);
                            adapter.notifyItemChanged(favoriteTagItem);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreenStart(screenName);
    }

    @Override
    protected boolean onBackClick() {
        // This fragment never claims the back press.
        return false;
    }

    @Override
    protected void inject(Injector injector) {
        ((TourComponent) injector.component()).inject(this);
    }

    @Override
    public void onDestroyView() {
        // Both pipelines touch the binding in their callbacks, so they are stopped before the view
        // goes and the binding is nulled.
        RxUtils.safeUnsubscribe(loadResultsSubscription);
        RxUtils.safeDispose(favouritesDisposable);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // May run after the view is gone; then nothing is saved and a restore falls back to
        // popular tags.
        if (binding != null && binding.searchView.getQuery() != null) {
            outState.putString(SAVED_QUERY, binding.searchView.getQuery().toString());
        }
    }

    private void initSearchView() {
        // Drops null query values from both the typing and the submit streams.
        final Observable.Transformer<String, String> optionalTransformer =
                obs -> obs.filter( s-> s != null);
        // The first query value is skipped, and typing must pause for one second before it counts;
        // submits skip the debounce and hide the keyboard. distinctUntilChanged stops the same
        // text running twice, so typing "messi" and then submitting "messi" starts one search.
        binding.searchView.observeQuery()
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(optionalTransformer)
                .mergeWith(binding.searchView.observeSubmit()
                        .compose(optionalTransformer)
                        .doOnNext(s -> hideKeyboard()))
                .distinctUntilChanged(String::equals)
                .compose(this.<String>unsubscribeOnDestroyView())
                .subscribe(s -> performQuery(s));
    }

    private void initRecycler() {
        // The retained adapter is reused so its items survive a new view; only the listener and
        // layout manager are rebuilt.
        if (adapter == null) {
            adapter = new TagSearchAdapter();
        }
        adapter.setFavouriteTagItemClickListener(this);
        final int numberOfColumns =  getResources()
                .getInteger(R.integer.tour_number_of_column_in_search);
        layoutManager = new GridLayoutManager(getContext(), numberOfColumns);
        // Position 0 is the stub item, so it spans every column: with 3 columns the stub takes 3
        // spans and each tag takes 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // the leading stub item takes the whole row
                if (position == 0) {
                    return numberOfColumns;
                } else {
                    return 1;
                }
            }
        });
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
    }

    private void onNextButtonClicked() {
        // nextButtonHandler may be unset, and then the button does nothing.
        if (nextButtonHandler == null) {
            return;
        }
        nextButtonHandler.handleNextButtonClick();
    }

    private void performQuery(final String query) {
        Timber.d("load data");
        // A null or empty query forgets the search and returns to popular tags. One or two
        // characters change nothing, so "ab" keeps the current list and "abc" starts a search.
        if (!StringUtils.emptyOrNull(query)) {

            if (query.length() < 3) {
                return;
            }
            trackSearch(query);
            // cache() lets viewCreated replay these results after view recreation without a second
            // request; only page 0 is requested.
            searchResultObservable = tagManager.search(query, 0, type).cache();
            showData(searchResultObservable, false, true);
        } else {
            searchResultObservable = null;
            showPopularTags();
        }
    }

    private void trackSearch(String query) {
        analytics.track("search/request", query, screenName);
    }

    private void showPopularTags() {
        // Only the first call fetches; later calls pass the cached observable to
        // refreshFavoritesTagsInfo to bring favourite flags up to date.
        if (popularTagsObservable == null) {
            popularTagsObservable = tagManager.getZeroDataTags(type).cache();
        } else {
            popularTagsObservable = tagManager.refreshFavoritesTagsInfo(popularTagsObservable, type);
        }
        showData(popularTagsObservable, true, false);
    }

    private void showData(final Observable<List<SearchTagInfo>> observable,
                          final boolean scrollToTop, final boolean hideKeyboard) {

        // Cancels any earlier load so a slow older response cannot overwrite newer results.
        RxUtils.safeUnsubscribe(loadResultsSubscription);
        loadResultsSubscription = observable
                .defaultIfEmpty(Collections.emptyList())
                .map(infoList -> CollectionUtils.convert(infoList,
                        TourSearchFragment.this::buildItem))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(() -> adapter.clear())
                .doOnSubscribe(() -> showProgress())
                .doOnNext(this::checkEmpty)
                .subscribe(
                        items -> {
                            updateList(items, scrollToTop);
                            if (hideKeyboard){
                                ViewUtils.hideSoftKeyboard(getContext(), binding.searchView);
                            }
                        },
                        this::showError0Data
                );

    }

    /**
     * Each item keeps the full SearchTagInfo, which the favourite click and change handling read
     * back by tag id.
     */
    private Item buildItem(final SearchTagInfo info) {
        final SearchFavoriteTagItem item = new SearchFavoriteTagItem();
        item.setText(info.getTagName());
        item.setImageUrl(info.getLogoUrl());
        item.setSearchTagInfo(info);
        item.setTransformations(transformations);
        return item;
    }

    /**
     * The stub goes first even for an empty list, matching the span lookup; only popular tags
     * scroll back to the top.
     */
    private void updateList(final List<Item> items, final boolean scrollToTop) {
        hideProgress();
        adapter.clear();
        adapter.addItem(stubItem);
        adapter.addItems(items);
        if (scrollToTop) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    private void checkEmpty(final List<Item> items) {
        if (CollectionUtils.emptyOrNull(items)) {
            showEmpty0Data();
        } else {
            hide0Data();
        }
    }

    /**
     * Hides the not-found text so it and the spinner are never shown together.
     */
    private void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
        hide0Data();
    }

    private void hideProgress() {
        binding.progress.setVisibility(View.GONE);
    }

    private void showError0Data(Throwable e) {
        hideProgress();
        showEmpty0Data();
    }

    private void showEmpty0Data() {
        binding.zeroData.setText(R.string.tour_not_found);
        binding.zeroData.setVisibility(View.VISIBLE);
    }

    private void hide0Data() {
        binding.zeroData.setVisibility(View.GONE);
    }

    private void hideKeyboard(){
        KeyboardUtil.hideKeyboard(getActivity());
    }

    /**
     * PLAYER gets a plain circle crop. TOURNAMENT and TEAM get a 4-pixel crop, a 0.7 scale and
     * then a white-filled circle with a gray border, added in that order. Any other type gets an
     * empty list.
     */
    private static List<BitmapTransformation> bitmapTransformations(Context context, TagType type){
        List<BitmapTransformation> transformations = new ArrayList<>();
        CircleTransformation circleTransformation = new CircleTransformation(context);
        switch (type) {
            case PLAYER:
                transformations.add(circleTransformation);
                break;
            case TOURNAMENT:
            case TEAM:
                transformations.add(new CropPixelsTransformation(context, 4));
                transformations.add(new ScaleTransformation(context, 0.7f));
                circleTransformation.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                circleTransformation.setFillBackground(true);
                circleTransformation.setBorderColor(ContextCompat.getColor(context, R.color.gray1));
                circleTransformation.setDrawBorder(true);
                circleTransformation.setBorderWidth(
                        context.getResources().getDimension(R.dimen.tour_search_item_border_width)
                );
                transformations.add(circleTransformation);
                break;

        }
        return transformations;

    }

    @Override
    public void onFavouriteItemClick(SearchFavoriteTagItem favouriteTagItem) {
        // Stops observing the previous toggle so only the latest click's result is logged and
        // tracked.
        RxUtils.safeDispose(favouritesDisposable);
        favouritesDisposable = favoritesManager.rx2ToggleFavorite(
                favouriteTagItem.getSearchTagInfo(),
                FavoritesManager.toFavoriteType(type)
        )
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(disposeOnViewDestroy())
                .subscribe(
                        added -> {
                            // Analytics fire only on an add, and only when Events has an action
                            // for this type; the row icon itself is updated by the change
                            // subscription in viewCreated.
                            if (added) {
                                String action = Events.getAddToFavoritesEvent(type);
                                if (action != null) {
                                    analytics.track(action, favouriteTagItem.getId(), screenName);
                                }
                                Timber.d("added to favourite %s", favouriteTagItem.getSearchTagInfo());
                            } else {
                                Timber.d("remove from favourite %s", favouriteTagItem.getSearchTagInfo());
                            }
                        },
                        Timber::e
                );
    }
}
