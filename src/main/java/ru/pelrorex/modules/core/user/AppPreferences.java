/*
 * Wraps one PreferencesAdapter over the app's default preferences file with named, typed getters
 * and setters, each pair sharing a private key constant. Every getter returns a fixed default
 * while its key is absent, so unset states read as values such as 0, -1, "" or null. Setters write
 * through at once, and getAdapter exposes the same file for keys this class does not name. The
 * sidebar tournament list is the only value converted: it is saved as a comma-joined string and
 * split back into longs.
 */
package ru.pelrorex.modules.core.user;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Application settings and small remembered states, kept in the default preferences file; the
 * adapter gives keyed access to the same file for the values that have no accessor here.
 */
public class AppPreferences {

    /**
     * These strings are the names already stored on devices; changing one makes its getter fall
     * back to the default and leaves the old entry in the file.
     */
    private static final String KEY_APP_VERSION = "app_version";
    private static final String KEY_OLD_APP_VERSION = "old_app_version";
    private static final String KEY_VERSION_LAST_TIME_SAVING = "version_last_time_saving";
    private static final String KEY_VERSION_BLOCKED = "version_blocked";
    private static final String KEY_UPDATE_TEXT = "update_text";
    private static final String KEY_UPDATE_TITLE = "update_title";
    private static final String KEY_MIN_SDK_VERSION = "min_sdk_version";
    private static final String KEY_RELEASE_NOTES = "release_notes";
    private static final String KEY_NEED_TO_SHOW_RELEASE_NOTES = "need_to_show_release_notes";
    private static final String KEY_NEW_TEXT_SIZE_SET = "new_text_size_set";
    private static final String KEY_BOOKMAKER_AGE_VALID = "bookmaker_age_valid";
    private static final String KEY_BOOKMAKER_PREV = "bookmaker_prev";
    private static final String KEY_COUNTRY_CODE = "geo_country_code";
    private static final String KEY_DEBUG_BASE_URL = "debug_base_url";
    private static final String KEY_TEST_SERVER_ENABLED = "test_server_enabled";
    private static final String KEY_VIP = "vip";
    private static final String KEY_FLEXIBLE_UPDATE_DENY_COUNT = "flexible_update_deny_count";
    private static final String KEY_FLEXIBLE_UPDATE_DENY_TIMESTAMP = "flexible_update_deny_timestamp";
    private static final String KEY_FLEXIBLE_UPDATE_DENY_VERSION = "flexible_update_deny_version";
    private static final String KEY_FAVORITE_TEAM_TAG_ID = "favorite_team_tag_id";
    private static final String KEY_FEED_SWIPE_ONBOARDING_COUNT = "feed_swipe_onboarding_count";
    private static final String KEY_SIDEBAR_TOURNAMENTS = "sidebar_tournaments";
    private static final String KEY_HAS_SUBSCRIPTION = "has_subscription";
    private static final String KEY_SUBSCRIPTION_TYPE = "subscription_type";
    private static final String KEY_SUBSCRIPTION_DIALOG_SHOWN = "subscription_dialog_shown";
    private static final String KEY_SUBSCRIPTION_CHECK_TIME = "subscription_check_time";
    private static final String KEY_NEED_TO_SHOW_TEXT_SIZE_HINT = "need_to_show_text_size_hint";
    /**
     * A prefix, not a whole key: the permission name is appended, giving one boolean per
     * permission, e.g. "permission_denied_forever_android.permission.CAMERA".
     */
    private static final String KEY_PERMISSION_DENIED_FOREVER = "permission_denied_forever_";

    /**
     * Final and shared by every accessor, so all reads and writes go to the same default file.
     */
    private final PreferencesAdapter adapter;

    @Inject
    public AppPreferences(Context context) {
        // Built once per AppPreferences; another instance made from the same Context reads and
        // writes the same default file.
        this.adapter = PreferencesAdapter.forDefault(context);
    }

    /**
     * Gives raw access to the same file. Writing a key named here with a different type makes the
     * typed getter throw ClassCastException.
     */
    public PreferencesAdapter getAdapter() {
        return adapter;
    }

    // ------------------------------ Versions ------------------------------

    /** The version code the app last ran with; 0 before the first run. */
    public int getAppVersion() {
        return adapter.get(KEY_APP_VERSION, 0);
    }

    public void setAppVersion(int appVersion) {
        // Overwrites the stored code; nothing here keeps the previous one, which is lost once this
        // is called.
        adapter.put(KEY_APP_VERSION, appVersion);
    }

    /** The newest version the server named, "" until it has answered once. */
    public String getOldAppVersion() {
        return adapter.get(KEY_OLD_APP_VERSION, "");
    }

    public void saveOldAppVersion(String version) {
        adapter.put(KEY_OLD_APP_VERSION, version);
    }

    public long getVersionLastTimeSaving() {
        // 0 means never saved; a stored time is whatever long saveVersionTimeSaving was given,
        // with no unit enforced here.
        return adapter.get(KEY_VERSION_LAST_TIME_SAVING, 0L);
    }

