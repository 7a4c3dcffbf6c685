/*
 * Stores the user's old-tour version as an enum constant name under a single preferences key.
 * getTourVersion falls back to an app-dependent default whenever that value is missing or unknown.
 * It saves the default through setTourVersion, so the analytics property is reported then as well.
 * Every set both stores the version and reports it.
 */
package ru.pelrorex.modules.tour.managers;

import android.content.Context;

import java.util.Locale;

import javax.inject.Inject;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.UserProperties;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Which version of the old tour the user gets. The first one asked for is kept in the preferences:
 * the video tour for the scores-and-video app, the square buttons for the others. The debug
 * version dialog can change it; each version in use is reported as a user property.
 */
public class TourVersionManager {

    private static final String KEY_TOUR_VERSION = "tour_version";

    private final AppPreferences preferences;
    private final Analytics analytics;
    private final ApplicationConfig config;

    @Inject
    public TourVersionManager(Context context, AppPreferences preferences, Analytics analytics, ApplicationConfig config) {
        this.preferences = preferences;
        this.analytics = analytics;
        this.config = config;
    }

    public TourVersion getTourVersion() {
        // A missing key reads as empty, which byName maps to null, so the first call always takes
        // the default branch.
        TourVersion version = TourVersion.byName(preferences.getAdapter().get(KEY_TOUR_VERSION, ""));
        if (version == null) {
            version = ApplicationConfig.isScoresAndVideo(config) ? TourVersion.VIDEO : TourVersion.SQUARE_BUTTONS;
            setTourVersion(version);
        }
        return version;
    }

    public void setTourVersion(TourVersion version) {
        // Saved by constant name, so renaming a constant makes stored values unknown and sends
        // those users back to the default.
        preferences.getAdapter().put(KEY_TOUR_VERSION, version.name());
        // For example, ROUND_BUTTONS is reported as "round_buttons"; Locale.US keeps the
        // lowercasing independent of the device language.
        analytics.trackProperty(UserProperties.TOUR_VERSION, version.name().toLowerCase(Locale.US));
    }

    public enum TourVersion {
        SQUARE_BUTTONS,
        ROUND_BUTTONS,
        VIDEO;

        /** Null for an unknown or empty name. */
        static TourVersion byName(String name) {
            for (TourVersion version : values()) {
                if (version.name().equals(name)) {
                    return version;
                }
            }
            return null;
        }
    }
}
