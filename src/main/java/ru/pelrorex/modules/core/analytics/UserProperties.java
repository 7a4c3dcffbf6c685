/*
 * Lists the user properties used in analytics, each mapped to the string exposed in
 * appmetricaEventName. The constant name and the reported string can differ, as with TOUR_VERSION,
 * which reports mvt_tour.
 */
package ru.pelrorex.modules.core.analytics;

public enum UserProperties {
    LOCALE("locale"),
    AUTH_BY("auth_by"),
    AUTH_VIA("auth_via"),
    FAVORITES_COUNT("fav_count"),
    PUSH_STATE("push_state"),
    PUSH_STATE_SYSTEM("push_state_system"),
    PUSH_REPLIES("push_replies"),
    PUSH_FLAGS("push_flags"),
    TOUR_VERSION("mvt_tour"),
    FAVORITES_SPORTS("fav_sport"),
    PUSH_TOKEN("push_token"),
    AB_TEST_OPTION_RECOMMENDER("ab_test_recommender");

    public final String appmetricaEventName;

    private UserProperties(String appmetricaEventName) {
        this.appmetricaEventName = appmetricaEventName;
    }
}