    public void saveVersionTimeSaving(long time) {
        adapter.put(KEY_VERSION_LAST_TIME_SAVING, time);
    }

    public void setBlocked(boolean blocked) {
        adapter.put(KEY_VERSION_BLOCKED, blocked);
    }

    public String getTextUpdate() {
        // Text and title are separate keys, each "" until saved, so one may be set without the
        // other.
        return adapter.get(KEY_UPDATE_TEXT, "");
    }

    public String getTitleUpdate() {
        return adapter.get(KEY_UPDATE_TITLE, "");
    }

    public void saveTextUpdate(String text) {
        adapter.put(KEY_UPDATE_TEXT, text);
    }

    public void saveTitleUpdate(String title) {
        adapter.put(KEY_UPDATE_TITLE, title);
    }

    public void setMinsdkVersion(int minSdk) {
        adapter.put(KEY_MIN_SDK_VERSION, minSdk);
    }

    public String getReleaseNotes() {
        return adapter.get(KEY_RELEASE_NOTES, "");
    }

    public void setReleaseNotes(String releaseNotes) {
        adapter.put(KEY_RELEASE_NOTES, releaseNotes);
    }

    public boolean needToShowReleaseNotes() {
        // False by default, so this stays false until setNeedToShowReleaseNotes(true) is stored.
        return adapter.get(KEY_NEED_TO_SHOW_RELEASE_NOTES, false);
    }

    /** Same value as needToShowReleaseNotes(), in the getter form that Kotlin's property reads. */
    public boolean getNeedToShowReleaseNotes() {
        return needToShowReleaseNotes();
    }

    public void setNeedToShowReleaseNotes(boolean need) {
        adapter.put(KEY_NEED_TO_SHOW_RELEASE_NOTES, need);
    }

    public boolean newTextSizeSet() {
        // setNewTextSizeSet writes true and takes no argument, so nothing in this class turns the
        // flag back to false.
        return adapter.get(KEY_NEW_TEXT_SIZE_SET, false);
    }

    public void setNewTextSizeSet() {
        adapter.put(KEY_NEW_TEXT_SIZE_SET, true);
    }

    // ------------------------------ In-app updates ------------------------------

    public int getFlexibleUpdateDenyCount() {
        // The stored count is returned as is; the caller increments it, e.g. read 2, write 3.
        return adapter.get(KEY_FLEXIBLE_UPDATE_DENY_COUNT, 0);
    }

    public void setFlexibleInAppUpdatesDenyCount(int count) {
        adapter.put(KEY_FLEXIBLE_UPDATE_DENY_COUNT, count);
    }

    public long getFlexibleUpdateDenyTimestamp() {
        // 0 until a decline time is recorded.
        return adapter.get(KEY_FLEXIBLE_UPDATE_DENY_TIMESTAMP, 0L);
    }

    public void setFlexibleInAppUpdatesDenyTimestamp(long timestamp) {
        adapter.put(KEY_FLEXIBLE_UPDATE_DENY_TIMESTAMP, timestamp);
    }

    /** The version code the user last declined, -1 when none was. */
    public int getFlexibleUpdateDenyVersion() {
        return adapter.get(KEY_FLEXIBLE_UPDATE_DENY_VERSION, -1);
    }

    public void setFlexibleInAppUpdatesDenyVersion(int version) {
        adapter.put(KEY_FLEXIBLE_UPDATE_DENY_VERSION, version);
    }

    // ------------------------------ Server and locale ------------------------------

    /** The country code that the geo request gave, "" until it has answered. */
    public String getCountryCode() {
        return adapter.get(KEY_COUNTRY_CODE, "");
    }

    public void setCountryCode(String countryCode) {
        // Stored exactly as given, with no case change or validation.
        adapter.put(KEY_COUNTRY_CODE, countryCode);
    }

    /** The API address set on the debug screen, "" when none is. */
    public String getDebugBaseUrl() {
        return adapter.get(KEY_DEBUG_BASE_URL, "");
    }

    public void setDebugBaseUrl(String debugBaseUrl) {
        adapter.put(KEY_DEBUG_BASE_URL, debugBaseUrl);
    }

    public boolean isTestServerEnabled() {
        // Off by default; enableTestServer writes the flag directly, and nothing here checks
        // getDebugBaseUrl alongside it.
        return adapter.get(KEY_TEST_SERVER_ENABLED, false);
    }

    public void enableTestServer(boolean enable) {
        adapter.put(KEY_TEST_SERVER_ENABLED, enable);
    }

    public boolean isVip() {
        // False unless setVip(true) has been stored in this file.
        return adapter.get(KEY_VIP, false);
    }

    public void setVip(boolean vip) {
        adapter.put(KEY_VIP, vip);
    }

    // ------------------------------ Bookmakers ------------------------------

