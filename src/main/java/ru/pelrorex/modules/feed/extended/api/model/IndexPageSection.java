/*
 * Holds one section of the index page: Gson fills its title, doc type id and button title, and
 * IndexPageSectionDeserializer fills the transient item list that matches the doc type. unwrap
 * then flattens the section into a display list of DocTypable entries. It puts a SectionTitle in
 * front of the items and a SectionButton after them when those texts are set. The has methods
 * decide in unwrap whether anything is shown at all.
 */
package ru.pelrorex.modules.feed.extended.api.model;

import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.entities.DocTypable;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.model.poll.Poll;
import ru.pelrorex.modules.feed.entities.SectionButton;
import ru.pelrorex.modules.feed.entities.SectionTitle;
import ru.pelrorex.modules.feed.extended.entities.IndexVideoGallery;
import ru.pelrorex.modules.feed.extended.entities.MatchesBlock;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.legacy.api.model.MatchDTO;
import ru.pelrorex.modules.utils.text.StringUtils;

public class IndexPageSection {


    private String title;
    private int docTypeId;
    private String buttonTitle;
    /**
     * Transient so Gson skips these lists when parsing the section; they are set only through the
     * setters.
     */
    private transient List<Feed> feed;
    private transient List<Poll> polls;
    private transient List<Trend> trends;
    private transient List<IndexVideo> videos;
    private transient List<List<MatchDTO>> matches;


    public boolean hasFeed() {
        return CollectionUtils.notEmpty(feed);
    }

    public boolean hasPolls() {
        return CollectionUtils.notEmpty(polls);
    }

    public boolean hasTrends() {
        return CollectionUtils.notEmpty(trends);
    }

    public boolean hasVideos() {
        return CollectionUtils.notEmpty(videos);
    }

    public boolean hasMatches() {
        return CollectionUtils.notEmpty(matches);
    }

    /**
     * Builds a new list on each call. For example, a NEWS section titled "Top" with two feed items
     * and button text "More" gives [SectionTitle, feed1, feed2, SectionButton]. Matches become a
     * single MatchesBlock and videos a single IndexVideoGallery, while feed, trends and polls are
     * added item by item.
     */
    @SuppressWarnings("unchecked")
    public List<? extends DocTypable> unwrap() {
        List<DocTypable> docTypables = new ArrayList<>();
        // Stays false unless the section's type is one of the cases below and its list is
        // non-empty; then neither title nor button is added and the result is empty.
        boolean isWrapped = false;
        DocType docType = DocType.Companion.byId(getDocTypeId());
        switch (docType) {
            case MATCH:
                isWrapped = hasMatches();
                if (isWrapped) {
                    docTypables.add(new MatchesBlock(matches));
                }
                break;
            case NEWS:
            case MATERIAL:
            case BLOG_POST:
                isWrapped = hasFeed();
                if (isWrapped) {
                    docTypables.addAll(getFeed());
                }
                break;
            case VIDEO:
                isWrapped = hasVideos();
                if (isWrapped) {
                    docTypables.add(new IndexVideoGallery(getVideos()));
                }
                break;
            case TREND:
                isWrapped = hasTrends();
                if (isWrapped) {
                    docTypables.addAll(getTrends());
                }
                break;
            case POLL:
                isWrapped = hasPolls();
                if (isWrapped) {
                    docTypables.addAll(getPolls());
                }
                break;
        }

        String title = getTitle();
        if (isWrapped && StringUtils.notEmpty(title)) {
            // Inserted at index 0 after the items, so the title comes first whichever branch
            // filled the list.
            docTypables.add(0, new SectionTitle(title, docType));
        }

        String buttonTitle = getButtonTitle();
        // Match sections never get a button, even when a button title is present.
        if (isWrapped && StringUtils.notEmpty(buttonTitle) && docType != DocType.MATCH) {
            SectionButton button = new SectionButton();
            button.setButtonTitle(buttonTitle);
            button.setButtonDocType(docType);
            docTypables.add(button);
        }

        return docTypables;
    }

    public String getTitle() {
        return title;
    }

    public int getDocTypeId() {
        return docTypeId;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public List<Feed> getFeed() {
        return feed;
    }

    public List<Poll> getPolls() {
        return polls;
    }

    public List<Trend> getTrends() {
        return trends;
    }

    public List<IndexVideo> getVideos() {
        return videos;
    }

    public void setFeed(List<Feed> feed) {
        this.feed = feed;
    }

    public void setPolls(List<Poll> polls) {
        this.polls = polls;
    }

    public void setTrends(List<Trend> trends) {
        this.trends = trends;
    }

    public void setVideos(List<IndexVideo> videos) {
        this.videos = videos;
    }

    public void setMatches(List<List<MatchDTO>> matches) {
        this.matches = matches;
    }
}
