/*
 * Turns partial links into absolute ones: normalize(url, baseUrl) joins root paths to the base and
 * passes every other link to normalize(url); replaceHttps is a separate step.
 */
package ru.pelrorex.modules.utils.text;

/**
 * Makes the links that the server and the editors give openable: "//host/x" and "/x" get a scheme
 * and a host, plain http becomes https.
 */
public class UrlNormalizer {

    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    /**
     * A link without a scheme is taken for a web address: "//host/x" and "host/x" get https.
     */
    public static String normalize(String url) {
        // Tested first, as "//host/x" contains no "://" and the next check would add a second pair
        // of slashes.
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        // Any text containing "://" is left as is, plain http included.
        if (!url.contains("://")) {
            return HTTPS + url;
        }
        return url;
    }

    /**
     * A path from the site's root ("/x") is put under baseUrl; other links as normalize(url).
     * Null or blank gives null.
     */
    public static String normalize(String url, String baseUrl) {
        if (StringUtils.emptyOrNull(url)) {
            return null;
        }
        if (url.startsWith("/") && !url.startsWith("//")) {
            // One trailing slash of the base is dropped so the join has a single slash: base "b/"
            // and "/x" give "b/x".
            return (baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl) + url;
        }
        return normalize(url);
    }

    public static String replaceHttps(String url) {
        if (url.startsWith(HTTP)) {
            return HTTPS + url.substring(HTTP.length());
        }
        return url;
    }
}
