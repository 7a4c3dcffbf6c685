/*
 * Reads the session id from AuthManager and, when one is present, adds it as a cookie covering the
 * whole host of the current base URL.
 */
package ru.pelrorex.modules.core.tasks.update;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;

import javax.inject.Inject;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.utils.text.StringUtils;

/**
 * Moves the session id that older versions kept in preferences into the cookie store, as the
 * session cookie of the site, so a signed-in user stays signed in after the update.
 */
public class TransferCookies {

    static final String SESSION_COOKIE = "sid";

    private final AuthManager authManager;
    private final CookieManager cookieManager;
    private final ILocaleHolder localeHolder;

    @Inject
    public TransferCookies(AuthManager authManager, CookieManager cookieManager, ILocaleHolder localeHolder) {
        this.authManager = authManager;
        this.cookieManager = cookieManager;
        this.localeHolder = localeHolder;
    }

    public void run() {
        String sid = authManager.getSid();
        if (StringUtils.emptyOrNull(sid)) {
            return;
        }
        // URI.create throws if the base URL is malformed. Otherwise its host becomes the cookie
        // domain, and the path "/" covers every page on that host.
        URI uri = URI.create(localeHolder.getBaseUrl());
        HttpCookie cookie = new HttpCookie(SESSION_COOKIE, sid);
        cookie.setDomain(uri.getHost());
        cookie.setPath("/");
        // Under the CookieStore contract, a cookie already held for this URI is replaced by the
        // new one, so repeated runs keep a single session cookie.
        cookieManager.getCookieStore().add(uri, cookie);
    }
}
