/*
 * Builds the main settings screen from an XML resource, gives its rows click handlers that open
 * other screens, and gives the push switches change handlers that write into PushPreferences. An
 * A/B remote config picks the old or new push-settings mode once in onCreate; the mode decides
 * which switches are shown and how turning pushes on cascades. The push flags are captured when
 * the preferences are created and compared again in onStop, which reports changes to analytics and
 * sends one settings update to the push manager. For a tournament config, the favorite-team row is
 * filled from the favorites list and refreshed whenever changeTeamSubject emits.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ShareCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.Events;
import ru.pelrorex.modules.core.analytics.UserProperties;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.config.remoteconfig.ab.PushSettingsABRemoteConfig;
import ru.pelrorex.modules.core.di.InjectorProvider;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.navigator.preferences.MatchEventsPreferencesNavigator;
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.core.ui.activities.TourTeamsActivity;
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity;
import ru.pelrorex.modules.core.ui.activities.preferences.BuySubscriptionActivity;
import ru.pelrorex.modules.core.ui.activities.preferences.OurAppsActivity;
import ru.pelrorex.modules.core.ui.activities.preferences.UiPreferencesActivity;
import ru.pelrorex.modules.core.ui.preferences.BadgePreference;
import ru.pelrorex.modules.core.ui.preferences.FavTeamPreference;
import ru.pelrorex.modules.core.ui.preferences.ProfilePreference;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.util.LinkUtils;
import ru.pelrorex.modules.core.util.NightModeHelper;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.utils.AndroidUtils;
import ru.pelrorex.modules.utils.IntentUtils;

import rx.Subscription;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class MainPreferencesFragment extends PreferenceFragmentCompat {

    @Inject Analytics analytics;
    @Inject NightModeHelper nightModeHelper;

    @Inject AuthManager authManager;
    @Inject FavoritesManager favManager;
    @Inject AppPreferences appPreferences;

    @Inject ApplicationConfig config;
    @Inject TournamentEtalonConfig tourEtalonConfig;
    @Inject TeamEtalonConfig teamEtalonConfig;
    @Inject SportEtalonConfig sportEtalonConfig;
    @Inject FunctionsConfig functionsConfig;

    @Inject PushManager pushManager;
    @Inject PushSettingsABRemoteConfig pushSettingsRemoteConfig;
    @Inject boolean showNotificationPreferences;
    @Inject NewPushSettingsOnboarding newPushSettingsOnboarding;

    @Inject AppReviewManager appReviewManager;
    @Inject MatchEventsPreferencesNavigator matchEventsPreferencesNavigator;
    @Inject protected PublishSubject<Boolean> changeTeamSubject;

    /**
     * True when the remote config assigns the new push-settings group. Fixed for the lifetime of
     * the instance.
     */
    private boolean isNewPushSettings;

    private Subscription authStateSubscription;
    private Subscription teamChangeSubscription;

    private ProfilePreference profilePreference;
    private FavTeamPreference favteamPreference;
    private BadgePreference pushEventsPreference;

    /**
     * Source of truth for the push flags. The *OnStart fields below hold the values last seen,
     * which onStop uses as its baseline.
     */
    private PushPreferences pushPrefs;

    private boolean pushEnabledOnStart;
    private boolean breakingNewsEnabledOnStart;
    private boolean commentReplyEnabledOnStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((CoreComponent) ((InjectorProvider) getActivity().getApplication())
                .getInjector().component()).inject(this);

        // Injection, the mode flag and pushPrefs must all be ready before super.onCreate, because
        // PreferenceFragmentCompat.onCreate calls onCreatePreferences, which reads them.
        isNewPushSettings =
                pushSettingsRemoteConfig.getOption() == PushSettingsABRemoteConfig.Group.NEW;

        // On each authorization change, reloads the account row from the auth manager and redraws
        // it.
        authStateSubscription = authManager.onAuthorizationStateChanged().subscribe(authorized -> {
            profilePreference.setAuthData(authManager);
            profilePreference.refresh();
        });

        pushPrefs = pushManager.getPreferences();

        super.onCreate(savedInstanceState);

        if (ApplicationConfig.isTournamentEtalon(config)) {
            // Only tournament configs listen for team changes. Errors on that stream are logged
            // through Timber and not rethrown.
            teamChangeSubscription = changeTeamSubject.subscribe(aBoolean -> updateFavTeam(), Timber::d);
        }
    }

    private void setMyTeam(final Favorite fav) {
        // Shows the favorite's name as the row summary and its image as the logo, then redraws the
        // row.
        favteamPreference.setSummary(fav.getName());
        favteamPreference.setLogo(fav.getImageUrl());
        favteamPreference.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        analytics.trackScreenStart("settings");
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Copies the push state from pushPrefs into the app preferences under the same keys as the
        // switches, before the XML is inflated. The same values become the baseline for onStop.
        pushEnabledOnStart = pushPrefs.arePushesEnabled();
        appPreferences.getAdapter().put("push_enabled", pushEnabledOnStart);

        // In the new mode only the master switch is captured; the breaking-news and reply fields
        // keep their old values and are not compared.
        if (!isNewPushSettings) {
            breakingNewsEnabledOnStart = pushPrefs.areBreakingNewsEnabled();
            commentReplyEnabledOnStart = pushPrefs.isCommentReplyEnabled();

            appPreferences.getAdapter().put("breaking_news", breakingNewsEnabledOnStart);
            appPreferences.getAdapter().put("comment_reply", commentReplyEnabledOnStart);
        }

        addPreferencesFromResource(R.xml.preferences_main);
    }

    @Override
    protected void onBindPreferences() {
        profilePreference = findPreference("$account");
        profilePreference.setAuthData(authManager);

        registerClickListener(profilePreference);

        // Избранная команда
        favteamPreference = findPreference("$my_team");
        // Outside tournament configs the team row is neither filled nor clickable and keeps
        // whatever the XML defines.
        if (ApplicationConfig.isTournamentEtalon(config)) {
            updateFavTeam();
            registerClickListener("$my_team");
        }

        if (functionsConfig.getEnableSubscription()) {
            registerClickListener("$buy_ads_remove");
        } else {
            findPreference("$buy_ads_remove").setVisible(false);
        }

        // The old mode listens on all three switches. The new mode listens only on the master
        // switch and hides the two sub-switches below.
        findPreference("push_enabled").setOnPreferenceChangeListener(onChange);
        if (!isNewPushSettings) {
            findPreference("breaking_news").setOnPreferenceChangeListener(onChange);
            findPreference("comment_reply").setOnPreferenceChangeListener(onChange);
        }

        findPreference("breaking_news").setVisible(!isNewPushSettings);
        findPreference("comment_reply").setVisible(!isNewPushSettings);

        pushEventsPreference = findPreference("$push_events");
        // Example: in the new mode the row is always visible; in the old mode it shows only when
        // showNotificationPreferences is true. The badge can appear only in the new mode.
        pushEventsPreference.setVisible(isNewPushSettings || showNotificationPreferences);
        pushEventsPreference.setBadgeVisible(
                isNewPushSettings && newPushSettingsOnboarding.shouldShowBadge()
        );

        // The badge text is set whenever onboarding asks for a badge, even in the old mode where
        // the badge itself stays hidden.
        if (newPushSettingsOnboarding.shouldShowBadge()) {
            pushEventsPreference.setBadgeText(R.string.sidebar_badge_new);
        }

        // Rows whose key is not found are skipped quietly by registerClickListener.
        registerClickListener("$ui");
        registerClickListener("$dark_theme");
        registerClickListener("$rate_app");
        registerClickListener("$share");
        registerClickListener("$our_apps");
        registerClickListener("$privacy_policy");
        registerClickListener("$push_events");

        Preference darkThemePreference = findPreference("$dark_theme");
        // The dark-theme row is shown only on Android 10 (API Q) and above, and its new boolean
        // value goes straight to the night-mode helper.
        darkThemePreference.setVisible(AndroidUtils.isAtLeastApiVersion(Build.VERSION_CODES.Q));
        darkThemePreference.setOnPreferenceChangeListener((preference, newValue) -> {
            nightModeHelper.setDarkModeEnabled((boolean) newValue);
            return true;
        });

        setDividerHeight(0);
    }

    /**
     * Pending favorites load. It is kept so that a newer load, or unbinding, can cancel it.
     */
    private Disposable getFavoritesDisposable;

    private void updateFavTeam() {
        // Disposing the previous load first means only the most recent result updates the row.
        RxUtils.safeDispose(getFavoritesDisposable);

        getFavoritesDisposable = favManager.rx2getFavorites(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favorites -> {
                    long favoriteTeamTagId = appPreferences.getFavoriteTeamTagId();

                    // If the stored tag id is zero or less, no lookup happens. In every case the
                    // row ends up enabled and visible; the first favorite whose tag id matches
                    // wins.
                    if (favoriteTeamTagId > 0) {
                        for (Favorite favorite : favorites) {
                            if (favorite.getTagId() == favoriteTeamTagId) {
                                setMyTeam(favorite);
                                break;
                            }
                        }
                    }

                    favteamPreference.setEnabled(true);
                    favteamPreference.setVisible(true);
                });
    }

    @Override
    protected void onUnbindPreferences() {
        // Stops a favorites load that is still running once the preferences are unbound, so its
        // callback cannot reach the row afterwards.
        RxUtils.safeDispose(getFavoritesDisposable);
    }

    @Override
    public void onStop() {
        // Example: pushes on at start and off now gives needUpdate = true and tracks PUSH_STATE as
        // false. With all flags unchanged, nothing is tracked or sent.
        boolean needUpdate = false;
        if (pushPrefs.arePushesEnabled() != pushEnabledOnStart) {
            needUpdate = true;
            analytics.trackProperty(UserProperties.PUSH_STATE, pushPrefs.arePushesEnabled());
        }

        if (!isNewPushSettings) {
            // Only a change to comment replies is reported to analytics; a breaking-news change
            // triggers the server update but is not tracked.
            if (pushPrefs.isCommentReplyEnabled() != commentReplyEnabledOnStart) {
                analytics.trackProperty(UserProperties.PUSH_REPLIES, pushPrefs.isCommentReplyEnabled());
            }

            if (!needUpdate) {
                needUpdate = pushPrefs.areBreakingNewsEnabled() != breakingNewsEnabledOnStart
                        || pushPrefs.isCommentReplyEnabled() != commentReplyEnabledOnStart;
            }

            // Resetting the baselines to the current values means the next onStop only reacts to
            // changes made after this one.
            breakingNewsEnabledOnStart = pushPrefs.areBreakingNewsEnabled();
            commentReplyEnabledOnStart = pushPrefs.isCommentReplyEnabled();
        }
        pushEnabledOnStart = pushPrefs.arePushesEnabled();

        if (needUpdate) {
            // At most one update is sent per stop, however many flags changed.
            pushManager.updatePushSettings(false);
        }

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Closes the subscriptions opened in onCreate; the team subscription exists only for
        // tournament configs.
        if (authStateSubscription != null) {
            authStateSubscription.unsubscribe();
        }

        if (teamChangeSubscription != null) {
            teamChangeSubscription.unsubscribe();
        }

        super.onDestroy();
    }

    private void registerClickListener(String key) {
        registerClickListener(findPreference(key));
    }

    /**
     * A null row is ignored, so keys missing from the XML cause no error.
     */
    private void registerClickListener(Preference preference) {
        if (preference == null) {
            return;
        }

        preference.setOnPreferenceClickListener(onClick);
    }

    /**
     * Checks the row's key against the known keys in turn and handles the first match. It returns
     * false when the activity is gone, the row is null or the key is unknown.
     */
    private final Preference.OnPreferenceClickListener onClick = new Preference.OnPreferenceClickListener() {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            FragmentActivity activity = getActivity();
            if (activity == null || preference == null) {
                return false;
            }

            String key = preference.getKey();

            /** ------Аккаунт------ */
            if (key.equals("$account")) {
                ProfileActivity.start(activity);
                return true;
            }

            /**
             * ------Настройки оповещений------
             * updatePushSettings для отправки изменений на сервер происходит в {@link this#onStop}
             */
            if (key.equals("$push_events")) {
                // The new mode opens push settings in a container activity and hides the "new"
                // badge at once. The old mode hands over to the match-events navigator.
                if (isNewPushSettings) {
                    startActivity(
                            ContainerActivity.createIntent(
                                    requireActivity(),
                                    getString(R.string.push_settings_title),
                                    PushSettingsFragment.newInstance(),
                                    false
                            )
                    );

                    pushEventsPreference.setBadgeVisible(false);
                    pushEventsPreference.refresh();
                } else {
                    matchEventsPreferencesNavigator.openMatchEventsPreferences(activity);
                }

                return true;
            }

            /** ------Интерфейс------ */
            if (key.equals("$ui")) {
                IntentUtils.goTo(activity, UiPreferencesActivity.class);
                return true;
            }

            /** ------Купить подписку------ */
            if (key.equals("$buy_ads_remove")) {
                IntentUtils.goTo(activity, BuySubscriptionActivity.class);
                return true;
            }

            /** ------Оценить приложение------ */
            if (key.equals("$rate_app")) {
                IntentUtils.openGooglePlay(activity, config.getAppId());
                // Besides opening the store page, records that the user reviewed manually.
                appReviewManager.recordReviewManually();

                return true;
            }

            /** ------Расскажи другу------ */
            if (key.equals("$share")) {
                share();

                return true;
            }

            /** ------Наши приложения------ */
            if (key.equals("$our_apps")) {
                IntentUtils.goTo(activity, OurAppsActivity.class);
                return true;
            }

            /** ------Политика конфиденциальности------ */
            if (key.equals("$privacy_policy")) {
                LinkUtils.openInBrowser(requireActivity(), config.getPrivacyPolicyUrl());
                return true;
            }

            /** ------Избранная команда------ */
            if (key.equals("$my_team")) {
                IntentUtils.goTo(activity, TourTeamsActivity.class);
                return true;
            }

            return false;
        }
    };

    /**
     * Returning true lets the switch accept its new value; an unknown key returns false and the
     * value is rejected.
     */
    private Preference.OnPreferenceChangeListener onChange = (preference, newValue) -> {
        switch (preference.getKey()) {
            case "push_enabled": {
                boolean isEnabled = (Boolean) newValue;
                pushPrefs.setPushesEnabled(isEnabled);
                // Example: in the old mode, turning pushes on also turns on breaking news,
                // favorite tags, favorite sports and comment replies, and ticks both visible
                // sub-switches. Turning pushes off leaves those flags as they are.
                if (isEnabled && !isNewPushSettings) {
                    pushPrefs.setBreakingNewsEnabled(true);
                    pushPrefs.setFavoriteTagsEnabled(true);
                    pushPrefs.setFavoriteSportsEnabled(true);
                    pushPrefs.setCommentReplyEnabled(true);

                    ((SwitchPreferenceCompat) findPreference("breaking_news")).setChecked(true);
                    ((SwitchPreferenceCompat) findPreference("comment_reply")).setChecked(true);
                }

                return true;
            }
            case "breaking_news":
                boolean isEnabled = (Boolean) newValue;
                pushPrefs.setBreakingNewsEnabled(isEnabled);
                // In the old mode the breaking-news switch also drives the favorite-tags and
                // favorite-sports flags.
                if (!isNewPushSettings) {
                    pushPrefs.setFavoriteTagsEnabled(isEnabled);
                    pushPrefs.setFavoriteSportsEnabled(isEnabled);
                }

                return true;
            case "comment_reply":
                pushPrefs.setCommentReplyEnabled((boolean) newValue);
                return true;
        }

        return false;
    };

    /**
     * Builds a chooser for a plain-text share with a subject, a text body and an HTML body, opens
     * it, and logs SHARE_APP with the user id and the "settings" source.
     */
    private void share() {
        final String shareAppText = getString(R.string.share_app_text);
        final String shareAppHtml = getString(R.string.share_app_html);

        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(getActivity());
        builder.setType("text/plain");
        builder.setSubject(getString(R.string.share_app_subject));
        builder.setText(shareAppText);
        builder.setHtmlText(shareAppHtml);

        Intent intent = builder.createChooserIntent();
        IntentUtils.goTo(getActivity(), intent);

        analytics.track(Events.SHARE_APP, authManager.getId(), "settings");
    }
}
