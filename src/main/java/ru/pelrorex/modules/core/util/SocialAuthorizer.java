/*
 * Drives social sign-in through VK, Facebook and Google and reports progress and results to a
 * SocialAuthCallback. VK and Facebook first need a SocialAuthInfo, loaded once by a background
 * task whose sticky event then starts the network's own auth. Each network returns its token to
 * the shared SocialNetworkAggregator, which starts a login task; the subscriber handles login
 * results as a SocialAuthEvent. Google skips the info step and exchanges its auth code through
 * AuthManager's observable. Fields must be injected and init called before any login, the host
 * must forward onActivityResult, and release ends the session.
 */
package ru.pelrorex.modules.core.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.vk.api.sdk.auth.VKAccessToken;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.Events;
import ru.pelrorex.modules.core.analytics.UserProperties;
import ru.pelrorex.modules.core.api.model.user.SocialAuthInfo;
import ru.pelrorex.modules.core.api.model.user.SocialLoginData;
import ru.pelrorex.modules.core.api.model.user.SocialLoginResult;
import ru.pelrorex.modules.core.api.params.AuthType;
import ru.pelrorex.modules.core.auth.AuthError;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.auth.LoginError;
import ru.pelrorex.modules.core.auth.social.FBSocialNetwork;
import ru.pelrorex.modules.core.auth.social.GoogleSocialNetwork;
import ru.pelrorex.modules.core.auth.social.SocialNetwork;
import ru.pelrorex.modules.core.auth.social.VKSocialNetwork;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.events.Subscriber;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.tasks.auth.LoginFbTask;
import ru.pelrorex.modules.core.tasks.auth.LoginVkTask;
import ru.pelrorex.modules.core.tasks.auth.SocialAuthInfoTask;
import ru.pelrorex.modules.core.tasks.auth.SocialLoginTask;
import ru.pelrorex.modules.core.ui.activities.BaseActivity;
import ru.pelrorex.modules.core.ui.util.BanManager;
import ru.pelrorex.modules.utils.ConnectivityUtils;
import ru.pelrorex.modules.utils.text.StringUtils;

public class SocialAuthorizer {

    /**
     * Tasks are taken from these providers at each request rather than held, so every login or
     * info load uses a task obtained when it starts.
     */
    @Inject Provider<LoginVkTask> loginVkTasks;
    @Inject Provider<LoginFbTask> loginFbTasks;
    @Inject Provider<SocialAuthInfoTask> socialInfoTasks;
    @Inject TaskExecutor executor;
    @Inject AuthManager authManager;
    @Inject PushManager pushManager;
    @Inject ApplicationConfig config;
    @Inject Analytics analytics;
    @Inject EventManager eventManager;

    /**
     * When both host fields are set, fragment wins in auth and getContext; release clears both.
     */
    private Fragment fragment;
    private BaseActivity activity;
    private String fromScreen;
    private GoogleSocialNetwork googleSocialNetwork;
    private FBSocialNetwork fbSocialNetwork;
    private VKSocialNetwork vkSocialNetwork;
    /**
     * Set by the first successful SocialAuthInfoEvent and kept across release, so later VK or
     * Facebook logins go straight to the network without another info request.
     */
    private SocialAuthInfo socialAuthInfo;
    private SocialNetworkAggregator socialNetworkAggregator;

    /**
     * Holds the most recent Google login; release disposes it so a late result does not reach a
     * cleared host.
     */
    private Disposable googleLoginSubscription;

    private SocialAuthCallback callback;
    /**
     * Created on the first blocked or banned result and reused afterwards with its type updated,
     * so the callback receives the same instance each time.
     */
    private BanManager banManager;

    /**
     * Injected fields are still null after construction; a MembersInjector must fill them before
     * init, which uses eventManager and, through initNetworks, config.
     */
    public SocialAuthorizer(Fragment fragment, String fromScreen) {
        this.fragment = fragment;
        this.fromScreen = fromScreen;
    }

    /**
     * The networks and the callback are set before the subscriber is registered, because a sticky
     * event delivered on register can call loginVk or loginFb, which need vkSocialNetwork or
     * fbSocialNetwork to exist, and reports through the callback.
     */
    public void init(SocialAuthCallback callback) {
        initNetworks();
        this.callback = callback;
        eventManager.register(subscriber);
    }

    /**
     * All three networks report to one aggregator, so token and code callbacks from any of them
     * reach the same login logic.
     */
    private void initNetworks() {
        socialNetworkAggregator = new SocialNetworkAggregator();
        fbSocialNetwork = new FBSocialNetwork(socialNetworkAggregator);
        vkSocialNetwork = new VKSocialNetwork(socialNetworkAggregator);
        googleSocialNetwork = new GoogleSocialNetwork(config, socialNetworkAggregator);
    }

