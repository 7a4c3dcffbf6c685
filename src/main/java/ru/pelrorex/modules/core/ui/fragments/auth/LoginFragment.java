/*
 * Runs a login screen that signs in by email and password itself and hands VK, Facebook and Google
 * sign-in to a SocialAuthorizer, which reports back through the SocialAuthCallback methods
 * overridden here. On an email login, a button click goes to authorize, which checks connectivity
 * and then subscribes to loginRepository.login. The result goes to loginSucceed, which saves the
 * auth info, updates push settings, tracks analytics and notifies the host, or to loginFailed. The
 * host Callback is resolved in onAttach and cleared in onDetach. Views are bound in onCreateView
 * and released in onDestroyView, together with the pending subscription and the keyboard listener,
 * while the authorizer lives from onCreate to onDestroy.
 */
package ru.pelrorex.modules.core.ui.fragments.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.analytics.Events;
import ru.pelrorex.modules.core.analytics.UserProperties;
import ru.pelrorex.modules.core.api.params.AuthType;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.auth.LoginData;
import ru.pelrorex.modules.core.auth.LoginResult;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.repositories.LoginRepository;
import ru.pelrorex.modules.core.ui.dialogs.PasswordRestoreDialog;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.util.BanManager;
import ru.pelrorex.modules.core.ui.view.PasswordView;
import ru.pelrorex.modules.core.ui.view.ProgressButton;
import ru.pelrorex.modules.core.ui.view.assist.InputWatcher;
import ru.pelrorex.modules.core.util.LinkUtils;
import ru.pelrorex.modules.core.util.SocialAuthorizer;
import ru.pelrorex.modules.core.util.extensions.TextKt;
import ru.pelrorex.modules.utils.BundleBuilder;
import ru.pelrorex.modules.utils.ConnectivityUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;
import ru.pelrorex.modules.utils.ui.text.LinkTouchMovementMethod;

import rx.Subscription;

import timber.log.Timber;

public class LoginFragment extends BaseFragment implements SocialAuthorizer.SocialAuthCallback {

    /**
     * A no-op host, used in onAttach when neither the activity nor the parent fragment implements
     * Callback, so host notifications are simply dropped.
     */
    private static final Callback EMPTY_CALLBACK = new Callback() {
        @Override
        public void onRegistrationRequest() {
        }

        @Override
        public void onAuthComplete(boolean success) {
        }
    };

    private EditText email;
    private PasswordView password;
    private TextView loginBtn;
    private TextView signUpBtn;
    private TextView forgotPasswordBtn;
    private View socialButtonBlock;
    private ScrollView scrollView;
    private TextView agreement;

    private Subscription subscription;

    private SocialAuthorizer socialAuthorizer;
    private Callback callback;
    private Unregistrar keyboardUnregister;

    private String fromScreen;

    /**
     * Defaults to showing the social block when no arguments are given; overwritten in onCreate
     * from the "show_social_buttons" argument.
     */
    private boolean showSocialButtons = true;

    /**
     * -1 means no custom layout, so onCreateView inflates R.layout.fragment_login.
     */
    private int customLayout = -1;

    /**
     * Uses the default layout, a container id of -1 and visible social buttons.
     */
    public static LoginFragment newInstance(String fromScreen) {
        return newInstance(-1, -1, true, fromScreen);
    }

    /**
     * Stores every parameter in the arguments bundle under the same keys that onCreate reads back,
     * so the values survive fragment recreation.
     */
    public static LoginFragment newInstance(int customLayout, int containerId, boolean showSocialButtons, String fromScreen) {
        LoginFragment fragment = new LoginFragment();
        BundleBuilder args = new BundleBuilder();
        args.withString("from_screen", fromScreen);
        args.withInt("container_id", containerId);
        args.withInt("custom_view_id", customLayout);
        args.withBoolean("show_social_buttons", showSocialButtons);
        fragment.setArguments(args.build());
        return fragment;
    }


    @Inject
    IAppLinkHandler applinkHandler;

    @Inject
    PushManager pushManager;

    @Inject
    LoginRepository loginRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it socialAuthorizer, the subscription and the parsed
        // arguments, across configuration changes; only the views are rebuilt each time.
        setRetainInstance(true);

        if (getArguments() != null) {
            fromScreen = getArguments().getString("from_screen");
            customLayout = getArguments().getInt("custom_view_id", -1);
            showSocialButtons = getArguments().getBoolean("show_social_buttons", true);
            getArguments().getInt("container_id", -1);
        }

