/*
 * Opens the signed-out personal feed with Robolectric's choreographer paused, then runs the main
 * looper one frame at a time. It checks that the login buttons are shown and that each of the
 * three strips shows tags drawn from R.array.tags. For every strip it records the first visible
 * position and the first child's left edge, runs three more seconds, and requires that pair to
 * have changed.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;

import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.feed.extended.R;
import ru.pelrorex.start.Launcher;
import ru.pelrorex.start.StartTest;

/**
 * Signed out, "Моя лента" shows the promo: three strips of the tags that it lists, each moving on as time passes,
 * above its text, Войти and Регистрация. The strips scroll endlessly, and Robolectric's choreographer, unless
 * paused, draws each next frame at once, moving its clock on, so that the looper would never be idle: paused, it
 * draws the frames as the test moves the clock on, for a time.
 */
@RunWith(Launcher.HostRunner.class)
public class PersonalFeedPromoFragmentTest {

    @Test
    public void signedOutThePromoShowsMovingTagStripsAboveTheLogin() {
        Activity main = Launcher.follow(Splash2Activity.class, 3, false);
        // The choreographer is paused before the click, so even the strips' first frames are drawn
        // only as runFor moves the clock on.
        ShadowChoreographer.setPaused(true);
        StartTest.sidebarRow(main, "Моя лента").performClick();
        runFor(Duration.ofSeconds(1));
        assertTrue(Launcher.texts(main.getWindow().getDecorView()).containsAll(List.of("[button] Войти", "Регистрация")));
        assertTrue(main.findViewById(R.id.register).getGlobalVisibleRect(new Rect()));

        // The array's resource ids are collected so each strip's first image can be matched by the
        // resource its drawable was created from; -1 is the default for an entry without an id.
        TypedArray array = main.getResources().obtainTypedArray(R.array.tags);
        Set<Integer> tags = new HashSet<>();
        for (int i = 0; i < array.length(); i++) tags.add(array.getResourceId(i, -1));
        array.recycle();
        RecyclerView[] strips = {main.findViewById(R.id.firstScroller), main.findViewById(R.id.secondScroller), main.findViewById(R.id.thirdScroller)};
        int[] first = new int[3];
        int[] left = new int[3];
        for (int s = 0; s < 3; s++) {
            assertTrue(strips[s].getGlobalVisibleRect(new Rect()));
            // at least three tags side by side
            assertTrue(strips[s].getChildCount() > 2 && strips[s].getChildAt(0).getWidth() * 3 <= strips[s].getWidth());
            ImageView tag = strips[s].getChildAt(0).findViewById(R.id.image);
            assertTrue(tags.contains(shadowOf(tag.getDrawable()).getCreatedFromResId()));
            first[s] = ((LinearLayoutManager) strips[s].getLayoutManager()).findFirstVisibleItemPosition();
            left[s] = strips[s].getChildAt(0).getLeft();
        }
        runFor(Duration.ofSeconds(3));
        for (int s = 0; s < 3; s++) {
            // Position and offset are joined into one string, so either a new first item or a
            // shifted left edge counts as movement.
            assertNotEquals(first[s] + ":" + left[s], ((LinearLayoutManager) strips[s].getLayoutManager()).findFirstVisibleItemPosition()
                    + ":" + strips[s].getChildAt(0).getLeft());
        }
    }

    /** Moves the clock on a frame at a time, for the given time, running what is due in each. */
    private static void runFor(Duration time) {
        // Each step idles the looper for one frame delay and adds that delay to the elapsed time.
        // With a 10 ms delay, one second would take 100 steps.
        for (Duration run = Duration.ZERO; run.compareTo(time) < 0; run = run.plus(ShadowChoreographer.getFrameDelay())) {
            shadowOf(getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
    }
}
