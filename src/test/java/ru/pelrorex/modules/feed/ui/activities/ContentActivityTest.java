/*
 * Builds ContentActivity through its own createIntent, with FeedParams holding an id and a doc
 * type, and inspects the window it shows. The first test reads the title and the web view's body,
 * then uses the menu: adding a bookmark must swap the menu item and write the bookmark's file, and
 * sharing must start a chooser whose wrapped intent carries the title and the link. The poll test
 * votes, then reopens the item to see the count go up by one. The recommendation test runs its own
 * stub server with the recommender flag on and puts the shared server's URL back afterwards.
 */
package ru.pelrorex.modules.feed.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource;
import ru.pelrorex.modules.feed.cache.params.FeedParams;
import ru.pelrorex.modules.feed.ui.view.PollVariantView;
import ru.pelrorex.start.Launcher;
import ru.pelrorex.stubs.server.StubServer;

/**
 * Reading one item: ContentActivity opened for one news id, as the app link handler opens it,
 * shows the server's title and body; bookmarking it from the menu stores the bookmark; sharing it hands
 * its title and link to the chooser.
 */
@RunWith(Launcher.HostRunner.class)
public class ContentActivityTest {

    @Test
    public void newsShowsServerTitleAndBodyIsBookmarkedAndShared() {
        FeedParams params = new FeedParams();
        params.setId(1005);
        params.setDocType(DocType.NEWS);
        Intent intent = ContentActivity.createIntent(RuntimeEnvironment.getApplication(), "news_single_source", params, false);
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();

        View window = activity.getWindow().getDecorView();

        // The news item from the server: its title in the list, its body in the web view.
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(window, true).contains("Жеребьёвка плей-офф Лиги чемпионов пройдёт в пятницу")
                && !views(window, WebView.class).isEmpty()));
        // The body is loaded through loadDataWithBaseURL, so the HTML is read from the shadow's
        // record of that call and not from a URL.
        String body = shadowOf(views(window, WebView.class).get(0)).getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.contains("Подробности — в материале нашего корреспондента."));

        // The user bookmarks it from the menu: the bookmark is stored and the menu offers to remove it.
        Toolbar toolbar = views(window, Toolbar.class).get(0);
        assertTrue(toolbar.getMenu().findItem(R.id.action_add_bookmark).isVisible());
        shadowOf(activity).clickMenuItem(R.id.action_add_bookmark);
        assertTrue(Launcher.idleUntil(() -> toolbar.getMenu().findItem(R.id.action_remove_bookmark).isVisible()));
        assertTrue(new File(BookmarksSource.getFilePath(activity, DocType.NEWS.getTypeName(), 1005)).exists());

        // Shared from the menu through the device's chooser: the title and the link.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        // Registers an activity that answers ACTION_CHOOSER in the shadow package manager, so the
        // share's chooser intent has an activity to resolve to.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chooser, new IntentFilter(Intent.ACTION_CHOOSER));
        shadowOf(activity).clickMenuItem(R.id.action_share);
        // The chooser intent wraps the share intent in EXTRA_INTENT. Its text is the title, a
        // space, and the item's path.
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Жеребьёвка плей-офф Лиги чемпионов пройдёт в пятницу /news/1005.html", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Polls: an article's structured body holds a poll; the reader's vote is counted by the server. */
    @Test
    public void articlePollCountsTheReadersVote() {
        View window = open(2002, DocType.MATERIAL, "articles_single_source");
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(window, true).contains("Кто станет чемпионом России?")));
        // votes returns -1 until the count line is shown. The reopened item must show exactly this
        // count plus one.
        int before = votes(window);

        PollVariantView krasnodar = null;
        for (PollVariantView variant : views(window, PollVariantView.class)) {
            if (Launcher.allTexts(variant, true).contains("Краснодар")) krasnodar = variant;
        }
        krasnodar.performClick();
        String counted = RuntimeEnvironment.getApplication().getString(R.string.voting_success);
        // The toast is compared with the app's own voting_success string, so the check does not
        // depend on the wording in one language.
        assertTrue(Launcher.idleUntil(() -> counted.equals(ShadowToast.getTextOfLatestToast())));

        // A second activity for the same item loads the poll from the server again, so the count
        // reflects what the server stored.
        View again = open(2002, DocType.MATERIAL, "articles_single_source");
        assertTrue(Launcher.idleUntil(() -> votes(again) == before + 1));
    }

    /** Recommendations: with the remote config's recommender group on, an item shows the recommender's posts under it. */
    @Test
    @Config(qualifiers = "w400dp-h200dp")
    public void anItemShowsTheRecommendersPostsUnderIt() throws Exception {
        // The shared server URL is kept so that finally can restore it for later tests, whatever
        // happens here.
        String sharedServer = System.getProperty(ServerConfig.API_BASE_URL_PROPERTY);
        StubServer server = StubServer.start();
        try {
            // The store is edited and the property set before the splash runs, so the remote
            // config fetched at start-up already comes from this server with the recommender flag
            // on.
            server.getStore().object("remote_config").addProperty("ab_test_recommender", "option_enabled");
            // The newest post, with an image that the app takes for a teaser (one on https).
            server.getStore().byId("posts", 3001).addProperty("image", "https://img.example/post/3001.png");
            System.setProperty(ServerConfig.API_BASE_URL_PROPERTY, server.getBaseUrl());
            Launcher.follow(Splash2Activity.class, 1, false);

            View window = open(1005, DocType.NEWS, "news_single_source");
            // The reader scrolls down and back to the item's title while its recommendations load: they show once.
            RecyclerView list = window.findViewById(R.id.list);
            assertTrue(Launcher.idleUntil(() -> {
                list.scrollBy(0, list.getHeight());
                list.scrollBy(0, -list.getHeight());
                return Launcher.allTexts(window, true).contains("Рекомендуем прочитать");
            }));
            // A false result means the count never differed from one while polling, so scrolling
            // back and forth did not add the recommendation a second time.
            assertFalse(Launcher.idleUntil(() -> recommended(window) != 1));
        } finally {
            System.setProperty(ServerConfig.API_BASE_URL_PROPERTY, sharedServer);
            server.stop();
        }
    }

    /**
     * Builds and sets up a ContentActivity for one item of the given doc type, read through the
     * named data source, and returns its decor view.
     */
    private static View open(long id, DocType docType, String dataSourceKey) {
        FeedParams params = new FeedParams();
        params.setId(id);
        params.setDocType(docType);
        Intent intent = ContentActivity.createIntent(RuntimeEnvironment.getApplication(), dataSourceKey, params, false);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /** How many times the recommended post is shown under the item. */
    private static long recommended(View window) {
        // Counts matches rather than checking presence, so a recommendation shown twice is caught.
        return Launcher.allTexts(window, true).stream().filter(text -> text.startsWith("Мой прогноз на весеннюю часть сезона")).count();
    }

    /** The poll's "Голосов: N", or -1 while it isn't shown. */
    private static int votes(View window) {
        for (String text : Launcher.allTexts(window, true)) {
            // Parses whatever follows the prefix as the number; a text that is not a number there
            // throws NumberFormatException.
            if (text.startsWith("Голосов: ")) return Integer.parseInt(text.substring("Голосов: ".length()));
        }
        return -1;
    }

    /**
     * Collects every view of the type in pre-order, the view itself first, so get(0) is the first
     * one met from the root.
     */
    private static <V> List<V> views(View view, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(views(group.getChildAt(i), type));
        }
        return out;
    }
}
