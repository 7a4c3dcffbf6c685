/*
 * Shows tag search results in a three-column grid where each tag can be toggled as a favourite,
 * with a footer button that counts favourites and leads on to the personal feed. Queries arrive
 * from a view holder through subscribe and go to the inherited performQuery. Results return
 * through showData, which turns each SearchTagInfo into an item with image transformations for its
 * tag type and replaces the adapter's content. Each state change clears the adapter first, so a
 * progress item, a zero-data item or the result list fills it alone. Favourite changes from the
 * shared manager update matching items in place and recount favourites, and subscriptions tied to
 * the view end in onDestroyView.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments.index;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.mikepenz.materialize.util.KeyboardUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.entities.search.SearchTagInfo;
import ru.pelrorex.modules.core.favorites.FavoritesChangeEvent;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.fragments.BaseTagSearchFragment;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.items.search.SearchFavoriteTagItem;
import ru.pelrorex.modules.core.ui.util.AppBarScrollingManager;
import ru.pelrorex.modules.core.ui.util.gilde.CircleTransformation;
import ru.pelrorex.modules.core.ui.util.gilde.CropPixelsTransformation;
import ru.pelrorex.modules.core.ui.util.gilde.ScaleTransformation;
import ru.pelrorex.modules.feed.extended.R;
import ru.pelrorex.modules.feed.extended.databinding.FragmentPersonalSearchBinding;
import ru.pelrorex.modules.feed.extended.di.components.ExtendedFeedComponent;
import ru.pelrorex.modules.feed.extended.ui.adapters.pagers.PersonalTagSearchAdapter;
import ru.pelrorex.modules.feed.extended.ui.holders.personalsearch.PersonalSearchViewHolder;
import ru.pelrorex.modules.feed.extended.ui.items.personalsearch.PersonalProgressItem;
import ru.pelrorex.modules.feed.extended.ui.items.personalsearch.PersonalZeroDataItem;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.legacy.ui.adapters.util.LastItemDecoration;
import ru.pelrorex.modules.storage.model.match.TagType;
import ru.pelrorex.modules.utils.DevUtils;
import ru.pelrorex.modules.utils.Typefaces;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class PersonalFeedTagSearchFragment extends BaseTagSearchFragment implements PersonalTagSearchAdapter.Callback {
    private FragmentPersonalSearchBinding binding;
    private PersonalTagSearchAdapter adapter;
    private GridLayoutManager layoutManager;
    private Disposable favoritesDisposable;
    private Subscription searchResultSubscription;
    private Unregistrar keyboardUnregister;

    /**
     * The same two placeholder instances are reused for every query and always added to an emptied
     * adapter.
     */
    private Item zeroDataItem = new PersonalZeroDataItem();
    private Item progressItem = new PersonalProgressItem();
    /**
     * Filled once in onCreate for every type in the inherited types list, so buildItem shares one
     * list per type instead of building one per item; a type missing from the map gives null.
     */
    private Map<TagType, List<BitmapTransformation>> transformations;
    private Callback callback;

    @Inject
    AppBarScrollingManager appBarScrollingManager;

    public static PersonalFeedTagSearchFragment newInstance() {
        // The arguments carry every TagType, so the search spans all tag types.
        Bundle args = BaseTagSearchFragment.createArgs(TagType.values());
        PersonalFeedTagSearchFragment fragment = new PersonalFeedTagSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PersonalFeedTagSearchFragment() {
        super(R.layout.fragment_personal_search);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A parent fragment takes precedence over the activity; if neither implements Callback,
        // the error is reported and callback stays null.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof Callback) {
            callback = (Callback) parentFragment;
        } else if (context instanceof Callback) {
            callback = (Callback) context;
        } else {
            DevUtils.errorHere("Activity or Fragment must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is created in onCreate, so it outlives view recreation, while the binding
        // and recycler are rebuilt in each onViewCreated.
        adapter = new PersonalTagSearchAdapter(this);

        // getContext is usable here because onAttach has already run, and
        // createBitmapTransformationForType needs it for colours and dimensions.
        transformations = new EnumMap<>(TagType.class);
        for (TagType type : types) {
            transformations.put(type, createBitmapTransformationForType(type));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = FragmentPersonalSearchBinding.bind(view);

        // The recycler and layoutManager are set up before showTags, because results land in the
        // adapter and scrollToSearchView uses the layoutManager.
        initRecycler();

        showTags(savedInstanceState);

        // The params object is read once and changed in place; setLayoutParams is called only when
        // the margin actually differs, so unchanged scroll values cause no relayout.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.footer.getLayoutParams();
        appBarScrollingManager.onScroll().compose(unsubscribeOnDestroyView()).subscribe(margin -> {
            if (layoutParams.bottomMargin != margin) {
                layoutParams.bottomMargin = margin;
                binding.footer.setLayoutParams(layoutParams);
            }
        });

        // Delivered on the main thread because updateFavouriteData changes adapter items.
        favoritesManager.getFavouritesChangeSubject()
                .compose(unsubscribeOnDestroyView())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateFavouriteData);

        // The scroll is posted to a Handler so it runs on a later message-loop pass rather than
        // inside the keyboard callback; the registration is removed in onDestroyView.
        keyboardUnregister = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), isOpen -> {
            if (isOpen) {
                new Handler().post(this::scrollToSearchView);
            }
        });

        // Sets the count and button state at start, before any favourite change arrives.
        checkFavoritesCount();
    }

    private void updateFavouriteData(FavoritesChangeEvent changes) {
        // Only favourite tag items are searched, and each change is matched by tag id; when no
        // item matches, the instanceof check fails and that change is skipped.
        List<Item> favouritesItems = adapter.getItems(SearchFavoriteTagItem.VIEW_TYPE);
        for (FavoritesChangeEvent.FavoriteChange change : changes.getChanges()) {
            Item find = CollectionUtils.find(favouritesItems, item ->
                    ((SearchFavoriteTagItem) item).getSearchTagInfo().getTagId() == change.getTagId());

            if (find instanceof SearchFavoriteTagItem) {
                SearchFavoriteTagItem favItem = (SearchFavoriteTagItem) find;
                favItem.setFavourite(change.isAdded());
                favItem.setAnimateFavoriteTransitionOnBinding(true);
                adapter.notifyItemChanged(favItem);
            }
        }

        // Recounts after every event, even when no displayed item matched, because the count
        // covers favourites not on screen.
        checkFavoritesCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreenStart("feed/add_tags");
    }

    private void checkFavoritesCount() {
        // Errors are only logged, which leaves the button in its previous state.
        Observable
                .fromCallable(() -> favoritesManager.getFavoritesCountExcludeMatches())
                .compose(unsubscribeOnDestroyView())
                .compose(RxUtils.applySchedulers())
                .subscribe(this::updateButtonState, Timber::e);
    }

    /**
     * For example, a count of 2 shows the hint text with no click listener, while 3 shows the
     * green button that calls goToPersonalFeed. The listener is cleared in the else branch because
     * a removal can drop the count below three again.
     */
    public void updateButtonState(int person) {
        Context context = getActivity();
        Resources r = context.getResources();
        binding.favoritesCount.setText(String.valueOf(person));

        // With at least three favourites the button opens the personal feed, otherwise it shows a hint
        if (person >= 3) {
            binding.refreshButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_button_green_square));
            binding.refreshButton.setTypeface(Typefaces.getMedium());
            binding.refreshButton.setText(getString(R.string.search_refresh));
            binding.refreshButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, r.getDimension(R.dimen.text_primary));
            binding.refreshButton.setAllCaps(true);
            binding.refreshButton.setOnClickListener(v -> callback.goToPersonalFeed());
        } else {
            binding.refreshButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_personal_search_button));
            binding.refreshButton.setTypeface(Typefaces.getRegular());
            binding.refreshButton.setText(getString(R.string.tag_search_favorites_hint));
            binding.refreshButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, r.getDimension(R.dimen.text_secondary));
            binding.refreshButton.setAllCaps(false);
            binding.refreshButton.setOnClickListener(null);
        }
    }

    private void search(PersonalSearchViewHolder.QueryInfo queryInfo) {
        performQuery(queryInfo.getQuery());
    }

    private void initRecycler() {
        layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first two rows and the progress / zero data placeholders take the full width
                Item item = adapter.getItem(position);
                // Positions 0 and 1 are full width whatever their item; a regular tag item at
                // position 5 gets span 1, so three tags share a row.
                if (position == 0 || position == 1 || (item instanceof PersonalZeroDataItem) || (item instanceof PersonalProgressItem)) {
                    return 3;
                }
                return 1;
            }
        });

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
        // LastItemDecoration receives the refresh button's layout-params height, the value from
        // the layout, because the button has not been measured yet.
        binding.recycler.addItemDecoration(new LastItemDecoration(binding.refreshButton.getLayoutParams().height));
    }

    @Override
    protected void showPopularTags() {
        // The first call caches the zero-data request so later subscriptions replay it; later
        // calls pass the cached observable through refreshFavoritesTagsInfo and keep what it
        // returns.
        if (popularTagsObservable == null) {
            popularTagsObservable = tagManager.getPersonalFeedZeroData().cache();
        } else {
            popularTagsObservable = tagManager.refreshFavoritesTagsInfo(popularTagsObservable);
        }

        showData(popularTagsObservable, false, false);
    }

    @Override
    protected void showData(Observable<List<SearchTagInfo>> observable, boolean forceJump, boolean hideKeyboard) {
        // The previous search is dropped first, so a slower earlier result cannot overwrite a
        // newer one.
        RxUtils.safeUnsubscribe(searchResultSubscription);

        // defaultIfEmpty turns a source that completes without emitting into an empty list, so the
        // zero-data item still appears. Order of effects: progress on subscribe, then checkEmpty,
        // then updateList, which clears whatever checkEmpty added. For an empty list, the
        // zero-data item is added again afterwards, so the subscriber decides the final content.
        searchResultSubscription = observable
                .defaultIfEmpty(Collections.emptyList())
                .map(strings -> CollectionUtils.convert(strings, this::buildItem))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(PersonalFeedTagSearchFragment.this::showProgress)
                .doOnNext(this::checkEmpty)
                .subscribe(results -> {
                    updateList(results, forceJump);
                    if (CollectionUtils.emptyOrNull(results)) {
                        showEmptyData();
                    }
                    if (hideKeyboard) {
                        hideKeyboard();
                    }
                }, this::showError);
    }

    /**
     * hideProgress and the following clear both empty the adapter before the new items are set.
     */
    private void updateList(List<Item> items, boolean forceJump) {
        hideProgress();
        adapter.clear();
        adapter.setItems(items);
        if (forceJump) {
            scrollToSearchView();
        }
    }

    private void checkEmpty(List<Item> items) {
        if (CollectionUtils.emptyOrNull(items)) {
            showEmptyData();
        } else {
            hideZeroData();
        }
    }

    private void hideProgress() {
        adapter.clear();
    }

    private void showProgress() {
        adapter.clear();
        adapter.addItem(progressItem);
    }

    /**
     * The error is not logged; any failure just replaces the list with the zero-data item.
     */
    private void showError(Throwable throwable) {
        hideProgress();
        showEmptyData();
    }

    private void showEmptyData() {
        adapter.clear();
        adapter.addItem(zeroDataItem);
    }

    private void hideZeroData() {
        adapter.clear();
    }

    private void hideKeyboard() {
        KeyboardUtil.hideKeyboard(getActivity());
    }

    /**
     * Each result becomes a favourite tag item sharing the per-type transformation list built in
     * onCreate.
     */
    private Item buildItem(SearchTagInfo searchTagInfo) {
        SearchFavoriteTagItem item = new SearchFavoriteTagItem();
        item.setText(searchTagInfo.getTagName());
        item.setImageUrl(searchTagInfo.getLogoUrl());
        item.setSearchTagInfo(searchTagInfo);
        item.setTransformations(transformations.get(searchTagInfo.getTagType()));
        return item;
    }

    /**
     * TOURNAMENT and TEAM logos are cropped by 4 pixels, scaled to 0.7 and drawn in a bordered
     * circle; PLAYER gets a plain circle; any other type gets an empty list. Transformations are
     * added in the order they are listed.
     */
    private List<BitmapTransformation> createBitmapTransformationForType(TagType type) {
        Context context = getContext();
        List<BitmapTransformation> transformations = new ArrayList<>();
        CircleTransformation circle = new CircleTransformation(context);
        switch (type) {
            case TOURNAMENT:
            case TEAM:
                transformations.add(new CropPixelsTransformation(context, 4));
                transformations.add(new ScaleTransformation(context, 0.7f));
                circle.setBorderColor(ContextCompat.getColor(context, R.color.gray1));
                circle.setDrawBorder(true);
                circle.setBorderWidth(context.getResources().getDimension(R.dimen.search_item_border_width));
                transformations.add(circle);
                break;
            case PLAYER:
                transformations.add(circle);
                break;
        }

        return transformations;
    }

    public void scrollToSearchView() {
        // Nothing scrolls when the adapter reports no edit-text position.
        int scrollTo = adapter.getEditTextPosition();
        if (scrollTo != RecyclerView.NO_POSITION) {
            layoutManager.scrollToPositionWithOffset(scrollTo, 0);
        }
    }

    @Override
    public void subscribe(Observable<PersonalSearchViewHolder.QueryInfo> observable) {
        // Query events are tied to the view's lifetime; submitted queries hide the keyboard before
        // the search runs.
        observable
                .compose(unsubscribeOnDestroyView())
                .doOnNext(query -> {
                    if (query.isFromSumbit()) {
                        hideKeyboard();
                    }
                })
                .subscribe(this::search);
    }

    @Override
    public void onFavouriteItemClick(SearchFavoriteTagItem item) {
        // Any earlier toggle still in flight is disposed, so rapid taps leave only the latest one
        // running. The result is only logged, because displayed items update through the
        // favourites change subject.
        RxUtils.safeDispose(favoritesDisposable);

        SearchTagInfo searchTagInfo = item.getSearchTagInfo();

        favoritesDisposable = favoritesManager.rx2ToggleFavorite(searchTagInfo,
                        FavoritesManager.toFavoriteType(searchTagInfo.getTagType()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(disposeOnViewDestroy())
                .subscribe(isAdded -> {
                    if (isAdded) {
                        Timber.d("added to favourite %s", item.getSearchTagInfo());
                    } else {
                        Timber.d("remove from favourite %s", item.getSearchTagInfo());
                    }
                }, Timber::e);
    }

    @Override
    public void onDetach() {
        // Cleared so a detached fragment does not hold on to its host.
        callback = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // All view-bound subscriptions and the keyboard listener are released before super, and
        // binding is nulled afterwards so no later callback touches old views.
        RxUtils.safeUnsubscribe(searchResultSubscription);
        RxUtils.safeDispose(favoritesDisposable);
        if (keyboardUnregister != null) {
            keyboardUnregister.unregister();
        }
        keyboardUnregister = null;
        super.onDestroyView();
        binding = null;
    }

    /**
     * Implemented by the parent fragment or the activity, as resolved in onAttach.
     */
    public interface Callback {
        void goToPersonalFeed();
    }

    /**
     * The injector's component must be an ExtendedFeedComponent, or the cast throws.
     */
    @Override
    protected void inject(Injector injector) {
        ((ExtendedFeedComponent) injector.component()).inject(this);
    }
}
