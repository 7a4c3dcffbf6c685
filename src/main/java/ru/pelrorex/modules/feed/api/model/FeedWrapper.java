/*
 * Response envelope for feed endpoints, which put the item list under one of several JSON keys.
 */
package ru.pelrorex.modules.feed.api.model;

import java.util.List;

public class FeedWrapper {

    private List<Feed> feed;
    private List<Feed> news;
    private List<Feed> lenta;
    private List<Feed> posts;
    private List<Feed> mainnews;
    private List<Feed> materials;
    private List<Feed> blogposts;

    /**
     * Checks the keys in a fixed order, so a response with both feed and news returns only feed;
     * returns null when all seven are absent.
     */
    public List<Feed> unwrap() {
        if (feed != null) return feed;
        if (news != null) return news;
        if (lenta != null) return lenta;
        if (posts != null) return posts;
        if (mainnews != null) return mainnews;
        if (materials != null) return materials;
        if (blogposts != null) return blogposts;

        return null;
    }
}
