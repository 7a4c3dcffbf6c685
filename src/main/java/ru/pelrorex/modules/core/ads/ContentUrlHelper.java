/*
 * Turns a category's site link into page addresses under the app's default domain: the category
 * page, or its news, articles or blogs subpage. Every address ends in a slash, so a suffix is
 * appended directly.
 */
package ru.pelrorex.modules.core.ads;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.storage.model.categories.Category;

/**
 * Builds the site address of the page a feed screen stands for; ad requests send it as their
 * content URL.
 */
public class ContentUrlHelper {

    private final String baseUrl;

    public ContentUrlHelper(ApplicationConfig appConfig) {
        // The trailing slash lets category links and suffixes be appended without adding one.
        this.baseUrl = "https://" + appConfig.getDefaultDomain() + "/";
    }

    /**
     * The site's main page, also the default content URL of every ad request.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public String getIndexFeedUrl(Category category) {
        return getCategoryUrl(category);
    }

    public String getNewsFeedUrl(Category category) {
        return getCategoryUrl(category) + "news/";
    }

    public String getArticlesFeedUrl(Category category) {
        return getCategoryUrl(category) + "articles/";
    }

    public String getBlogsFeedUrl(Category category) {
        return getCategoryUrl(category) + "blogs/";
    }

    /**
     * A category without a link (the main feed) stands for the whole site.
     */
    private String getCategoryUrl(Category category) {
        String link = category.getLink();
        if (link == null) {
            return baseUrl;
        }
        // Strips leading and trailing slashes only. For a link "/football/" the result is baseUrl
        // + "football/", and the news feed URL adds "news/" to that. A link made only of slashes
        // becomes empty and falls back to baseUrl.
        link = link.replaceAll("^/+|/+$", "");
        return link.isEmpty() ? baseUrl : baseUrl + link + "/";
    }
}
