/*
 * Runs the app's real screens under the launcher's host runner. The splash is followed once, the
 * index feed is shown in a ContainerActivity, and the list is polled until its video gallery row
 * is bound; a tap on the row's first tile must then start IndexVideoGalleryActivity. Robolectric
 * only records activity starts, so each started intent is read from the shadow application and
 * built into the next activity by hand. The tests check the gallery's page counter and titles, and
 * the hand-off to UrlVideoActivity.
 */
package ru.pelrorex.modules.feed.extended.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.ui.activities.web.UrlVideoActivity;
import ru.pelrorex.modules.feed.extended.R;
import ru.pelrorex.modules.feed.extended.ui.adapters.delegates.VideoGalleryAdapterDelegate;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedFragment;
import ru.pelrorex.start.Launcher;

/**
 * The index feed's video gallery from the server's videos (newest first): a tap on a tile opens the
 * full-screen gallery, page by page, and a tap on a page plays that video in the URL video screen.
 */
@RunWith(Launcher.HostRunner.class)
public class IndexVideoGalleryActivityTest {

    @Test
    public void aTapOnTheIndexFeedsVideoGalleryOpensTheGalleryWithItsVideos() {
        View window = openGalleryFromIndexFeed().getWindow().getDecorView();
        // The window's texts are the failure message, so a timeout shows what the gallery did
        // display.
        assertTrue(Launcher.texts(window).toString(), Launcher.idleUntil(() -> Launcher.texts(window).containsAll(List.of("1 из 3", "Лучшие моменты матча"))));

        // paging on: the last video, and the subtitle counts it
        find(window, ViewPager.class).setCurrentItem(2);
        assertTrue(Launcher.texts(window).toString(), Launcher.idleUntil(() -> Launcher.texts(window).containsAll(List.of("3 из 3", "Обзор матча «Зенит» — «Спартак»"))));
    }

    @Test
    public void aTapOnAGalleryPagePlaysItsVideoUnderItsTitle() {
        View window = openGalleryFromIndexFeed().getWindow().getDecorView();
        // The page's video frame exists only once the pager has laid out its page, so the test
        // waits for it before clicking.
        assertTrue(Launcher.idleUntil(() -> window.findViewById(R.id.video_frame) != null));
        window.findViewById(R.id.video_frame).performClick();

        // Takes the next start that Robolectric recorded. The click must have started the video
        // screen, and that same intent is used to build UrlVideoActivity, so the extras it carries
        // are the ones under test.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UrlVideoActivity.class.getName(), started.getComponent().getClassName());
        UrlVideoActivity video = Robolectric.buildActivity(UrlVideoActivity.class, started).setup().get();
        assertTrue(Launcher.texts(video.getWindow().getDecorView()).contains("Лучшие моменты матча"));
        assertEquals("https://video.example/8004/review.mp4", shadowOf(find(video.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    /** The index feed as the main screen shows it; a tap on its video gallery's first tile opens the gallery. */
    private static Activity openGalleryFromIndexFeed() {
        // the splash's init tasks bring the categories that the index feed looks its own up in
        Launcher.follow(Splash2Activity.class, 1, false);
        Intent feed = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), IndexFeedFragment.newInstance());
        Activity index = Robolectric.buildActivity(ContainerActivity.class, feed).setup().get();
        RecyclerView list = find(index.getWindow().getDecorView(), RecyclerView.class);
        assertNotNull(list);
        // First wait until the adapter holds a gallery row, then scroll to it. A view holder
        // exists only for a position the RecyclerView has laid out.
        assertTrue(Launcher.idleUntil(() -> galleryPosition(list) >= 0));
        list.scrollToPosition(galleryPosition(list));
        assertTrue(Launcher.idleUntil(() -> list.findViewHolderForAdapterPosition(galleryPosition(list)) != null));
        // The cast relies on galleryPosition choosing the row by the gallery delegate's view type.
        ViewPager tiles = ((VideoGalleryAdapterDelegate.VideoGalleryHolder) list.findViewHolderForAdapterPosition(galleryPosition(list))).getBinding().pager;
        assertTrue(Launcher.texts(tiles).toString(), Launcher.texts(tiles).contains("Лучшие моменты матча"));
        tiles.getChildAt(0).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IndexVideoGalleryActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(IndexVideoGalleryActivity.class, started).setup().get();
    }

    /**
     * Linear scan of the adapter's view types. It returns the first position whose type is the
     * gallery delegate's, or -1 while there is no adapter or no such row yet, which is why callers
     * poll for a value of 0 or more.
     */
    private static int galleryPosition(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == VideoGalleryAdapterDelegate.Companion.getVIEW_TYPE()) return i;
        }
        return -1;
    }

    /**
     * Depth-first search of the view tree in pre-order: the view itself is tested before its
     * children. Returns the first match, or null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
