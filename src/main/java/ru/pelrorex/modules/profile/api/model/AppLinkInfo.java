/*
 * Holds one property and content pair; PageInfo.getLinksMap turns a list of these into a map,
 * where the property becomes the key and the content the value.
 */
package ru.pelrorex.modules.profile.api.model;

/**
 * One app link meta tag of a document's page, e.g. property "al:android:url" with its content.
 */
public class AppLinkInfo {

    private final String property;
    private final String content;

    public AppLinkInfo(String property, String content) {
        this.property = property;
        this.content = content;
    }

    public String getProperty() {
        return property;
    }

    public String getContent() {
        return content;
    }
}
