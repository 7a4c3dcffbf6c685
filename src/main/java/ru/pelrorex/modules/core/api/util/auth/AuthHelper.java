/*
 * Static helper that turns a user id into a profile path and starts AppLinkActivity with it.
 */
package ru.pelrorex.modules.core.api.util.auth;

import android.content.Context;

import java.util.Locale;

import ru.pelrorex.modules.core.applinks.AppLink;
import ru.pelrorex.modules.core.ui.activities.AppLinkActivity;

/**
 * Opens users' pages. A user's profile is a page of the site; its link is site-relative, and the
 * app's link handler opens it on the site the app works with.
 */
public class AuthHelper {

    /**
     * Site-relative path; %d takes the user id.
     */
    private static final String PROFILE_PATH = "/profile/%d/";

    /** Does nothing without a context (e.g. from a fragment that has left its activity). */
    public static void openUserProfile(Context context, long userId) {
        if (context == null) {
            return;
        }
        // Locale.US keeps the id in ASCII digits whatever the device locale, so 42 gives
        // "/profile/42/"; the second AppLink argument is null.
        AppLink appLink = new AppLink(String.format(Locale.US, PROFILE_PATH, userId), null);
        context.startActivity(AppLinkActivity.pushIntent(context, appLink));
    }
}
