// Stand-in for AppMetrica (com.yandex.android:mobmetricalib): reports are accepted and dropped,
// nothing is sent.
package com.yandex.metrica;

import com.yandex.metrica.profile.UserProfile;

import java.util.Map;

public final class YandexMetrica {

    private YandexMetrica() {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }

    public static void setUserProfileID(String profileId) {
    }

    public static void reportUserProfile(UserProfile profile) {
    }
}
