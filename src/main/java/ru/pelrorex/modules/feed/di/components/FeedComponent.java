/*
 * Declares the feed module's injection entry points. It exposes a BlogSource through
 * BlogSource.BlogSourceProvider and offers one inject overload per fragment, activity or source,
 * which fills in that object's dependencies when it passes itself in.
 */
package ru.pelrorex.modules.feed.di.components;

import ru.pelrorex.modules.core.ui.activities.web.UrlVideoActivity;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource;
import ru.pelrorex.modules.feed.source.BlogSource;
import ru.pelrorex.modules.feed.ui.activities.ContentActivity;
import ru.pelrorex.modules.feed.ui.fragments.ArticlesFragment;
import ru.pelrorex.modules.feed.ui.fragments.ArticlesListFragment;
import ru.pelrorex.modules.feed.ui.fragments.BlogFragment;
import ru.pelrorex.modules.feed.ui.fragments.BlogsFragment;
import ru.pelrorex.modules.feed.ui.fragments.BookmarksFragment;
import ru.pelrorex.modules.feed.ui.fragments.FeedContentFragment;
import ru.pelrorex.modules.feed.ui.fragments.NewsFragment;
import ru.pelrorex.modules.feed.ui.fragments.NewsListFragment;
import ru.pelrorex.modules.feed.ui.fragments.PostsListFragment;
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment;

public interface FeedComponent extends BlogSource.BlogSourceProvider {
    /**
     * Implementing this provider method lets the component itself be handed to code that only
     * needs a BlogSource supplier.
     */
    @Override
    BlogSource getBlogSource();

    void inject(BookmarksSource bookmarksSource);

    void inject(ArticlesFragment articlesFragment);

    void inject(ArticlesListFragment articlesListFragment);

    void inject(BlogFragment blogFragment);

    void inject(BlogsFragment blogsFragment);

    void inject(BookmarksFragment bookmarksFragment);

    /**
     * The overload is chosen by the argument's static type, so a FeedContentFragment reference
     * lands here whatever the parameter is called.
     */
    void inject(FeedContentFragment newsFragment);

    void inject(NewsFragment newsFragment);

    void inject(NewsListFragment newsListFragment);

    void inject(PostsListFragment postsListFragment);

    void inject(TagFeedFragment tagFeedFragment);

    void inject(ContentActivity contentActivity);

    /**
     * The only target outside the feed packages; it comes from the core module's web activities.
     */
    void inject(UrlVideoActivity urlVideoActivity);
}
