/*
 * Base for fragments that search tags within a set of tag types taken from their arguments. It
 * shows either popular tags or search results through the abstract showData. Both lists are kept
 * as cached observables, so a rebuilt view can replay them without a new request. showTags chooses
 * which list to show.
 */
package ru.pelrorex.modules.core.ui.fragments;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.internal.TagManager;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.entities.search.SearchTagInfo;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.storage.model.match.TagType;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.Observable;

public abstract class BaseTagSearchFragment extends BaseFragment {

	@Inject protected TagManager tagManager;
	@Inject protected FavoritesManager favoritesManager;

	protected TagType[] types;
	protected Observable<List<SearchTagInfo>> popularTagsObservable;
	protected Observable<List<SearchTagInfo>> searchResultObservable;

	public static Bundle createArgs(TagType[] types) {
		final Bundle bundle = new Bundle();
		bundle.putSerializable("types", types);
		return bundle;
	}

	public BaseTagSearchFragment() {
		super();
	}

	public BaseTagSearchFragment(@LayoutRes int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			types = (TagType[]) args.getSerializable("types");
		}
		// Missing arguments and a missing "types" key both fall back to all tag types.
		if (types == null) {
			types = TagType.values();
		}
	}

	public void showTags(Bundle state) {
		if (searchResultObservable != null) {
			// A cached search result takes precedence over saved state, and replaying it needs no
			// new query.
			showData(searchResultObservable, false, true);
		} else {
			if (state != null) {
				performQuery(state.getString("previous_query"));
			} else {
				showPopularTags();
			}
		}
	}

	protected void performQuery(String query) {
		if (!StringUtils.emptyOrNull(query)) {
			// Non-empty queries of one or two characters do nothing and leave the current list:
			// "ab" changes nothing, while "abc" starts a search.
			if (query.length() >= 3) {
				// cache() lets every subscriber share one request and replay its result.
				searchResultObservable = tagManager.search(query, 0L, types).cache();
				showData(searchResultObservable, true, true);
			}
		} else {
			showPopularTags();
		}
	}

	protected void showPopularTags() {
		if (popularTagsObservable == null) {
			popularTagsObservable = tagManager.getPopularTags(types).cache();
		} else {
			// On later calls the cached list is handed back to the tag manager with the types
			// instead of fetching popular tags again.
			popularTagsObservable = tagManager.refreshFavoritesTagsInfo(popularTagsObservable, types);
		}
		showData(popularTagsObservable, false, false);
	}

	protected abstract void showData(Observable<List<SearchTagInfo>> observable, boolean isSearchResult, boolean showNoResultsBlock);

	/**
	 * Passes this as a BaseTagSearchFragment, so Java picks the most specific inject overload the
	 * component offers; BaseFragment.onCreate reaches this method through its virtual inject call.
	 */
	@Override
	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}
}
