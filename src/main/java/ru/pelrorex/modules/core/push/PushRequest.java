/*
 * Collects push-subscription parameters into a string-keyed map through a fluent Builder. build
 * wraps the builder's own map, not a copy, and stamps "platform" as "GCM". Package code reads the
 * result back with hasKey and get, and the two key arrays list which map keys are required and
 * which optional.
 */
package ru.pelrorex.modules.core.push;

import java.util.HashMap;
import java.util.Map;

import ru.pelrorex.modules.core.util.StringBooleanPair;

public class PushRequest {

    /**
     * "platform" is present after every build because the constructor writes it; the other four
     * appear only if the matching Builder setter was called.
     */
    static final String[] REQUIRED_PARAMETERS =
            {"platform", "token", "language", "locale", "timezone"};

    static final String[] OPTIONAL_PARAMETERS =
            {"events", "fav_teams", "fav_tags", "sections", "types", "sandbox", "fav_teams_rm", "events_rm"};


    /**
     * Shares the Builder's map instance: building twice from one Builder gives two requests over
     * the same map, and later setter calls on that Builder change requests already built.
     */
    private final transient Map<String, Object> map;

    @SuppressWarnings("PMD.UnusedPrivateMethod")
    private PushRequest(Builder builder) {
        this.map = builder.map;

        // Overwrites any earlier "platform" value, and does so in the shared builder map.
        map.put("platform", "GCM");
    }

    boolean hasKey(String key) {
        return map.containsKey(key);
    }

    Object get(String key) {
        return map.get(key);
    }


    public static class TypesHolder {

        private final StringBooleanPair[] stringBooleanPairs;

        @SuppressWarnings("PMD.UnusedPrivateMethod")
        private TypesHolder(StringBooleanPair[] stringBooleanPairs) {
            this.stringBooleanPairs = stringBooleanPairs;
        }

        public StringBooleanPair[] getStringBooleanPairs() {
            return stringBooleanPairs;
        }
    }

    public static class Builder {

        private final Map<String, Object> map = new HashMap<>();

        public Builder initTypes(boolean appEnabled, boolean matchEventsEnabled, PushPreferences prefs) {
            final PushEventType[] types = PushEventType.values();
            final int length = types.length;
            final StringBooleanPair[] stringBooleanPairs = new StringBooleanPair[length];

            for (int i = 0; i < length; i++) {
                final PushEventType type = types[i];
                // A type is on only if the app switch is on, match events are allowed or the type
                // is not a match event, and its own preference is true; e.g. appEnabled true and
                // matchEventsEnabled false give false for every match event even when its
                // preference is true, while a non-match type with a true preference stays true.
                // prefs.get returns false for unset keys.
                final boolean current = appEnabled && (!type.isMatchEvent() || matchEventsEnabled) && prefs.get(type.getPreferenceKey());

                // Pairs follow PushEventType declaration order, one per constant, named by the
                // constant's name().
                stringBooleanPairs[i] = new StringBooleanPair(type.name(), current);
            }

            map.put("types", new TypesHolder(stringBooleanPairs));

            return this;
        }

        public Builder setToken(String token) {
            put("token", token);
            return this;
        }

        public Builder setSandbox(boolean sandbox) {
            put("sandbox", sandbox);
            return this;
        }

        public Builder setRemoveFavoriteTeams(boolean remove) {
            put("fav_teams_rm", remove);
            return this;
        }

        public Builder setRemoveEvents(boolean remove) {
            put("events_rm", remove);
            return this;
        }

        public Builder setTagIds(long[] tagIds) {
            put("fav_tags", tagIds);
            return this;
        }

        public Builder setCategories(long[] categories) {
            put("sections", categories);
            return this;
        }

        public Builder setEvents(long[] eventIds) {
            put("events", eventIds);
            return this;
        }

        public Builder setLanguage(PushLanguage language) {
            // language must be non-null, since getCode is called on it; only the code is stored.
            put("language", language.getCode());
            return this;
        }

        public Builder setLocale(String locale) {
            put("locale", locale);
            return this;
        }

        public Builder setTimeZone(String timeZone) {
            put("timezone", timeZone);
            return this;
        }


        private void put(String key, Object value) {
            map.put(key, value);
        }

        public PushRequest build() {
            return new PushRequest(this);
        }
    }
}
