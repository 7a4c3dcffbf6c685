package ru.pelrorex.modules.core.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;

import rx.subjects.BehaviorSubject;

/**
 * Hosts a single fragment under a toolbar. The fragment travels in the intent as its class name and
 * arguments and is built again here; the title is the one given, or the fragment's own title.
 */
public class ContainerActivity extends ToolbarActivity {

	private static final String EXTRA_FRAGMENT_CLASS = "extra_fragment_class";
	private static final String EXTRA_FRAGMENT_ARGS = "extra_fragment_args";
	private static final String EXTRA_TITLE = "extra_title";
	private static final String EXTRA_CONTENT_SCREEN = "extra_content_screen";

	@Inject BehaviorSubject<Boolean> sidebarSubject;

	public static Intent createIntent(Context context, Fragment fragment) {
		return createIntent(context, null, fragment, true);
	}

	public static Intent createIntent(Context context, String title, Fragment fragment, boolean isContentScreen) {
		Intent intent = new Intent(context, ContainerActivity.class);
		intent.putExtra(EXTRA_FRAGMENT_CLASS, fragment.getClass().getName());
		intent.putExtra(EXTRA_FRAGMENT_ARGS, fragment.getArguments());
		intent.putExtra(EXTRA_TITLE, title);
		intent.putExtra(EXTRA_CONTENT_SCREEN, isContentScreen);
		return intent;
	}

	public static void start(Activity activity, @StringRes int titleRes, Fragment fragment) {
		activity.startActivity(createIntent(activity, activity.getString(titleRes), fragment, true));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame);
		// There is no sidebar here, so fragments that wait for it to close may go on at once.
		sidebarSubject.onNext(false);

		Fragment fragment;
		if (savedInstanceState == null) {
			String className = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
			fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
			fragment.setArguments(getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGS));
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment_container, fragment)
					.commit();
		} else {
			fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		}

		String title = getIntent().getStringExtra(EXTRA_TITLE);
		if (title != null) {
			setTitle(title);
		} else if (fragment instanceof BaseFragment) {
			setTitle(((BaseFragment) fragment).getTitleRes());
		}
	}

	@Override
	protected boolean isContentScreen() {
		return getIntent().getBooleanExtra(EXTRA_CONTENT_SCREEN, true);
	}

	@Override
	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}
}
