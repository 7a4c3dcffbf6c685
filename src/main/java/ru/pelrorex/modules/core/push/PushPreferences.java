/*
 * Keeps push-notification settings and push bookkeeping in one preferences store named
 * "push_preferences", reached through PreferencesAdapter. Boolean switches are read with a
 * fallback chosen per method, while initDefaults writes first-run values only for keys that have
 * never been written, so choices the user made survive later calls. The hashed flag keys record
 * pending subscription, settings and registration work, and the public get(key) lets
 * PushRequest.Builder look up per-event switches by their key.
 */
package ru.pelrorex.modules.core.push;

import android.content.Context;

import javax.inject.Inject;

import ru.pelrorex.modules.core.user.PreferencesAdapter;
import ru.pelrorex.modules.utils.text.StringUtils;

public class PushPreferences {

    /**
     * The stored key is the StringUtils.md5 result of the literal, not the literal itself, so any
     * reader of this flag has to go through these constants rather than the plain text.
     */
    static final String KEY_NEED_SUBSCRIPTIONS_UPDATE = StringUtils.md5("key_need_subscriptions_update");

    static final String KEY_NEED_SETTINGS_UPDATE = StringUtils.md5("key_need_settings_update");

    static final String KEY_NEED_REGISTRATION = StringUtils.md5("key_need_registration");

    private final PreferencesAdapter adapter;

    @Inject
    public PushPreferences(Context context) {
        this.adapter = PreferencesAdapter.newInstance(context, "push_preferences");
    }

    public boolean arePushesEnabled() {
        return get("push_is_enabled", true);
    }

    public void setPushesEnabled(boolean enabled) {
        set("push_is_enabled", enabled);
    }

    public boolean areMatchPushesEnabled() {
        return get("match_pushes_enabled", true);
    }

    public void setMatchPushesEnabled(boolean enabled) {
        set("match_pushes_enabled", enabled);
    }

    public void setFantasyEnabled(boolean enabled) {
        set("fantasy_enabled", enabled);
    }

    public boolean areBreakingNewsEnabled() {
        return get("breaking_news", true);
    }

    public void setBreakingNewsEnabled(boolean enabled) {
        set("breaking_news", enabled);
    }

    public boolean areFavoriteSportsEnabled() {
        // Before initDefaults runs this returns true, but initDefaults stores false for
        // "fav_sections", so afterwards it returns false until changed; "fav_tags" below behaves
        // the same way.
        return get("fav_sections", true);
    }

    public void setFavoriteSportsEnabled(boolean enabled) {
        set("fav_sections", enabled);
    }

    public boolean areFavoriteTagsEnabled() {
        return get("fav_tags", true);
    }

    public void setFavoriteTagsEnabled(boolean enabled) {
        set("fav_tags", enabled);
    }

    public boolean isCommentReplyEnabled() {
        return get("comment_reply_enabled", true);
    }

    public void setCommentReplyEnabled(boolean enabled) {
        set("comment_reply_enabled", enabled);
    }

    public String getPushTokenId() {
        // Reads the same key setRegistrationId writes, and yields an empty string until a
        // registration id has been stored.
        return adapter.get("registration_id", "");
    }

    public void setRegistrationId(String registrationId) {
        adapter.put("registration_id", registrationId);
    }

    public int getVersionCode() {
        // -1 means no version code has been stored yet.
        return adapter.get("version_code", -1);
    }

    public void setVersionCode(int versionCode) {
        adapter.put("version_code", versionCode);
    }

    public int getGPSConnectionCode() {
        // -1 when the key has never been written.
        return adapter.get("gps_can_be_fixed", -1);
    }

    /**
     * @return {@code false} by default
     */
    public boolean get(String key) {
        // Any key never written reads as false here, unlike the typed getters above, which fall
        // back to true.
        return get(key, false);
    }

    private boolean get(String key, boolean defaultValue) {
        return adapter.get(key, defaultValue);
    }

    public void set(String key, boolean value) {
        adapter.put(key, value);
    }

    private void setIfNeed(String key, boolean value) {
        // Writes only absent keys, so a value already stored, whether a default or a user change,
        // is never overwritten.
        if (adapter.notSet(key)) {
            set(key, value);
        }
    }

    public void setNeedToUpdateSubscriptions(boolean needed) {
        adapter.put(KEY_NEED_SUBSCRIPTIONS_UPDATE, needed);
    }

    void setNeedToUpdateSettings(boolean needed) {
        adapter.put(KEY_NEED_SETTINGS_UPDATE, needed);
    }

    void setNeedToRegister(boolean needed) {
        adapter.put(KEY_NEED_REGISTRATION, needed);
    }

    boolean needToUpdateSubscriptions() {
        return adapter.get(KEY_NEED_SUBSCRIPTIONS_UPDATE, false);
    }

    boolean needToUpdateSettings() {
        return adapter.get(KEY_NEED_SETTINGS_UPDATE, false);
    }

    boolean needToRegister() {
        // All three pending-work flags read false until explicitly set to true.
        return adapter.get(KEY_NEED_REGISTRATION, false);
    }



    /**
     * Can be called repeatedly: each line writes only when its key is absent, so for a given key
     * only the first call on a fresh store has an effect.
     */
    public void initDefaults() {
        setIfNeed("push_is_enabled", true);
        setIfNeed("match_pushes_enabled", true);
        setIfNeed("fantasy_enabled", true);
        setIfNeed("breaking_news", true);
        setIfNeed("comment_reply_enabled", true);
        setIfNeed("fav_sections", false);
        setIfNeed("fav_tags", false);
        setIfNeed("before_match_start", false);
        setIfNeed("match_team_player", false);
        setIfNeed("match_yellow_card", false);
        setIfNeed("match_red_card", true);
        setIfNeed("match_break", false);
        setIfNeed("match_start", true);
        setIfNeed("match_goal", true);
        setIfNeed("match_end", true);
        setIfNeed("match_video", false);

        setIfNeed("hockey_before_match_start", false);
        setIfNeed("hockey_period_start", true);
        setIfNeed("hockey_match_start", true);
        setIfNeed("hockey_match_end", true);
        setIfNeed("hockey_match_break", true);
        setIfNeed("hockey_match_goal", true);
    }
}
