/*
 * Contract for opening app links through the activity held between register and unregister;
 * handleAppLink takes either a parsed link or raw text.
 */
package ru.pelrorex.modules.core.applinks;

import android.app.Activity;

/**
 * Opens the screen that an app link points to, from the activity registered last.
 */
public interface IAppLinkHandler {

    /**
     * The activity that opens the screens; kept until {@link #unregister()}.
     */
    void register(Activity activity);

    /**
     * Releases the activity given to register.
     */
    void unregister();

    void handleAppLink(AppLink appLink);

    /**
     * @param appLinkUri the app link as text (may be null)
     * @param fallbackUrl the web address to open when the link can't be handled in the app
     */
    void handleAppLink(String appLinkUri, String fallbackUrl);
}
