/*
 * Hosts the tour's sign-in step as a child fragment: a LoginFragment on first creation, swapped
 * for a SignUpFragment under the "registration" tag when login requests registration. Completing
 * either login or sign-up marks the tour as shown, routes to the main screen through the app link
 * handler and finishes the host activity. While attached it registers a back handler with a
 * CanDelegateBack host, so back from sign-up returns to login instead of leaving the page.
 */
package ru.pelrorex.modules.tour.ui.tournament;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import ru.pelrorex.modules.core.applinks.AppLink;
import ru.pelrorex.modules.core.applinks.AppLinkHost;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.activities.auth.SignUpFragment;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.LoginFragment;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.tour.R;
import ru.pelrorex.modules.tour.di.TourComponent;
import ru.pelrorex.modules.tour.ui.util.CanDelegateBack;

public class TourAuthTournamentFragment extends BaseFragment implements LoginFragment.Callback, SignUpFragment.OnSignUpComplete {
    @Inject
    SessionManager sessionManager;

    @Inject
    IAppLinkHandler appLinkHandler;

    /**
     * Held in a field so the exact instance added in onAttach is the one removed in onDetach; a
     * new method reference would not match on removal.
     */
    private CanDelegateBack.BackClickHandler backClickHandler = this::onBackClick;
    private String screenName = "tournament";
    private int authResId = R.layout.fragment_auth_tournament;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tour_auth_tournament, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // On restore the child fragment manager brings back whichever child was showing, so a
        // replace here would reset sign-up to login.
        if (savedInstanceState == null) {
            showAuthFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof CanDelegateBack) {
            ((CanDelegateBack) getActivity()).addBackHandler(backClickHandler);
        }
    }

    @Override
    public void onRegistrationRequest() {
        showRegistrationFragment();
    }

    @Override
    public void onSignUpComplete() {
        finishTour();
    }

    @Override
    public void onAuthComplete(boolean isDialog) {
        finishTour();
    }

    protected boolean onBackClick() {
        // The tag exists only while sign-up is showing, since showAuthFragment replaces without a
        // tag; returning true stops the activity from paging back.
        if (getChildFragmentManager().findFragmentByTag("registration") != null) {
            showAuthFragment();
            return true;
        }
        return false;
    }

    private void finishTour() {
        sessionManager.setTourWasShown();
        // Routes to MAIN_ACTIVITY with id 0L before finish removes the tour activity.
        appLinkHandler.handleAppLink(new AppLink(AppLinkHost.MAIN_ACTIVITY, 0L));
        getActivity().finish();
    }

    protected void showAuthFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, LoginFragment.newInstance(authResId, -1, true, screenName));
        transaction.commit();
    }

    private void showRegistrationFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, SignUpFragment.newInstance(screenName),
                "registration");
        transaction.commit();
    }

    @Override
    protected void inject(Injector injector) {
        TourComponent component = (TourComponent) injector.component();
        component.inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() instanceof CanDelegateBack) {
            ((CanDelegateBack) getActivity()).removeBackClickHandler(backClickHandler);
        }
    }
}
