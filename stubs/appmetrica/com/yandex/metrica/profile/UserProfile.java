// Stand-in for AppMetrica's user profile (com.yandex.android:mobmetricalib): it only collects the
// updates it is given.
package com.yandex.metrica.profile;

import java.util.ArrayList;
import java.util.List;

public final class UserProfile {

    private final List<Attribute.Update> updates;

    private UserProfile(List<Attribute.Update> updates) {
        this.updates = updates;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<Attribute.Update> updates = new ArrayList<>();

        public Builder apply(Attribute.Update update) {
            updates.add(update);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(new ArrayList<>(updates));
        }
    }
}
