/*
 * Single-container screen that switches among ProfileFragment, LoginFragment and SignUpFragment by
 * replacing the fragment in fragment_container. It hears back from them as their host: through the
 * login callback, the sign-up callback and the logoutCallback field read by the profile fragment.
 * The optional fromScreen extra is passed on to the login and sign-up fragments.
 */
package ru.pelrorex.modules.core.ui.activities.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.fragments.auth.LoginFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.ProfileFragment;

/**
 * The user's profile when signed in; otherwise the login screen, from which the user can go on to
 * sign up. Signing in or up shows the profile, logging out shows the login screen again.
 */
public class ProfileActivity extends ToolbarActivity implements LoginFragment.Callback, SignUpFragment.OnSignUpComplete {

	private static final String EXTRA_FROM_SCREEN = "extra_from_screen";

	/** Read by ProfileFragment when it attaches. */
	public final ProfileFragment.Callback logoutCallback = this::showLogin;

	public static void start(Context context) {
		start(context, null, false);
	}

	/**
	 * @param fromScreen the screen that asked for the login, for the analytics of the login screen
	 * @param newTask    true when started from a context outside an activity
	 */
	public static void start(Context context, String fromScreen, boolean newTask) {
		Intent intent = new Intent(context, ProfileActivity.class);
		// A null fromScreen is stored as a null extra and read back as null by getStringExtra.
		intent.putExtra(EXTRA_FROM_SCREEN, fromScreen);
		if (newTask) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_toolbar);
		// Only on first creation; after recreation the fragment manager restores whichever screen
		// was showing.
		if (savedInstanceState == null) {
			if (authManager.isUserAuthorized()) {
				showProfile();
			} else {
				showLogin();
			}
		}
	}

	private void showProfile() {
		show(new ProfileFragment());
	}

	private void showLogin() {
		show(LoginFragment.newInstance(getIntent().getStringExtra(EXTRA_FROM_SCREEN)));
	}

	private void show(Fragment fragment) {
		// commitAllowingStateLoss lets the switch go through even when a callback arrives after
		// the state is saved, though such a change can be lost on restore.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, fragment)
				.commitAllowingStateLoss();
	}

	@Override
	public void onAuthComplete(boolean success) {
		// A failed sign-in leaves the login screen in place.
		if (success) {
			showProfile();
		}
	}

	@Override
	public void onRegistrationRequest() {
		show(SignUpFragment.newInstance(getIntent().getStringExtra(EXTRA_FROM_SCREEN)));
	}

	@Override
	public void onSignUpComplete() {
		showProfile();
	}

	@Override
	public void onBackPressed() {
		// Leaving without signing in ends the login attempt for those who wait on it.
		if (authManager.isNotAuthorized()) {
			authManager.updateState(0);
		}
		super.onBackPressed();
	}

	@Override
	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}
}