    /**
     * After release, auth throws IllegalStateException, getContext returns null, and the null
     * checks on callback turn progress and result reports into no-ops; the cached SocialAuthInfo
     * and the networks are left in place.
     */
    public void release() {
        fragment = null;
        activity = null;

        eventManager.unregister(subscriber);

        if (googleLoginSubscription != null) {
            googleLoginSubscription.dispose();
        }

        callback = null;
    }

    /**
     * Only RESULT_OK is offered to the networks, in the order Google, VK, Facebook, and the first
     * that claims it ends the search with true. Any other result, or one no network claims, hides
     * progress and returns false so the host can handle it; for example RESULT_CANCELED never
     * reaches a network.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (googleSocialNetwork.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }

            if (vkSocialNetwork.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }

            if (fbSocialNetwork.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }

        hideProgress();

        return false;
    }

    /**
     * Uses the cached info when present; otherwise the info task runs and its sticky event later
     * calls loginVk with the loaded info.
     */
    public void checkInfoAndLoginVk() {
        if (socialAuthInfo != null) {
            loginVk(socialAuthInfo);
        } else {
            // target 0: VK
            loadSocialAuthInfo(0);
        }
    }

    public void checkInfoAndLoginFb() {
        if (socialAuthInfo != null) {
            loginFb(socialAuthInfo);
        } else {
            // target 1: Facebook
            loadSocialAuthInfo(1);
        }
    }

    /**
     * Google needs no SocialAuthInfo, so this goes straight to the network with null.
     */
    public void checkInfoAndLoginGoogle() {
        loginWithGoogle();
    }

    /**
     * No progress is shown here, and offline no task runs and only the snack is requested. The
     * type is given to the task as its target, and the event handler accepts only 0 and 1 as
     * targets.
     */
    private void loadSocialAuthInfo(int type) {
        if (ConnectivityUtils.isConnected(getContext())) {
            SocialAuthInfoTask task = socialInfoTasks.get();
            task.withTarget(type);
            executor.execute(task);
        } else {
            if (callback != null) {
                callback.showNoConnectionSnack();
            }
        }
    }

    private void loginVk(SocialAuthInfo socialAuthInfo) {
        auth(vkSocialNetwork, socialAuthInfo);
    }

    private void loginFb(SocialAuthInfo socialAuthInfo) {
        auth(fbSocialNetwork, socialAuthInfo);
    }

    private void loginWithGoogle() {
        auth(googleSocialNetwork, null);
    }

    /**
     * Throws when neither host is set, for example after release.
     */
    private void auth(SocialNetwork socialNetwork, SocialAuthInfo socialAuthInfo) {
        if (fragment != null) {
            socialNetwork.auth(fragment, socialAuthInfo);
        } else if (activity != null) {
            socialNetwork.auth(activity, socialAuthInfo);
        } else {
            throw new IllegalStateException("set activity or fragment first");
        }
    }

