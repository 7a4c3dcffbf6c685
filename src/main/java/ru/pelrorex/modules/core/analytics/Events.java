/*
 * Holds the analytics event names and format patterns, plus helpers that build per-document event
 * names from a DocType or a document id. The static initializer assigns most of the constants.
 * RATE and RATE_ALTERNATIVE are private and can be reached only through getRateEvent and
 * getAlternativeRateEvent, which both delegate to createRateEvent.
 */
package ru.pelrorex.modules.core.analytics;

import ru.pelrorex.modules.core.api.params.DocType;

public final class Events {
    public static String LOGIN;
    public static String LOGIN_DATA;
    public static String LOGOUT;
    public static String MASTER_CARD;
    public static String MASTER_CARD_SIDEBAR;
    public static String OTHER;
    public static String OTHER_APPS;
    public static String PUSH_OPEN;
    public static String PUSH_OWN_AUTO;
    public static String PUSH_OWN_CUSTOM;
    public static String PUSH_RECEIVED;
    public static String PUSH_REPLY;
    private static String RATE;
    private static String RATE_ALTERNATIVE;
    public static String SCREEN_EVENT;
    public static String SHARE_APP;
    public static String SIGN_IN_CONTINUE;
    public static String SIGN_IN_START;
    public static String SIGN_IN_SUCCESS;
    public static String SIGN_UP;
    public static String YAM_PUSH = "push_yandex";
    public static String YAM_PUSH_WITH_PARAM = "push_yandex_param";

    static {
        PUSH_OWN_AUTO = "push_own_auto";
        PUSH_OWN_CUSTOM = "push_own_custom";
        PUSH_REPLY = "push/reply";
        PUSH_RECEIVED = "push/get";
        PUSH_OPEN = "push/open";
        SIGN_IN_START = "sign_in_start";
        SIGN_IN_SUCCESS = "sign_in_success";
        SIGN_IN_CONTINUE = "sign_in_continue";
        SIGN_UP = "sign_up";
        LOGIN = "sign_in";
        LOGOUT = "sign_out";
        RATE = "%1$s_rate_%2$s";
        RATE_ALTERNATIVE = "rate_%1$s/%2$s";
        // Takes two positional arguments, for example formatting with a and b gives a/b.
        LOGIN_DATA = "%1$s/%2$s";
        SHARE_APP = "app_share";
        SCREEN_EVENT = "ScreenView";
        MASTER_CARD = "mastercard";
        MASTER_CARD_SIDEBAR = "sidebar/mastercard";
        OTHER = "other";
        OTHER_APPS = "other_apps";
    }

    public static String getTypeConstant(DocType type) {
        // Passing a null type throws NullPointerException from the switch. Any DocType other than
        // the four listed yields null.
        switch (type) {
            case NEWS:
                return "news";
            case MATERIAL:
                return "article";
            case BLOG_POST:
                return "blog_post";
            case STATUS:
                return "status";
            default:
                return null;
        }
    }

    /**
     * For example, NEWS gives news_share and MATERIAL gives article_share. Unmapped types return
     * null instead of an event name.
     */
    public static String getShareEvent(DocType type) {
        String typeConstant = getTypeConstant(type);
        if (typeConstant != null) {
            return String.format("%s_share", typeConstant);
        }
        return null;
    }

    public static String getRateEvent(String docId, int rating) {
        return createRateEvent(RATE, docId, rating);
    }

    public static String getAlternativeRateEvent(String docId, int rating) {
        return createRateEvent(RATE_ALTERNATIVE, docId, rating);
    }

    /**
     * For example, docId 15 with rating 1 gives 15_rate_plus under RATE and rate_15/plus under
     * RATE_ALTERNATIVE. Every rating other than 1, including 0 or 5, maps to minus. A null docId
     * returns null.
     */
    private static String createRateEvent(String format, String docId, int rating) {
        if (docId != null) {
            return String.format(format, docId, rating == 1 ? "plus" : "minus");
        }
        return null;
    }
}
