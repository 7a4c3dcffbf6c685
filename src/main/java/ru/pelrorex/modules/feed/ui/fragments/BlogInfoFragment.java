/*
 * Shows a blog's details: creation date, post count, founder, authors and description. The data
 * comes from getBlogInfo on a BlogSource. That source is borrowed from the parent fragment or the
 * activity when either implements BlogSourceProvider, which lets it share BlogFragment's source,
 * and otherwise from the feed component. loadData switches between a progress view, the data and a
 * zero-data view with retry, and every subscription ends in onDestroyView.
 */
package ru.pelrorex.modules.feed.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.feed.api.model.BlogInfo;
import ru.pelrorex.modules.feed.databinding.FragmentBlogInfoBinding;
import ru.pelrorex.modules.feed.di.components.FeedComponent;
import ru.pelrorex.modules.feed.source.BlogSource;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.text.TextUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BlogInfoFragment extends BaseFragment {

	private long blogId;
	private String blogName;
	private FragmentBlogInfoBinding binding;

	private CompositeSubscription compositeSubscription;

	public static BlogInfoFragment newInstance(long blogId, String blogName) {
		Bundle args = new Bundle();
		args.putLong("blog_id", blogId);
		args.putString("blog_name", blogName);
		BlogInfoFragment fragment = new BlogInfoFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Defaults to -1 only when the argument is absent.
			this.blogId = getArguments().getLong("blog_id", -1);
			this.blogName = getArguments().getString("blog_name");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentBlogInfoBinding.inflate(LayoutInflater.from(requireContext()), container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		loadData();
	}

	private void loadData() {
		untilDestroyView(getBlogSource().getBlogInfo(blogId, blogName).compose(RxUtils.applySchedulers())
				.doOnSubscribe(this::showProgress)
				.doOnNext((info) -> hideProgress())
				.subscribe(this::bindData, this::showError));
	}

	private void bindData(final BlogInfo info) {
		// Hides the detail fields first; each is shown again only when its value is present.
		hideData();

		// A value of -1 means there is no date; the time is in seconds, so 86400 becomes 86400000
		// ms before being formatted as day, full month name and year.
		if (info.getPostedTime() != -1) {
			String creationDate = DateTimeUtils.format(getContext(), info.getPostedTime() * 1000, "d MMMM yyyy");
			binding.creationDate.setText(creationDate);
			ViewUtils.show(binding.creationDate);
		} else {
			ViewUtils.hide(binding.creationDate);
		}

		binding.postCount.setText(String.valueOf(info.getPostCount()));
		ViewUtils.show(binding.postCount);

		if (!StringUtils.emptyOrNull(info.getUserName())) {
			binding.founder.setText(info.getUserName());
			ViewUtils.show(binding.founder);
		} else {
			ViewUtils.hide(binding.founder);
		}

		// The moderators field is hidden for every blog.
		ViewUtils.hide(binding.moderators);

		if (!CollectionUtils.emptyOrNull(info.getAuthors())) {
			StringBuilder authors = new StringBuilder();
			// Joins names with ", " except after the last one, so authors A, B and C give "A, B,
			// C".
			for (int i = 0, len = info.getAuthors().size(); i < len; i++) {
				BlogInfo.BlogAuthor author = info.getAuthors().get(i);
				authors.append(author.getUserName());
				if (i != len - 1) {
					authors.append(", ");
				}
				binding.authors.setText(authors.toString());
				ViewUtils.show(binding.authors);
			}
		} else {
			ViewUtils.hide(binding.authors);
		}

		if (!StringUtils.emptyOrNull(info.getDesc())) {
			// The description is HTML, turned into styled text with clickable links.
			binding.description.setText(TextUtils.fromHtml(info.getDesc()));
			TextUtils.makeTextViewLinkClickable(binding.description);
			ViewUtils.show(binding.description);
		} else {
			ViewUtils.hide(binding.description);
		}
	}

	private void showError(final Throwable throwable) {
		ViewUtils.showHide(binding.zeroData, binding.progress, binding.data);
		binding.zeroData.setMessage(R.string.blog_error_loading);
		binding.zeroData.setAction(R.string.action_retry);
		// Retry reruns loadData, which shows progress again and adds a new subscription.
		binding.zeroData.setCallback(this::loadData);
	}

	private void hideData() {
		ViewUtils.hide(binding.creationDate, binding.postCount, binding.founder, binding.moderators, binding.authors);
	}

	private void showProgress() {
		ViewUtils.showHide(binding.progress, binding.zeroData, binding.data);
	}

	private void hideProgress() {
		ViewUtils.showHide(binding.data, binding.zeroData, binding.progress);
	}

	/**
	 * The source is looked up in this order: parent fragment, then activity, then the feed
	 * component.
	 */
	private BlogSource getBlogSource() {
		if (getParentFragment() != null && getParentFragment() instanceof BlogSource.BlogSourceProvider) {
			return ((BlogSource.BlogSourceProvider) getParentFragment()).getBlogSource();
		} else if (getActivity() != null && getActivity() instanceof BlogSource.BlogSourceProvider) {
			return ((BlogSource.BlogSourceProvider) getActivity()).getBlogSource();
		} else {
			return ((FeedComponent) getInjector().component()).getBlogSource();
		}
	}

	private void untilDestroyView(final Subscription subscription) {
		// Replaced once unsubscribed, because a recreated view needs a container that still
		// accepts subscriptions.
		if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
			compositeSubscription = new CompositeSubscription();
		}
		compositeSubscription.add(subscription);
	}

	@Override
	public void onDestroyView() {
		RxUtils.safeUnsubscribe(compositeSubscription);
		super.onDestroyView();
		binding = null;
	}
}