    /**
     * Receives callbacks from every network; as an inner class it reads the authorizer's callback,
     * executor and context directly.
     */
    private class SocialNetworkAggregator implements FBSocialNetwork.FBSocialNetworkCallback,
            VKSocialNetwork.VKSocialNetworkCallback, GoogleSocialNetwork.GoogleSocialNetworkCallback {
        /**
         * Starts true, so in debug mode the first Google code opens a dialog instead of logging
         * in; choosing continue sets it false for one pass, and that pass sets it back to true.
         */
        private boolean needToShowDebugDialog = true;

        @Override
        public void authByFb(String accessToken) {
            // Progress is shown only when a task is actually started; offline, only the snack is
            // requested.
            if (ConnectivityUtils.isConnected(getContext())) {
                showProgressDialog();
                LoginFbTask task = loginFbTasks.get();
                task.withParams(accessToken);
                executor.execute(task);
            } else {
                if (callback != null) {
                    callback.showNoConnectionSnack();
                }
            }
        }

        @Override
        public void authByVk(VKAccessToken token) {
            // Same flow as authByFb, with the VK token as the task parameter.
            if (ConnectivityUtils.isConnected(getContext())) {
                showProgressDialog();
                LoginVkTask task = loginVkTasks.get();
                task.withParams(token);
                executor.execute(task);
            } else {
                if (callback != null) {
                    callback.showNoConnectionSnack();
                }
            }
        }

        @Override
        public void authByGoogle(String authCode) {
            // Example in debug mode: a code arrives with the flag true, the dialog opens and login
            // waits; continue calls retryGoogleAuthWithoutDebug, which clears the flag and
            // re-enters here, where the else branch sets it true again and login proceeds. Outside
            // debug mode the dialog never appears.
            if (needToShowDebugDialog && config.getApplicationDebugMode()) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

                alertDialogBuilder.setMessage(authCode);
                alertDialogBuilder.setTitle("Google auth code");

                // Cancel only closes the dialog, so no login starts for that code and the flag
                // stays true.
                alertDialogBuilder.setNegativeButton(R.string.debug_variables_cancel, (dialog, id) -> dialog.cancel());
                alertDialogBuilder.setPositiveButton(R.string.debug_variables_continue_auth, (dialog, id) -> retryGoogleAuthWithoutDebug(authCode, dialog, id));
                // Copy starts no login and leaves the flag true; AlertDialog buttons dismiss the
                // dialog after their listener runs.
                alertDialogBuilder.setNeutralButton(R.string.debug_variables_copy, (dialog, id) -> copyAuthCode(authCode, dialog, id));

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

                // Returning here keeps the login from starting while the dialog is open.
                return;
            } else {
                needToShowDebugDialog = true;
            }

            // A code that fails notEmpty goes to errorAuthByGoogle, which hides progress and shows
            // the generic try-later message.
            if (StringUtils.notEmpty(authCode)) {
                // Progress appears when the subscription starts, and the subscription is stored so
                // release can dispose it.
                googleLoginSubscription = authManager.loginThroughGp(authCode)
                        .doOnSubscribe(this::onGoogleLoginStarted)
                        .subscribe(this::onGoogleLoginResult, this::onGoogleLoginError);
            } else {
                errorAuthByGoogle();
            }
        }

        private void retryGoogleAuthWithoutDebug(String authCode, DialogInterface dialog, int id) {
            needToShowDebugDialog = false;
            authByGoogle(authCode);
        }

