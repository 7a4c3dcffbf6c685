/*
 * Sends analytics to the YandexMetrica SDK. Events, user properties and screen views are each
 * reported under a fixed event name (Event, UserProperty, ScreenView) with an attribute map built
 * by a private helper. trackUserProfile instead sets the profile ID to the injected androidId and
 * reports a profile assembled from auth, push and app preference state, which is read when the
 * method is called. The class holds only injected references and builds a new map on each call.
 */
package ru.pelrorex.modules.core.analytics;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.utils.text.StringUtils;

public final class Appmetrica {
    private final String androidId;
    private final AuthManager authManager;
    private final AppPreferences prefs;
    private final PushPreferences pushPrefs;

    @Inject
    Appmetrica(String androidId, AuthManager authManager, AppPreferences appPreferences, PushPreferences pushPreferences) {
        this.androidId = androidId;
        this.authManager = authManager;
        this.prefs = appPreferences;
        this.pushPrefs = pushPreferences;
    }

    public void track(String name, Object value) {
        YandexMetrica.reportEvent("Event", createEventAttributes(name, value));
    }

    public void track(String name, Object value, String screenName) {
        // Routes through the map overload, so the three-key map with screen_name is reported under
        // the same Event name as the two-argument form.
        track(createEventAttributes(name, value, screenName));
    }

    /**
     * Reports the given map unchanged under Event. Callers must supply keys such as event_name and
     * event_value themselves if their data should line up with the other overloads.
     */
    public void track(Map<String, Object> parameters) {
        YandexMetrica.reportEvent("Event", parameters);
    }

    public void trackProperty(String name, Object value) {
        YandexMetrica.reportEvent("UserProperty", createPropertyAttributes(name, value));
    }

    public void trackScreenStart(String screenName) {
        YandexMetrica.reportEvent("ScreenView", createScreenAttributes(screenName));
    }

    public void trackUserProfile() {
        YandexMetrica.setUserProfileID(this.androidId);
        YandexMetrica.reportUserProfile(createUserProfile());
    }

    private Map<String, Object> createEventAttributes(String eventName, Object value) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("event_name", eventName);
        params.put("event_value", value);
        return params;
    }

    private Map<String, Object> createEventAttributes(String eventName, Object value, String screenName) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("event_name", eventName);
        params.put("event_value", value);
        params.put("screen_name", screenName);
        return params;
    }

    private Map<String, Object> createPropertyAttributes(String name, Object value) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("property_name", name);
        params.put("property_value", value);
        return params;
    }

    private Map<String, Object> createScreenAttributes(String screenName) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("screen_name", screenName);
        return params;
    }

    private UserProfile createUserProfile() {
        String userId;
        String subscriptionType;

        // getId is read twice. Ids of zero or below, such as -1, become the string "0", while an
        // id of 42 becomes "42".
        if (this.authManager.getId() > 0) {
            userId = String.valueOf(this.authManager.getId());
        } else {
            userId = "0";
        }
        boolean pushEnabled = this.pushPrefs.arePushesEnabled();
        subscriptionType = this.prefs.getSubscriptionType();
        // Whenever StringUtils.notEmpty rejects the stored value, it is replaced with
        // no_subscription so the custom attribute still gets a value.
        if (!StringUtils.notEmpty(subscriptionType)) {
            subscriptionType = "no_subscription";
        }

        UserProfile.Builder userProfile = UserProfile.newBuilder();
        // The user id string is stored in the standard name attribute, not in a dedicated id
        // field.
        userProfile.apply(Attribute.name().withValue(userId));
        userProfile.apply(Attribute.notificationsEnabled().withValue(pushEnabled));
        userProfile.apply(Attribute.customString("paid_subscription").withValue(subscriptionType));
        return userProfile.build();
    }
}
