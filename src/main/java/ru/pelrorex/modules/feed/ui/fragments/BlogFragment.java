/*
 * Shows one blog as a tabbed pager, with a custom title and subtitle in the host toolbar and a
 * new-post button added to the activity's app bar. The blog can be given by name, by id or by
 * both. When the name is known, onViewCreated builds the pager at once; otherwise loadInfo builds
 * it once the loaded info supplies the name. A single BlogSource supplies blog info and
 * subscription state, and child pages reach it through BlogSourceProvider. Its subscription
 * subject decides whether the options menu offers subscribe or unsubscribe, and every Rx
 * subscription tied to the view is dropped in onDestroyView.
 */
package ru.pelrorex.modules.feed.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.databinding.FragmentPager2WithTabsAndZeroDataBinding;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.feed.analytics.Screens;
import ru.pelrorex.modules.feed.di.components.FeedComponent;
import ru.pelrorex.modules.feed.source.BlogSource;
import ru.pelrorex.modules.feed.ui.adapter.pager.BlogPagerAdapter;
import ru.pelrorex.modules.postseditor.ui.activity.PostEditorActivity;
import ru.pelrorex.modules.utils.ui.ViewUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class BlogFragment extends BaseFragment implements BlogSource.BlogSourceProvider {

	/**
	 * Sends a fresh screen-start event for whichever tab becomes current.
	 */
	private final ViewPager2.OnPageChangeCallback onPageChangeListener = new ViewPager2.OnPageChangeCallback() {
		@Override
		public void onPageSelected(int position) {
			trackCurrentPage();
		}
	};

	/**
	 * Starts as 0 when only a name is given, or -1 when the argument is absent; only values above
	 * 0 count as a known id, and loadInfo overwrites it with the loaded id.
	 */
	private long blogId;
	/**
	 * While null the pager is not built, because the pages are asked for by name.
	 */
	private String blogName;
	private BlogSource blogSource;

	@Inject
	AuthManager authManager;
	private TextView toolbarTitle;
	private TextView toolbarSubtitle;
	private View newPostButton;
	/**
	 * Handle of the last subscribe or unsubscribe request, cancelled before the next one starts so
	 * only one runs at a time.
	 */
	private Subscription subscribeSubscription;
	/**
	 * Mirrors the latest value from the subscription subject; initMenu uses it to pick which menu
	 * item to show.
	 */
	private boolean subscribe;
	/**
	 * Collects every view-bound Rx subscription; an unsubscribed CompositeSubscription cancels
	 * anything added to it afterwards, so untilDestroyView replaces it.
	 */
	private CompositeSubscription compositeSubscription;
	private FragmentPager2WithTabsAndZeroDataBinding binding;

	public static BlogFragment newInstance(final String blogName) {
		// An id of 0 marks the id as unknown, so no screen is tracked until loadInfo supplies the
		// real id.
		return newInstance(0, blogName);
	}

	public static BlogFragment newInstance(final long blogId, final String blogName) {
		final Bundle args = new Bundle();
		BlogFragment fragment = new BlogFragment();
		args.putLong("blog_id", blogId);
		args.putString("blog_name", blogName);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			this.blogId = getArguments().getLong("blog_id", -1);
			this.blogName = getArguments().getString("blog_name");
		}

		// Taken once per fragment instance; because the instance is retained, the same source
		// serves every recreated view and its child pages.
		this.blogSource = ((FeedComponent) getInjector().component()).getBlogSource();

		// Retaining the instance keeps blogId, blogName and blogSource across configuration
		// changes while the view is rebuilt.
		setRetainInstance(true);
		setDisplayTitle(false);
		setHasOptionsMenu(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		trackCurrentPage();
	}

	@Override
	protected void inject(Injector injector) {
		((FeedComponent) injector.component()).inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentPager2WithTabsAndZeroDataBinding.inflate(LayoutInflater.from(requireContext()), container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// A link from a URI brings the blog's id alone; as the posts are asked for by the blog's
		// name, the pages then wait for the loaded blog's name (see loadInfo).
		if (blogName != null) {
			initPager();
		}

		initNewPostButton();
		// Request code 1000 pairs with onActivityResult, which refreshes the pages when the editor
		// returns result code 1000.
		newPostButton.setOnClickListener(v -> {
			analytics.track("editor/new", null, getScreenName());
			startActivityForResult(PostEditorActivity.getNewPostIntent(requireContext(), blogName, true, false), 1000);
		});

		// Runs after the button exists, because the info callback sets the button's visibility.
		loadInfo();

		// Each emitted state is stored and the menu is invalidated, so onCreateOptionsMenu runs
		// again and shows the matching item.
		untilDestroyView(blogSource.getBlogSubscriptionSubject()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(isSubscribe -> {
					subscribe = isSubscribe;
					getActivity().invalidateOptionsMenu();
				})
		);
	}

	private void initPager() {
		final BlogPagerAdapter adapter = new BlogPagerAdapter(this, this.blogId, this.blogName);
		binding.data.pager.setAdapter(adapter);
		new TabLayoutMediator(binding.data.tabs, binding.data.pager,
				(tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
		binding.data.pager.registerOnPageChangeCallback(onPageChangeListener);

		// Lays the tabs out for the current orientation.
		redrawTabs(binding.data.tabs, getResources().getConfiguration().orientation);
	}

	private void trackCurrentPage() {
		// Unknown ids (0 or -1) are not tracked; for a start without an id, loadInfo calls this
		// again once the id arrives.
		if (blogId > 0) {
			analytics.trackScreenStart(getScreenName());
		}
	}

	/**
	 * For example, current item 1 gives the "about" screen, while items 0, 2 and any others give
	 * the "feed" screen.
	 */
	private String getScreenName() {
		// the second tab (index 1) is the blog info page
		if (binding.data.pager.getCurrentItem() != 1) {
			return Screens.getBlogScreen("feed", blogId);
		} else {
			return Screens.getBlogScreen("about", blogId);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Guests get no blog menu at all, so the subscribe actions are offered only to authorized
		// users.
		if (authManager != null && authManager.isUserAuthorized()) {
			inflater.inflate(R.menu.menu_blog, menu);
			initMenu(menu);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_subscribe) {
			performSubscription(true);
			return true;
		} else if (id == R.id.menu_unsubscribe) {
			performSubscription(false);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Exactly one of the two items is visible: subscribe when not subscribed, unsubscribe when
	 * subscribed.
	 */
	private void initMenu(Menu menu) {
		final MenuItem subscribe = menu.findItem(R.id.menu_subscribe);
		final MenuItem unsubscribe = menu.findItem(R.id.menu_unsubscribe);

		subscribe.setVisible(!this.subscribe);
		unsubscribe.setVisible(this.subscribe);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1000
				&& resultCode == 1000) {
			// Rebinds all pages so that a post just published in the editor can appear.
			binding.data.pager.getAdapter().notifyDataSetChanged();
		}
	}

	/**
	 * Starts two independent requests, blog info and subscription state; the retry action runs
	 * both again and adds them to the same collection.
	 */
	private void loadInfo() {
		untilDestroyView(blogSource.getBlogInfo(blogId, blogName)
				.compose(RxUtils.applySchedulers())
				.doOnSubscribe(this::showProgress)
				.doOnNext((info) -> hideProgress())
				.doOnError((e) -> showError())
				.subscribe((info) -> {
					// Captured before blogId is overwritten, to tell whether onResume could
					// already have tracked the screen.
					boolean idWasExisting = blogId > 0;
					blogId = info.getId();
					// The pager is built at most once here, because blogName stays non-null after
					// this, so a retried load skips this block.
					if (blogName == null) {
						blogName = info.getName();
						initPager();
					}
					// Tracks the screen only when the id has just become known, because earlier
					// trackCurrentPage calls skipped it.
					if (!idWasExisting) {
						trackCurrentPage();
					}

					// The toolbar views must be looked up or inflated before their text is set.
					initToolbar();
					toolbarTitle.setText(info.getTitle());
					toolbarSubtitle.setText(info.getSubtitle());
					// The button is shown only when the loaded info allows publishing.
					newPostButton.setVisibility(info.canPublish() ? View.VISIBLE : View.GONE);
				}, Timber::e));

		untilDestroyView(blogSource.isSubscribeToBlog(blogId, blogName)
				.compose(RxUtils.applySchedulers())
				.doOnSubscribe(this::hideFab)
				.subscribe((subscribe) -> Timber.d("subscribe to blog %s", subscribe), (e) -> hideFab())
		);
	}

	private void hideProgress() {
		ViewUtils.showHide(binding.data.getRoot(), binding.progress, binding.zeroData);
	}

	private void showProgress() {
		ViewUtils.showHide(binding.progress, binding.zeroData, binding.data.getRoot());
	}

	private void showError() {
		binding.zeroData.setMessage(R.string.blog_error_loading);
		binding.zeroData.setAction(R.string.action_retry);
		// The retry action reruns loadInfo, which repeats both requests and shows progress again.
		binding.zeroData.setCallback(this::loadInfo);
		ViewUtils.showHide(binding.zeroData, binding.progress, binding.data.getRoot());
	}

	private void initToolbar() {
		FragmentActivity activity = getActivity();
		if (activity == null || !(activity instanceof ToolbarActivity)) {
			return;
		}

		final ViewGroup toolbar = ((ToolbarActivity) activity).getToolbar();
		ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
		// Resizes the host toolbar to blog_toolbar_height so the two-line title fits.
		layoutParams.height = getToolbarHeight();
		toolbar.setLayoutParams(layoutParams);

		final int viewId = R.id.custom_view;
		// Looking the view up by a fixed id lets repeated loads reuse one title view instead of
		// stacking new ones.
		View view = toolbar.findViewById(viewId);
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(R.layout.view_blog_title, toolbar, false);
			view.setId(viewId);
			// Only a newly inflated view is added; a found view is already attached to the toolbar.
			toolbar.addView(view);
		}

		setDisplayTitle(false);

		toolbarTitle = view.findViewById(R.id.big_toolbar_title);
		toolbarSubtitle = view.findViewById(R.id.big_toolbar_subtitle);
	}

	private void initNewPostButton() {
		// The button lives in the activity's app bar rather than in this fragment's layout, which
		// is why onDestroyView removes it by hand.
		final LinearLayout appBar = (AppBarLayout) getActivity().findViewById(R.id.appbar);
		newPostButton = LayoutInflater.from(getContext()).inflate(R.layout.view_blog_new_post, appBar, false);
		appBar.addView(newPostButton);
	}

	private int getToolbarHeight() {
		return getResources().getDimensionPixelOffset(R.dimen.blog_toolbar_height);
	}

	/**
	 * Returns the same subscription so callers such as performSubscription can keep their own
	 * handle to it.
	 */
	private Subscription untilDestroyView(final Subscription subscription) {
		if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
			compositeSubscription = new CompositeSubscription();
		}
		compositeSubscription.add(subscription);
		return subscription;
	}

	@Override
	public BlogSource getBlogSource() {
		return blogSource;
	}

	private void performSubscription(final boolean toSubscribe) {
		RxUtils.safeUnsubscribe(subscribeSubscription);

		// Wraps the flag in just() so flatMap can choose the subscribe or unsubscribe call for the
		// current blogId.
		subscribeSubscription = untilDestroyView(Observable.just(toSubscribe)
				.flatMap((subscribe) -> subscribe ? blogSource.subscribe(blogId) : blogSource.unsubscribe(blogId))
				.compose(RxUtils.applySchedulers())
				.subscribe(this::onSubscribeComplete, (e) -> onSubscribeError(toSubscribe, e)));
	}

	private void onSubscribeComplete(final boolean subscribed) {

	}

	/**
	 * The toast names the direction that failed: subscribing or unsubscribing.
	 */
	private void onSubscribeError(final boolean toSubscribe, final Throwable throwable) {
		if (toSubscribe) {
			Toast.makeText(getContext(), R.string.blog_error_subscribe, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getContext(), R.string.blog_error_unsubscribe, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onDestroyView() {
		// Cancels all view-bound work before the binding is cleared, so no callback reaches a null
		// binding.
		RxUtils.safeUnsubscribe(compositeSubscription);
		// Without this removal, the next onViewCreated would add a second button to the app bar.
		if (newPostButton != null && newPostButton.getParent() instanceof ViewGroup) {
			((ViewGroup) newPostButton.getParent()).removeView(newPostButton);
		}
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void onDestroy() {
		// Released only on final destruction, since the retained instance reuses the source across
		// view recreations.
		blogSource = null;
		super.onDestroy();
	}
}