        // The authorizer is built with this fragment and fromScreen, receives its dependencies
        // from the core component, and only then is initialised with this fragment as its
        // SocialAuthCallback.
        socialAuthorizer = new SocialAuthorizer(this, fromScreen);
        ((CoreComponent) getInjector().component()).inject(socialAuthorizer);
        socialAuthorizer.init(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens instead of raising it for the first
        // field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        View view;

        // A custom layout must still provide email, password, login_button and sign_up_button,
        // because these four are used below without null checks. The social buttons,
        // forgot-password button, social block, scroll view and agreement text are optional.
        if (customLayout != -1) {
            view = inflater.inflate(customLayout, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_login, container, false);
        }

        email = view.findViewById(R.id.email);
        password = view.findViewById(R.id.password);
        loginBtn = view.findViewById(R.id.login_button);
        signUpBtn = view.findViewById(R.id.sign_up_button);
        forgotPasswordBtn = view.findViewById(R.id.forgot_psw_button);
        socialButtonBlock = view.findViewById(R.id.social_buttons_block);
        scrollView = view.findViewById(R.id.scroll);
        agreement = view.findViewById(R.id.agreement);

        loginBtn.setOnClickListener((e) -> onEmailAuthClick());

        // Each social button is wired only if the inflated layout contains it.
        View view_vk = view.findViewById(R.id.login_vk);
        if (view_vk != null) {
            view_vk.setOnClickListener((e) -> onVkCLick());
        }

        View view_fb = view.findViewById(R.id.login_fb);
        if (view_fb != null) {
            view_fb.setOnClickListener((e) -> onFBClick());
        }

        View view_gp = view.findViewById(R.id.login_gp);
        if (view_gp != null) {
            view_gp.setOnClickListener((e) -> onGoogleCLick());
        }

        // Both fields share one watcher, so every edit re-runs checkState.
        email.addTextChangedListener(inputWatcher);
        password.addTextChangedListener(inputWatcher);

        signUpBtn.setOnClickListener((c) -> callback.onRegistrationRequest());
        ViewUtils.setOnClickListenerIfNotNull(forgotPasswordBtn, (e) -> onPasswordRestoreRequest());

        // Sets the login button for the current field contents right after binding, before the
        // user types anything.
        checkState();


        // Hiding happens only when the layout actually has a social block; otherwise the flag has
        // no effect.
        if (!showSocialButtons && socialButtonBlock != null) {
            socialButtonBlock.setVisibility(View.GONE);
        }

        // When the keyboard opens, scrolling to the email field is posted through a Handler rather
        // than done inside the listener. The Unregistrar is kept so that onDestroyView can detach
        // this listener from the activity.
        keyboardUnregister = KeyboardVisibilityEvent.INSTANCE.registerEventListener(
                getActivity(),
                isOpen -> {
                    if (isOpen) {
                        new Handler().post(LoginFragment.this::scrollToEmail);
                    }
                });

        // The agreement note exists only in some layouts; the link movement method makes its
        // clickable spans respond to touch.
        if (agreement != null) {
            agreement.setMovementMethod(LinkTouchMovementMethod.getInstance());
            agreement.setText(buildAgreementNoteText());
        }
        return view;
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    /**
     * Progress started by showProgressDialog is closed through the base class's running-dialog
     * dismissal.
     */
    @Override
    public void hideProgress() {
        dismissRunningProgressDialog();
    }

    @Override
    public void showNoConnectionSnack() {
        // getView() is null while no view exists, for example after onDestroyView on this retained
        // instance, so the snackbar is skipped then.
        if(getView() != null) {
            Snackbar.make(getView(), R.string.error_no_connection, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Completion of a social sign-in closes progress and notifies the host. When a BanManager is
     * supplied, it is given the app-link handler.
     */
    @Override
    public void onAuthComplete(boolean authorized, BanManager banManager) {

        dismissRunningProgressDialog();

        if (callback != null) {
            callback.onAuthComplete(authorized);
        }
        if(banManager != null) {
            banManager.setBanViaApplink(applinkHandler);
        }
    }

    /**
     * Created as an instance field, so it exists before onCreateView attaches it to both inputs.
     */
    private final InputWatcher inputWatcher = new InputWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkState();
        }
    };

    /**
     * Counts the non-empty inputs, from 0 to 2. A ProgressButton shows that count out of 2, for
     * example 1 of 2 with only the email typed. A plain button is enabled only when both are
     * filled.
     */
    private void checkState() {
        int filled = 0;

        if (ViewUtils.notEmpty(email)) filled++;
        if (ViewUtils.notEmpty(password.getText())) filled++;

        if (loginBtn instanceof ProgressButton) {
            ((ProgressButton) loginBtn).setProgress(filled, 2);
        } else {
            loginBtn.setEnabled(filled == 2);
        }
    }

    /**
     * Host lookup order is the activity, then the parent fragment, then EMPTY_CALLBACK.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getActivity() != null && getActivity() instanceof Callback) {
            callback = (Callback) getActivity();
        } else if (getParentFragment() != null && getParentFragment() instanceof Callback) {
            callback = (Callback) getParentFragment();
        } else {
            callback = EMPTY_CALLBACK;
        }
    }

    /**
     * Each login path first reports the chosen AuthType to authManager and then starts its flow.
     */
    private void onEmailAuthClick() {
        authManager.notifyAuthTypeSelected(AuthType.MAIL);

        authorize();
    }

    private void onVkCLick() {
        authManager.notifyAuthTypeSelected(AuthType.VK);

        socialAuthorizer.checkInfoAndLoginVk();
    }

    private void onFBClick() {
        authManager.notifyAuthTypeSelected(AuthType.FACEBOOK);

        socialAuthorizer.checkInfoAndLoginFb();
    }

    private void onGoogleCLick() {
        authManager.notifyAuthTypeSelected(AuthType.GOOGLE);

        socialAuthorizer.checkInfoAndLoginGoogle();
    }


    /**
     * Layouts without a scroll view skip the scroll; the target is the email field's top offset
     * inside its parent.
     */
    private void scrollToEmail() {
        if (scrollView != null) {
            scrollView.scrollTo(0, email.getTop());
        }
    }

    private void authorize() {
        if (ConnectivityUtils.isConnected(getContext())) {
            showProgressDialog();
            login(email.getText().toString().trim(), password.getText().toString().trim());
        } else {
            showNoConnectionSnack();
        }
    }

    /**
     * The subscription is kept so that onDestroyView can cancel a request still in flight. A null
     * response, or one whose getResult is false, counts as bad credentials. A stream error is
     * logged, shown as a generic error and closes the progress.
     */
    private void login(String login, String password) {
        subscription = loginRepository
                .login(login, password)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        data -> {
                            dismissRunningProgressDialog();
                            if (data != null && data.getResult()) {
                                loginSucceed(data);
                            } else {
                                loginFailed();
                            }
                        },
                        e -> {
                            Timber.d(e);
                            showErrorDialog(R.string.error_happened);
                            dismissRunningProgressDialog();
                        });
    }

    /**
     * Builds a MAIL LoginResult and saves it before push settings and analytics run; the host is
     * told of success last.
     */
    private void loginSucceed(LoginData loginData) {
        LoginResult result = new LoginResult(AuthType.MAIL, loginData.getLogin(), loginData);
        authManager.saveAuthInfo(result);
        pushManager.updatePushSettings(true);

        analytics.track(
                Events.LOGIN,
                String.format(Events.LOGIN_DATA, AuthType.MAIL.analyticsName, result.data.getId()),
                fromScreen);
        analytics.trackProperty(UserProperties.AUTH_BY, Long.valueOf(result.data.getId()));
        analytics.trackProperty(UserProperties.AUTH_VIA, AuthType.MAIL.analyticsName);

        if (callback != null) {
            callback.onAuthComplete(true);
        }
    }

    /**
     * Clears the password and disables the login button until further edits run checkState again.
     */
    private void loginFailed() {
        showErrorDialog(R.string.error_bad_credentials);
        password.setText(null);
        loginBtn.setEnabled(false);
    }

    private void onPasswordRestoreRequest() {
        // Pre-fills the restore dialog with the untrimmed email text and shows it through the
        // child fragment manager.
        PasswordRestoreDialog.create(email.getText().toString()).show(getChildFragmentManager(), "tag_restore_password");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The authorizer gets the first chance at every activity result; only results it does not
        // consume reach the base class.
        if (!socialAuthorizer.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void inject(Injector injector) {
        ((CoreComponent) injector.component()).inject(this);
    }

    @Override
    public void onDetach() {
        // Drops the host reference so this retained instance does not hold on to a detached
        // activity or parent.
        callback = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // The retained instance outlives its views, so view references are cleared here to release
        // the old view tree.
        email = null;
        password = null;
        loginBtn = null;
        signUpBtn = null;
        forgotPasswordBtn = null;
        socialButtonBlock = null;
        scrollView = null;

        RxUtils.safeUnsubscribe(subscription);

        // This relies on onCreateView having registered the listener for this view; the reference
        // is then cleared so it is not unregistered twice.
        keyboardUnregister.unregister();
        keyboardUnregister = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Released here, matching its creation in onCreate, rather than with the view.
        socialAuthorizer.release();
        super.onDestroy();
    }

    /**
     * Implemented by the hosting activity or parent fragment to receive the sign-up request and
     * the login outcome.
     */
    public interface Callback {
        void onRegistrationRequest();

        void onAuthComplete(boolean success);
    }

    /**
     * Builds the agreement text with two clickable phrases, the privacy policy and the agreement
     * action, each opening its appConfig URL in a browser. The lambdas return Unit.INSTANCE
     * because they implement Kotlin's Function0<Unit>.
     */
    private CharSequence buildAgreementNoteText() {
        return TextKt.buildTextWithLinks(requireContext(),
                R.string.sign_in_agreement_propose,
                new Pair<>(R.string.privacy_policy, (Function0<Unit>) () -> {
                    LinkUtils.openInBrowser(requireActivity(), appConfig.getPrivacyPolicyUrl());
                    return Unit.INSTANCE;
                }),
                new Pair<>(R.string.agreement_action, (Function0<Unit>) () -> {
                    LinkUtils.openInBrowser(requireActivity(), appConfig.getAgreementUrl());
                    return Unit.INSTANCE;
                }));
    }
}