    /** True once the user has confirmed the betting age. */
    public boolean isBookmakerAgeValid() {
        return adapter.get(KEY_BOOKMAKER_AGE_VALID, false);
    }

    public void setBookmakerAgeValid(boolean valid) {
        adapter.put(KEY_BOOKMAKER_AGE_VALID, valid);
    }

    /** Index of the bookmaker shown last, -1 before the first. */
    public int getBookmakerPrev() {
        return adapter.get(KEY_BOOKMAKER_PREV, -1);
    }

    public void setBookmakerPrev(int index) {
        adapter.put(KEY_BOOKMAKER_PREV, index);
    }

    // ------------------------------ Content ------------------------------

    /** Tag id of the chosen favourite team, -1 when none is chosen. */
    public long getFavoriteTeamTagId() {
        return adapter.get(KEY_FAVORITE_TEAM_TAG_ID, -1L);
    }

    public void setFavoriteTeamTagId(long tagId) {
        adapter.put(KEY_FAVORITE_TEAM_TAG_ID, tagId);
    }

    public int getFeedSwipeOnboardingCount() {
        // 0 until a count is stored; the value is returned as is, so the caller does the
        // incrementing.
        return adapter.get(KEY_FEED_SWIPE_ONBOARDING_COUNT, 0);
    }

    public void setFeedSwipeOnboardingCount(int count) {
        adapter.put(KEY_FEED_SWIPE_ONBOARDING_COUNT, count);
    }

    /** Tournament ids shown in the sidebar, in the order saved; empty when none were saved. */
    public List<Long> getSidebarTournaments() {
        // A new list per call, so callers may change it without touching the saved value.
        List<Long> ids = new ArrayList<>();
        String saved = adapter.get(KEY_SIDEBAR_TOURNAMENTS, "");
        // An absent key and "" both give an empty list. Splitting "" would instead yield one empty
        // piece that parseLong rejects.
        if (TextUtils.isEmpty(saved)) {
            return ids;
        }
        for (String id : saved.split(",")) {
            // Each comma-separated piece must be a plain long. For example, "12,7,30" gives [12,
            // 7, 30], while a stray space or empty piece throws NumberFormatException.
            ids.add(Long.parseLong(id));
        }
        return ids;
    }

    public void setSidebarTournaments(List<Long> ids) {
        // Writes the ids joined by commas with no spaces, e.g. [12, 7, 30] as "12,7,30", the form
        // getSidebarTournaments splits. An empty list stores "", which reads back empty.
        adapter.put(KEY_SIDEBAR_TOURNAMENTS, TextUtils.join(",", ids));
    }

    // ------------------------------ Subscription ------------------------------

    /** Whether a subscription was bought; false until a purchase sets it. */
    public boolean hasSubscription() {
        return adapter.get(KEY_HAS_SUBSCRIPTION, false);
    }

    public void setHasSubscription(boolean hasSubscription) {
        adapter.put(KEY_HAS_SUBSCRIPTION, hasSubscription);
    }

    /** The product id of the bought subscription, null when none is bought. */
    public String getSubscriptionType() {
        // The default is null rather than "". A null put removes the key, so a cleared type and a
        // never-bought one read the same.
        return adapter.get(KEY_SUBSCRIPTION_TYPE, null);
    }

    public void setSubscriptionType(String subscriptionType) {
        adapter.put(KEY_SUBSCRIPTION_TYPE, subscriptionType);
    }

    public boolean getSubscriptionDialogShown() {
        // False until the dialog is marked shown.
        return adapter.get(KEY_SUBSCRIPTION_DIALOG_SHOWN, false);
    }

    public void setSubscriptionDialogShown(boolean shown) {
        adapter.put(KEY_SUBSCRIPTION_DIALOG_SHOWN, shown);
    }

    /** When the purchases were last checked, 0 before the first check. */
    public long getSubscriptionCheckTime() {
        return adapter.get(KEY_SUBSCRIPTION_CHECK_TIME, 0L);
    }

    // ------------------------------ Hints ------------------------------

    public boolean needToShowTextSizeHint() {
        // The one flag here that defaults to true: the hint counts as needed until
        // setNeedToShowTextSizeHint(false) is stored.
        return adapter.get(KEY_NEED_TO_SHOW_TEXT_SIZE_HINT, true);
    }

    public void setNeedToShowTextSizeHint(boolean need) {
        adapter.put(KEY_NEED_TO_SHOW_TEXT_SIZE_HINT, need);
    }

    // ------------------------------ Permissions ------------------------------

    /** True when the user refused this permission with "never ask again". */
    public boolean isPermissionDeniedForever(String permission) {
        // An unknown permission yields false, since no key exists for it.
        return adapter.get(KEY_PERMISSION_DENIED_FOREVER + permission, false);
    }

    public void setPermissionDeniedForever(String permission, boolean denied) {
        // Writes false explicitly instead of removing the key; either way the getter then returns
        // false.
        adapter.put(KEY_PERMISSION_DENIED_FOREVER + permission, denied);
    }
}
