/*
 * Keeps the signed-in user's identity in an "auth" preferences file and broadcasts sign-in state
 * over an RxJava 1 subject. The save methods write id, nick, login, auth type and avatar, then
 * emit state 1. logOutSync wipes cookies, those keys, cached personal data and any Facebook
 * session, and emits 2 only when asked. The gate methods send signed-out users to the profile
 * screen and return an observable that waits for the next state, optionally wrapped in analytics
 * that pairs the chosen auth type with the result. Google sign-in chains the account repository,
 * the user API and saving.
 */
package ru.pelrorex.modules.core.auth;

import android.content.Context;
import android.util.Pair;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import dagger.Lazy;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.CookieManager;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.Events;
import ru.pelrorex.modules.core.api.model.user.SignUpResult;
import ru.pelrorex.modules.core.api.model.user.SocialLoginData;
import ru.pelrorex.modules.core.api.params.AuthType;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.cache.ICleanUpManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.repositories.GoogleSignInRepository;
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity;
import ru.pelrorex.modules.core.user.PreferencesAdapter;
import ru.pelrorex.modules.utils.text.TextUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class AuthManager {

    /**
     * State code emitted after every successful save; the value 2, used in logOutSync and
     * onAuthorizationStateChanged, means signed out.
     */
    public static final int STATE_LOGGED_IN = 1;

    private Context ctx;
    private ApplicationConfig config;
    private PreferencesAdapter prefs;
    private UserApi userApi;
    private CookieManager cookieManager;
    private ICleanUpManager cleanUpManager;
    private GoogleSignInRepository googleSignInRepository;

    /** Subject to pass different states of authorisation (1 - signed in, 2 - signed out) */
    private final PublishSubject<Integer> authorizationStateSubject = PublishSubject.create();

    // chose of auth type does not guarantee successful sign in
    private final PublishSubject<AuthType> authTypeSelectedSubject = PublishSubject.create();

    /**
     * Resolved only on its first get(), so Analytics is not built until a tracking call needs it.
     */
    private Lazy<Analytics> analytics;

    @Inject
    public AuthManager(Context ctx, GoogleSignInRepository googleSignInRepository, UserApi userApi, CookieManager cookieManager, ApplicationConfig config, ICleanUpManager cleanUpManager, Lazy<Analytics> analytics) {
        this.ctx = ctx;
        this.config = config;
        this.userApi = userApi;
        this.cookieManager = cookieManager;
        this.cleanUpManager = cleanUpManager;
        this.googleSignInRepository = googleSignInRepository;
        this.analytics = analytics;
        // Every getter, save and remove here uses this one preferences file, so key names must
        // match across them.
        prefs = PreferencesAdapter.newInstance(ctx, "auth");
    }

    public boolean isUserAuthorized() {
        // Signed-in status rests only on a non-empty stored nick, so saving an empty nick leaves
        // the user counted as signed out.
        return TextUtils.notEmpty(getName());
    }

    public boolean isNotAuthorized() {
        return TextUtils.isEmpty(getName());
    }

    public String getAuthTypeCode() {
        return prefs.get("auth_login_type", "");
    }

    public String getLogin() {
        return prefs.get("user_login", "");
    }

    public String getName() {
        return prefs.get("auth_user_name", "");
    }

    public long getId() {
        // Returns -1 when no id is stored, for example after logOutSync.
        return prefs.get("user_id", -1L);
    }

    @Deprecated
    public String getSid() {
        return prefs.get("auth_sid", "");
    }

    public String getAvatar() {
        return prefs.get("user_avatar", "");
    }

    public void setLogin(String login) {
        prefs.getPreferences().edit().putString("user_login", login).apply();
    }

    public void saveAuthInfo(AuthType type, SocialLoginData.Result data) {
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // getters already see the new values when listeners react to the emission below.
        prefs.getPreferences().edit()
                .putLong("user_id", data.getId())
                .putString("auth_login_type", type.code)
                .putString("auth_user_name", data.getNick())
                .putString("user_login", data.getLogin())
                .putString("user_avatar", data.getAvatarUrl())
                .apply();
        // Emitted on the calling thread; a pending continueAfterLogin observable receives it and
        // completes.
        authorizationStateSubject.onNext(STATE_LOGGED_IN);
    }

    public void saveAuthInfo(LoginResult loginResult) {
        LoginData data = loginResult.data;
        prefs.getPreferences().edit()
                .putLong("user_id", data.getId())
                .putString("user_login", data.getLogin())
                .putString("auth_user_name", data.getNick())
                .putString("auth_login_type", loginResult.type.code)
                .putString("user_avatar", data.getAvatarUrl())
                .apply();
        authorizationStateSubject.onNext(STATE_LOGGED_IN);
    }

    public void saveAuthInfo(AuthType type, SignUpResult data) {
        prefs.getPreferences().edit()
                .putLong("user_id", data.getId())
                .putString("auth_login_type", type.code)
                .putString("auth_user_name", data.getNick())
                .putString("user_login", data.getLogin())
                .putString("user_avatar", data.getAvatarUrl())
                .apply();
        authorizationStateSubject.onNext(STATE_LOGGED_IN);
    }

    /**
     * Passing false clears everything without telling onAuthorizationStateChanged subscribers; the
     * gate methods pass false to discard stale data before opening sign-in.
     */
    public void logOutSync(boolean logout) {
        // Cookies are cleared so requests made through this cookie manager no longer carry the old
        // session.
        cookieManager.getCookieStore().removeAll();
        prefs.getPreferences().edit()
                .remove("auth_login_type")
                .remove("auth_sid")
                .remove("user_id")
                .remove("user_login")
                .remove("auth_user_name")
                .remove("user_photo")
                .remove("user_avatar")
                .apply();

        cleanPersonalData();

        // Ends the Facebook SDK session only when one exists.
        if (AccessToken.getCurrentAccessToken() != null)
            LoginManager.getInstance().logOut();

        if (logout) {
            authorizationStateSubject.onNext(2);
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        // Unlike saveAuthInfo, login and auth type keep their stored values, and photo or avatar
        // keep their old values when the new one is null.
        prefs.put("user_id", userInfo.getId());
        prefs.put("auth_user_name", userInfo.getName());
        if (userInfo.getPhoto() != null) {
            prefs.put("user_photo", userInfo.getPhoto().getUrl());
        }
        if (userInfo.getAvatar() != null) {
            prefs.put("user_avatar", userInfo.getAvatar().getUrl());
        }
        authorizationStateSubject.onNext(STATE_LOGGED_IN);
    }

    /**
     * Clean up all cached personal data on logout.
     */
    private void cleanPersonalData() {
        cleanUpManager.cleanUpOnLogout();
    }

    public void updateState(int authState) {
        // Any integer passes through: onAuthorizationStateChanged ignores values other than 1 and
        // 2, and a waiting continueAfterLogin observable completes empty on any value but 1.
        authorizationStateSubject.onNext(authState);
    }

    public boolean motivateToAuthorize() {
        return motivateToAuthorize(null, null);
    }

    /**
     * Returns true when the user was signed out and the sign-in screen was opened. Tracking runs
     * only when both strings are non-null; its subscription is fire-and-forget, with errors
     * logged.
     */
    public boolean motivateToAuthorize(String trackBreadcrumb, String trackAction) {
        if (isNotAuthorized()) {
            Toast.makeText(ctx, R.string.error_not_authorized, Toast.LENGTH_LONG).show();
            logOutSync(false);
            ProfileActivity.start(ctx, null, true);
            if (trackAction != null && trackBreadcrumb != null) {
                createLogInEventObservableWithTracking(trackBreadcrumb, trackAction).subscribe((state) -> {}, Timber::e);
            }
            return true;
        }
        return false;
    }

    public Observable<Integer> continueAfterLogin() {
        return continueAfterLogin(null, null, null, true);
    }

    public Observable<Integer> continueAfterLogin(String trackBreadcrumb, String trackAction) {
        return continueAfterLogin(trackBreadcrumb, trackAction, null, true);
    }

    /**
     * Signed-in users get an immediate 1 with no analytics. Otherwise the result must be
     * subscribed before the sign-in screen saves, because the subject does not replay; it then
     * emits 1 once, or completes empty if the next state is anything else.
     */
    public Observable<Integer> continueAfterLogin(String trackBreadcrumb, String trackAction, String extra, boolean showToast) {
        if (isUserAuthorized()) {
            return Observable.just(STATE_LOGGED_IN);
        } else {
            if (showToast) {
                Toast.makeText(ctx, R.string.error_not_authorized, Toast.LENGTH_LONG).show();
            }
            logOutSync(false);
            ProfileActivity.start(ctx, extra, true);
            return createLogInEventObservableWithTracking(trackBreadcrumb, trackAction);
        }
    }

    private Observable<Integer> createLogInEventObservableWithTracking(String trackBreadcrumb, String trackAction) {
        // take(1) before filter means only the very next state counts; for example, updateState(2)
        // arriving first ends the stream without emitting.
        return authorizationStateSubject.take(1)
                .filter(state -> state == STATE_LOGGED_IN)
                .compose(trackSignInFlow(trackBreadcrumb, trackAction));
    }

    /**
     * This method tracks whole signUp flow : from app sign up event to success sign up event.
     */
    private Observable.Transformer<Integer, Integer> trackSignInFlow(String trackBreadcrumb, String trackAction) {
        Observable.Transformer<Integer, Integer> trackSignUpFlow;
        if (trackAction != null && trackBreadcrumb != null) {
            // The lambda body runs when compose applies it, so SIGN_IN_START is tracked when the
            // observable is built, not when it is subscribed.
            trackSignUpFlow = (signInObs) -> {
                analytics.get().track(Events.SIGN_IN_START, trackBreadcrumb, trackAction);
                // combineLatest pairs the latest selected auth type with the sign-in result. MAIL
                // is the default if nothing is selected, and takeUntil stops the type stream once
                // the result arrives. Example: selecting GOOGLE tracks SIGN_IN_CONTINUE for
                // GOOGLE, then state 1 tracks SIGN_IN_SUCCESS labelled GOOGLE.
                return Observable
                        .combineLatest(
                                authTypeSelectedSubject
                                        .doOnNext(authType -> analytics.get().track(Events.SIGN_IN_CONTINUE, String.format(Events.LOGIN_DATA, trackBreadcrumb, authType.analyticsName), trackAction))
                                        .startWith(AuthType.MAIL).takeUntil(signInObs),
                                signInObs,
                                Pair::new)
                        .map(it -> {
                            AuthType key = it.first;
                            Integer value = it.second;
                            if (value == STATE_LOGGED_IN) {
                                analytics.get().track(Events.SIGN_IN_SUCCESS, String.format(Events.LOGIN_DATA, trackBreadcrumb, key.analyticsName), trackAction);
                            }
                            return value;
                        });
            };
        } else {
            // Without both tracking strings the stream passes through untouched.
            trackSignUpFlow = (signInObs) -> signInObs;
        }
        return trackSignUpFlow;
    }

    public Observable<Boolean> onAuthorizationStateChanged() {
        // Maps 1 to true and 2 to false, and drops any other state.
        return authorizationStateSubject
                        .filter(it -> it == STATE_LOGGED_IN || it == 2)
                        .map(it -> it == STATE_LOGGED_IN);
    }

    /**
     * Returns the API response whether or not it succeeded, so callers must check isSuccessful;
     * only success saves under GOOGLE and emits state 1. Errors from either step reach the
     * subscriber.
     */
    public Single<SocialLoginData> loginThroughGp(String login) {
        return googleSignInRepository.signIn(login).flatMap(information ->
                userApi.loginGp(information.getAccessToken(), config.getGoogleSignInClientServerIdForSports())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        ).flatMap(data -> {
            if (data.isSuccessful()) {
                // Runs after observeOn(mainThread), so the save and the state emission happen on
                // the main thread.
                saveAuthInfo(AuthType.GOOGLE, data.getResult());
            }
            return Single.just(data);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void notifyAuthTypeSelected(AuthType authType) {
        // Only tracked flows subscribed at this moment see it; with none in progress the value is
        // dropped.
        authTypeSelectedSubject.onNext(authType);
    }
}
