/*
 * Lists the sign-in methods, each with a short code, a display name and an analytics name, and
 * maps a code string back to its constant.
 */
package ru.pelrorex.modules.core.api.params;

public enum AuthType {
    MAIL("mail", "Sports.ru", "sportsru", "mail"),
    VK("vk", "ВКонтакте", "vkontakte", "vk"),
    FACEBOOK("fb", "Facebook", "facebook", "fb"),
    GOOGLE("g+", "Google+", "google", "google");

    public final String code;
    public final String displayName;
    public final String analyticsName;


    AuthType(String code, String displayName, String socialName, String analyticsName) {
        this.code = code;
        this.displayName = displayName;
        this.analyticsName = analyticsName;
    }

    /**
     * Scans the constants in declaration order and returns null for an unknown or null code; for
     * example "g+" gives GOOGLE, while "google" gives null.
     */
    public static AuthType findByCode(String code) {
        for (AuthType i : values())
            if (i.code.equals(code))
                return i;
        return null;
    }
}
