/*
 * A mutable copy of a video for the list, with the same fields as MatchVideoDTO but a setter for
 * each. After the user likes a video, its likes count and liked flag can be changed on this object
 * in place.
 */
package ru.pelrorex.modules.match.legacy.api.model;

/**
 * A video of a match as its list shows it; the user can like it once.
 */
public class MatchVideo {

    private long id;
    private String title;
    private String info;
    private String url;
    private String thumbnailUrl;
    /**
     * Nothing here ties likesCount to liked, so a caller that sets liked to true must update the
     * count separately.
     */
    private int likesCount;
    private boolean liked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

}
