/*
 * Hosts a flow run by the injected runner factory keyed "tour_teams", acting as the IRouter that
 * the runner calls back to place fragments and dialogs. The runner starts only on first creation;
 * after recreation the fragment manager restores the fragment that was on screen.
 */
package ru.pelrorex.modules.core.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Map;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunnerFactory;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.storage.model.categories.Category;

/**
 * Lets the user pick the favourite team: runs the "tour_teams" runner, which shows the teams
 * screen of the tour here.
 */
public class TourTeamsActivity extends ToolbarActivity implements IRouter {

	/**
	 * Keyed by runner name; onCreate looks up only "tour_teams".
	 */
	@Inject Map<String, IRunnerFactory> runnerFactoryMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame);
		if (savedInstanceState == null) {
			runnerFactoryMap.get("tour_teams").build().run(this);
		}
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void showFragment(Fragment fragment) {
		// Each fragment replaces the previous one in fragment_container without a back stack
		// entry, so back leaves the activity rather than returning to an earlier fragment.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, fragment)
				.commit();
		// The toolbar title follows the shown fragment when it is a BaseFragment; other fragments
		// keep the current title.
		if (fragment instanceof BaseFragment) {
			setTitle(((BaseFragment) fragment).getTitleRes());
		}
	}

	@Override
	public void showDialogFragment(DialogFragment dialogFragment, String tag) {
		dialogFragment.show(getSupportFragmentManager(), tag);
	}

	/** There are no sections on this screen. */
	@Override
	public void showSection(Category category) {
	}

	@Override
	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}
}
