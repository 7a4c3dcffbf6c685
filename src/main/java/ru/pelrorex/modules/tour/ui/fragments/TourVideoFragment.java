/*
 * Final tour screen that plays a bundled video behind the sign-in buttons. Google, Facebook and VK
 * go through a SocialAuthorizer, which reports back through the SocialAuthCallback methods below;
 * email sign-in is passed to the host activity when it implements EmailLoginRequestListener.
 * Close, skip and a completed sign-in all end in finishTour. The video starts or resumes in
 * onResume, pauses in onPause and stops in onDestroyView, where the authorizer is also released.
 */
package ru.pelrorex.modules.tour.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

import javax.inject.Inject;

import ru.pelrorex.modules.core.applinks.AppLink;
import ru.pelrorex.modules.core.applinks.AppLinkHost;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.dialogs.AlertDialogFragment;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.util.BanManager;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.util.SocialAuthorizer;
import ru.pelrorex.modules.tour.R;
import ru.pelrorex.modules.tour.databinding.FragmentVideoBinding;
import ru.pelrorex.modules.tour.di.TourComponent;
import ru.pelrorex.modules.utils.BundleBuilder;
import ru.pelrorex.modules.utils.text.TextUtils;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class TourVideoFragment extends BaseFragment implements SocialAuthorizer.SocialAuthCallback {
    private static final String ARG_FROM_SCREEN = "from-screen";

    private FragmentVideoBinding binding;

    @Inject
    SessionManager sessionManager;
    @Inject
    IAppLinkHandler appLinkHandler;

    private SocialAuthorizer socialAuthorizer;

    private String fromScreen;

    public static TourVideoFragment newInstance(final String fromScreen){
        final TourVideoFragment fragment = new TourVideoFragment();
        final BundleBuilder builder = new BundleBuilder();
        builder.withString(ARG_FROM_SCREEN, fromScreen);
        fragment.setArguments(builder.build());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity may decline the listener, and then the email button does nothing.
        if (context instanceof EmailLoginRequestListener){
            emailLoginRequestListener = (EmailLoginRequestListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoBinding.inflate(inflater, container, false);

        // fromScreen must be read before the SocialAuthorizer below is created with it.
        if (getArguments() != null){
            fromScreen = getArguments().getString(ARG_FROM_SCREEN);
        }

        setSkipText();

        prepareVideoFrame();
        // A new authorizer is made for each view, injected through the core component and then
        // initialised; onDestroyView releases it.
        socialAuthorizer = new SocialAuthorizer(this, fromScreen);
        ((CoreComponent) getInjector().component()).inject(socialAuthorizer);
        socialAuthorizer.init(this);

        binding.emailLogin.setOnClickListener(v -> onEmailLogin());
        binding.loginGp.setOnClickListener(v -> loginWithGoogle());
        binding.loginFb.setOnClickListener(v -> loginWithFb());
        binding.loginVk.setOnClickListener(v -> loginWithVk());
        binding.close.setOnClickListener(v -> finishTour());
        binding.skipText.setOnClickListener(v -> finishTour());

        return binding.getRoot();
    }

    private void setSkipText(){
        // The skip label is "no thanks", a space and then the launch text in the link colour.
        SpannableString launchText = TextUtils.getSpannableWithColoredText(getContext(),
                getString(R.string.tour_launch_app),
                R.color.txt_action_link_inverted );

        ((AppCompatTextView) binding.skipText).setText(android.text.TextUtils.concat(getString(R.string.tour_no_thanks), " ", launchText ));
    }

    private void prepareVideoFrame() {

        try {
            final String videoBasePath = String.format(Locale.US,
                    "android.resource://%s/%d",
                    getContext().getPackageName(), R.raw.tour_video);

            binding.videoFrame.setVideoURI(Uri.parse(videoBasePath));
        } catch (Exception e){
            Timber.e(e, "Failed to start video");
        }
    }

    @Override
    public void onResume() {
        // Returning from pause continues the video; the first show starts it.
        if (binding.videoFrame.isPaused()){
            binding.videoFrame.resume();
        } else {
            binding.videoFrame.start();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        binding.videoFrame.pause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        binding.videoFrame.stopPlayback();
        binding.videoFrame.destroyDrawingCache();
        socialAuthorizer.release();
        super.onDestroyView();
    }

    private void onEmailLogin(){
        if (emailLoginRequestListener != null) {
            emailLoginRequestListener.onEmailLoginRequest();
        }
    }

    private void loginWithGoogle(){
        socialAuthorizer.checkInfoAndLoginGoogle();
    }

    private void loginWithFb(){
        socialAuthorizer.checkInfoAndLoginFb();
    }

    private void loginWithVk(){
        socialAuthorizer.checkInfoAndLoginVk();
    }

    private void finishTour(){
        // The tour is marked as shown before the main screen is opened and this activity finished.
        sessionManager.setTourWasShown();
        appLinkHandler.handleAppLink(new AppLink(AppLinkHost.MAIN_ACTIVITY, 0L ));
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The authorizer sees every result first; only results it does not consume go to the base
        // class.
        if (!socialAuthorizer.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showErrorDialog(String message) {
        dismissRunningProgressDialog();
        AlertDialogFragment.newInstance(getString(ru.pelrorex.modules.core.R.string.error), message)
                .show(getChildFragmentManager(), null);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void hideProgress() {
        dismissRunningProgressDialog();
    }

    @Override
    public void onAuthComplete(boolean success, @Nullable BanManager banManager) {
        // The tour ends even when sign-in failed; a ban, if present, is applied afterwards through
        // the app link handler.
        finishTour();
        if (banManager != null) {
            banManager.setBanViaApplink(appLinkHandler);
        }
    }

    @Override
    public void showNoConnectionSnack() {
        // The snackbar needs a view to attach to, so nothing is shown once the view is gone.
        if (getView() != null) {
            Snackbar.make(getView(), R.string.error_no_connection, Snackbar.LENGTH_SHORT).show();
        }
    }

    public interface EmailLoginRequestListener{
        void onEmailLoginRequest();
    }

    @Override
    protected void inject(Injector injector) {
        ((TourComponent) injector.component()).inject(this);
    }



    /**
     * Set in onAttach only when the host implements the interface; otherwise it stays null.
     */
    private EmailLoginRequestListener emailLoginRequestListener;
}
