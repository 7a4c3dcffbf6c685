/*
 * Hosts the sign-in step of the tour: a page that swaps a login child and a sign-up child in its
 * own container, and moves the tour on when either child finishes or the user skips. Factory
 * methods pack the two layout ids and the screen name into arguments, and onCreate reads them
 * back. viewCreated installs the login child on first creation. Child callbacks and the skip text
 * all go to the activity's NextButtonHandler, and a back press while sign-up is showing returns to
 * login.
 */
package ru.pelrorex.modules.tour.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.activities.auth.SignUpFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.LoginFragment;
import ru.pelrorex.modules.tour.R;
import ru.pelrorex.modules.tour.databinding.FragmentTourAuthBinding;
import ru.pelrorex.modules.tour.di.TourComponent;
import ru.pelrorex.modules.tour.managers.TourVersionManager;
import ru.pelrorex.modules.utils.BundleBuilder;
import ru.pelrorex.modules.utils.DevUtils;

public class TourAuthFragment extends TourFragment implements LoginFragment.Callback, SignUpFragment.OnSignUpComplete {

	@Inject IAppLinkHandler appLinkHandler;
	private FragmentTourAuthBinding binding;

	private String screenName;

	/**
	 * Fallback layouts used when the arguments lack the matching key, since onCreate passes the
	 * current value as the getInt default.
	 */
	private int authResId = R.layout.fragment_login;
	private int regResId = R.layout.fragment_tour_registration_square;

	public static TourAuthFragment newInstance(TourVersionManager.TourVersion tourVersion, String screenName, boolean isNewTour) {
		int authResId;
		int regResId;

		// Maps a tour version to its layout pair; for example, ROUND_BUTTONS gives the round auth
		// and round registration layouts, and any other version calls DevUtils.errorHere and
		// passes zero for both ids.
		if (tourVersion == TourVersionManager.TourVersion.SQUARE_BUTTONS) {
			authResId = R.layout.fragment_tour_auth_square;
			regResId = R.layout.fragment_tour_registration_square;
		} else if (tourVersion == TourVersionManager.TourVersion.ROUND_BUTTONS) {
			authResId = R.layout.fragment_tour_auth_round;
			regResId = R.layout.fragment_tour_registration_round;
		} else {
			DevUtils.errorHere("Only SQUARE_BUTTONS and ROUND_BUTTONS tour version possible here");
			authResId = 0;
			regResId = 0;
		}

		return newInstance(authResId, regResId, screenName, false);
	}

	/**
	 * Stores all four values in the arguments bundle so they survive fragment recreation; the keys
	 * must match the ones read in onCreate.
	 */
	public static TourAuthFragment newInstance(int authResId, int regResId, String screenName, boolean isNewTour) {
		TourAuthFragment fragment = new TourAuthFragment();
		BundleBuilder builder = new BundleBuilder();
		builder.withInt("auth_layout_res_id", authResId);
		builder.withInt("reg_layout_res_id", regResId);
		builder.withBoolean("is_new_tour", isNewTour);
		builder.withString("screen_name", screenName);
		fragment.setArguments(builder.build());
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			screenName = getArguments().getString("screen_name");
			regResId = getArguments().getInt("reg_layout_res_id", regResId);
			authResId = getArguments().getInt("auth_layout_res_id", authResId);
			getArguments().getBoolean("is_new_tour");
		}
	}

	@Override
	protected void inject(Injector injector) {
		((TourComponent) injector.component()).inject(this);
	}

	@Override
	public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentTourAuthBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		analytics.trackScreenStart(screenName);
	}

	@Override
	protected void viewCreated(View view, Bundle savedInstanceState) {
		// On recreation the child fragment manager restores whichever child was showing, so the
		// login child is added only when there is no saved state; replacing it again would drop a
		// restored sign-up screen.
		if (savedInstanceState == null) {
			showAuthFragment();
		}

		setTitle(R.string.tour_auth);
		setSubtitle(R.string.tour_you_can_comment_news_and_communicate_in_chats);

		binding.skipText.setOnClickListener(v -> nextButtonHandler.handleNextButtonClick());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.binding = null;
	}

	@Override
	public void onRegistrationRequest() {
		showRegistrationFragment();
	}

	@Override
	public void onSignUpComplete() {
		nextButtonHandler.handleNextButtonClick();
	}

	@Override
	public void onAuthComplete(boolean success) {
		nextButtonHandler.handleNextButtonClick();
	}

	@Override
	protected boolean onBackClick() {
		// The tag checked here is the one showRegistrationFragment sets, so this holds only while
		// sign-up is the current child, and the page must also be selected. Returning true keeps
		// the activity from handling the press.
		if (getChildFragmentManager().findFragmentByTag("registration") != null && isSelected()) {
			showAuthFragment();
			return true;
		}
		return false;
	}

	protected void showAuthFragment() {
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.replace(R.id.fragment_container, LoginFragment.newInstance(authResId, -1, true, screenName));
		transaction.commit();
	}

	private void showRegistrationFragment() {
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		// The tag lets onBackClick find this child later; showAuthFragment adds its child without
		// one.
		transaction.replace(R.id.fragment_container, SignUpFragment.newInstance(regResId, -1, true, screenName), "registration");
		transaction.commit();
	}
}
