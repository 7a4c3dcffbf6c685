/*
 * Works on the store of a java.net CookieManager. Both copy helpers read the cookies the store
 * would send to a URL and write them elsewhere, and neither removes anything from the source
 * store.
 */
package ru.pelrorex.modules.core.api.util.cookies;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * Moves the session cookies between hosts (the API host and its mirror) and into the WebView's
 * cookie store, so a user signed in on one stays signed in on the other.
 */
public class CookieHelper {

    /**
     * The cookie domain that covers the host and its subdomains, e.g. ".example.org" for
     * "api.example.org"; null for null.
     */
    public static String getDomainFromHost(String host) {
        if (host == null) {
            return null;
        }
        String[] labels = host.split("\\.");
        // A single-label host such as "localhost" is returned as given, without a leading dot.
        if (labels.length < 2) {
            return host;
        }
        // Keeps only the last two labels, so "a.b.example.org" gives ".example.org".
        return "." + labels[labels.length - 2] + "." + labels[labels.length - 1];
    }

    /** Stores every cookie that fromUrl gets under toUrl too. */
    public static void copyCookies(CookieManager cookieManager, String fromUrl, String toUrl) {
        // URI.create throws IllegalArgumentException for a malformed address.
        URI from = URI.create(fromUrl);
        URI to = URI.create(toUrl);
        List<HttpCookie> cookies = cookieManager.getCookieStore().get(from);
        for (HttpCookie cookie : cookies) {
            // Cloned so that the domain change below does not alter the cookie still stored for
            // fromUrl.
            HttpCookie copy = (HttpCookie) cookie.clone();
            // Pins the copy to toUrl's exact host.
            copy.setDomain(to.getHost());
            cookieManager.getCookieStore().add(to, copy);
        }
    }

    /** Hands every cookie that url gets to the WebView's cookie store for that url. */
    public static void copyCookiesToWebCookieManager(CookieManager cookieManager,
                                                     android.webkit.CookieManager webCookieManager,
                                                     String url) {
        List<HttpCookie> cookies = cookieManager.getCookieStore().get(URI.create(url));
        for (HttpCookie cookie : cookies) {
            // Only the name and value travel, with path set to /; expiry, domain and secure flags
            // are not carried over, so the WebView keeps them as host-only session cookies for
            // url.
            webCookieManager.setCookie(url, cookie.getName() + "=" + cookie.getValue() + "; path=/");
        }
        // Writes the WebView's cookies to storage now rather than at some later time.
        webCookieManager.flush();
    }
}