        private void copyAuthCode(String authCode, DialogInterface dialog, int id) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Auth code", authCode);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), R.string.debug_variables_code_was_copied_to_clipboard, Toast.LENGTH_LONG).show();
        }

        private void onGoogleLoginStarted(Disposable disposable) throws Exception {
            showProgressDialog();
        }

        private void onGoogleLoginResult(SocialLoginData data) throws Exception {
            // On success the Google session is logged out and analytics tracked before the
            // callback hears of completion.
            if (data.isSuccessful()) {
                finishLoginThroughSocial(AuthType.GOOGLE, data.getResult());
                onAuthComplete(data.getStatus(), null);
            } else {
                // Error codes are compared case-insensitively; blocked or banned users complete
                // with the ban manager, and onAuthComplete hides progress, while any other error
                // hides progress and shows the server's error text.
                if (data.getError().getErrorCode().equalsIgnoreCase(LoginError.ErrorCode.USER_BLOCKED.getCode()) || data.getError().getErrorCode().equalsIgnoreCase(LoginError.ErrorCode.USER_BANNED.getCode())) {
                    updateBanManager(data);
                    onAuthComplete(data.getStatus(), banManager);
                } else {
                    hideProgress();
                    socialNetworkAggregator.showErrorDialog(data.getError().getText());
                }
            }
        }

        private void onGoogleLoginError(Throwable error) throws Exception {
            handleError(AuthType.GOOGLE, error);
        }

        @Override
        public void showErrorDialog(String message) {
            if (callback != null) {
                callback.showErrorDialog(message);
            }
        }

        @Override
        public void errorAuthByGoogle() {
            // Needs fragment to be set, since the message comes from fragment.getString.
            handleError(AuthType.GOOGLE, new AuthError(fragment.getString(R.string.error_try_later)));
        }

        /**
         * Hides progress first, then shows the throwable's message through the callback.
         */
        private void handleError(AuthType type, Throwable error) {
            hideProgress();
            showErrorDialog(error.getMessage());
        }
    }

    /**
     * Logs out of the matching network once login is done; any other AuthType skips logout but is
     * still tracked. result must be non-null, since its id is read for analytics.
     */
    private void finishLoginThroughSocial(AuthType authType, SocialLoginData.Result result) {
        if (authType == AuthType.VK) {
            vkSocialNetwork.logout(fragment);
        } else if (authType == AuthType.FACEBOOK) {
            fbSocialNetwork.logout(fragment);
        } else if (authType == AuthType.GOOGLE) {
            googleSocialNetwork.logout(fragment);
        }

        trackSocialLogin(authType, result.getId());
    }

    /**
     * Sends one login event with the network's analytics name and the user id, then records both
     * as user properties.
     */
    private void trackSocialLogin(AuthType type, long userId) {
        analytics.track(Events.LOGIN, String.format(Events.LOGIN_DATA, type.analyticsName, userId), fromScreen);
        analytics.trackProperty(UserProperties.AUTH_BY, Long.valueOf(userId));
        analytics.trackProperty(UserProperties.AUTH_VIA, type.analyticsName);
    }

    /**
     * Skipped when there is no context, such as after release or while the fragment is detached.
     */
    private void showErrorDialog(int stringResId) {
        if (getContext() != null) {
            String message = getContext().getString(stringResId);
            socialNetworkAggregator.showErrorDialog(message);
        }
    }

    private void showProgressDialog() {
        if (callback != null) {
            callback.showProgressDialog();
        }
    }

    private void hideProgress() {
        if (callback != null) {
            callback.hideProgress();
        }
    }

    /**
     * Hides progress before reporting, so every completion path leaves progress hidden when a
     * callback is set.
     */
    private void onAuthComplete(boolean userNew, BanManager banManager) {
        if (callback != null) {
            callback.hideProgress();
            callback.onAuthComplete(userNew, banManager);
        }
    }

    /**
     * Fragment.getContext returns null while the fragment is not attached, so callers must allow
     * for null.
     */
    private Context getContext() {
        if (fragment != null) {
            return fragment.getContext();
        } else {
            return activity;
        }
    }

    /**
     * Creating it once and only changing its type afterwards keeps a single BanManager per
     * authorizer.
     */
    private void updateBanManager(SocialLoginData data) {
        if (banManager == null) {
            banManager = new BanManager(null, data.getError().getErrorCode());
        } else {
            banManager.setType(data.getError().getErrorCode());
        }
    }

    public String getFromScreen() {
        return fromScreen;
    }

    /**
     * Created with the authorizer but registered only in init. With greenrobot's sticky
     * subscriptions, an event posted before registration is delivered on register, on the main
     * thread; removing each event first stops it from being delivered again on a later
     * registration.
     */
    private final Subscriber subscriber = new Subscriber() {
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onEvent(SocialAuthInfoTask.SocialAuthInfoEvent event) {
            eventManager.removeStickyEvent(event);
            hideProgress();

            if (event.isError()) {
                showErrorDialog(R.string.error_try_later);
            } else {
                socialAuthInfo = event.getValue();
                // Targets other than 0 and 1 throw, so a new target needs a case here and a
                // matching loadSocialAuthInfo caller.
                switch (event.getTarget()) {
                    case 0:
                        loginVk(socialAuthInfo);
                        break;
                    case 1:
                        loginFb(socialAuthInfo);
                        break;
                    default:
                        throw new RuntimeException("LoginFragment: unsupported auth target code: " + event.getTarget());
                }
            }
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onEvent(SocialLoginTask.SocialAuthEvent event) {
            eventManager.removeStickyEvent(event);
            hideProgress();

            if (event.isError()) {
                showErrorDialog(R.string.error_try_later);
            } else {
                SocialLoginResult loginResult = event.getValue();
                AuthType type = loginResult.getAuthType();
                SocialLoginData data = loginResult.getLoginData();
                // Success order: save auth info, update push settings, report completion, then log
                // out of the network and track analytics.
                if (data.isSuccessful()) {
                    authManager.saveAuthInfo(type, data.getResult());
                    pushManager.updatePushSettings(true);
                    onAuthComplete(data.getStatus(), null);
                    finishLoginThroughSocial(type, data.getResult());
                } else {
                    if (data.getError().getErrorCode().equalsIgnoreCase(LoginError.ErrorCode.USER_BLOCKED.getCode()) || data.getError().getErrorCode().equalsIgnoreCase(LoginError.ErrorCode.USER_BANNED.getCode())) {
                        updateBanManager(data);
                        onAuthComplete(data.getStatus(), banManager);
                    } else {
                        // Progress was already hidden at the top of the handler, so only the error
                        // text is shown.
                        socialNetworkAggregator.showErrorDialog(data.getError().getText());
                    }
                }
            }
        }
    };

    /**
     * Implemented by the host screen; SocialAuthorizer calls these only while the callback is set,
     * that is between init and release.
     */
    public interface SocialAuthCallback {
        void showNoConnectionSnack();

        void showProgressDialog();

        void hideProgress();

        void onAuthComplete(boolean userNew, BanManager banManager);

        void showErrorDialog(String message);
    }
}
