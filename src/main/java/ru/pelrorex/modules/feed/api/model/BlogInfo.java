/*
 * Lombok's @Getter makes a getter for each field, nested BlogAuthor's too; for the boolean
 * canPublish it makes isCanPublish(), beside the hand-written canPublish(). With no setters,
 * fields hold their defaults unless set reflectively.
 */
package ru.pelrorex.modules.feed.api.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * Blog's card: name, title, founder, authors, post count and creation time (in seconds, -1 when unknown).
 */
@Getter
public class BlogInfo {

    private long id;

    private String name;

    private String title;

    private String subtitle;

    private String desc;

    private String userName;

    private long postedTime = -1;

    private int postCount;

    private boolean canPublish;

    private List<BlogAuthor> authors = new ArrayList<>();

    public boolean canPublish() {
        return canPublish;
    }

    @Getter
    public static class BlogAuthor {

        private long userId;

        private String userName;
    }
}
