/*
 * Holds a document's page data; the app links are reachable only as a map, and mobileUrl is stored
 * without a getter.
 */
package ru.pelrorex.modules.profile.api.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page data of a document: its app links and mobile url.
 */
public class PageInfo {

    private final List<AppLinkInfo> appLinks;
    private final String mobileUrl;

    public PageInfo(List<AppLinkInfo> appLinks, String mobileUrl) {
        this.appLinks = appLinks;
        this.mobileUrl = mobileUrl;
    }

    /**
     * The app links keyed by property; a property given twice keeps its last content.
     */
    public Map<String, String> getLinksMap() {
        // A new map on each call, so a caller may change it without touching appLinks.
        Map<String, String> links = new HashMap<>();
        // A null list gives an empty map, never null.
        if (appLinks != null) {
            for (AppLinkInfo link : appLinks) {
                links.put(link.getProperty(), link.getContent());
            }
        }
        return links;
    }
}
