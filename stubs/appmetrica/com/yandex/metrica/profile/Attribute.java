// Stand-in for AppMetrica's profile attributes (com.yandex.android:mobmetricalib): an attribute is
// a name, and withValue gives an update holding the value.
package com.yandex.metrica.profile;

public final class Attribute {

    private final String key;

    private Attribute(String key) {
        this.key = key;
    }

    public static Attribute name() {
        return new Attribute("name");
    }

    public static Attribute notificationsEnabled() {
        return new Attribute("notifications_enabled");
    }

    public static Attribute customString(String key) {
        return new Attribute(key);
    }

    public Update withValue(Object value) {
        return new Update(key, value);
    }

    public static final class Update {
        final String key;
        final Object value;

        Update(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
