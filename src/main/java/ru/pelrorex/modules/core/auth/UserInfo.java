/*
 * Read-only profile with a nested Image that holds only a URL. Photo and avatar are separate Image
 * objects, and either may be null, so check the object before reading its url.
 */
package ru.pelrorex.modules.core.auth;

/**
 * Profile of the signed-in user as the server knows it; authorized is false once the session has
 * ended on the server. Photo and avatar may be absent.
 */
public class UserInfo {

    private boolean authorized;
    private long id;
    private String name;
    private Image photo;
    private Image avatar;

    public boolean isAuthorized() {
        return authorized;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Image getPhoto() {
        return photo;
    }

    public Image getAvatar() {
        return avatar;
    }

    /**
     * A picture reduced to its address.
     */
    public static class Image {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
