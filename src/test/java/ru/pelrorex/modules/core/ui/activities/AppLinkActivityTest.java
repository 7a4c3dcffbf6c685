package ru.pelrorex.modules.core.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.start.Launcher;

/** App links: a sports:// address opens the screen its host names, with the ids of its path. */
@RunWith(Launcher.HostRunner.class)
public class AppLinkActivityTest {

    @Test
    public void sportsLinkOpensTheScreenItNames() {
        // The team host selects TeamActivity, and the path segment 42 becomes the long extra
        // key_tag_id.
        Intent team = open("sports://team_stat/42");
        assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(42L, team.getLongExtra("key_tag_id", 0));
        assertEquals(3, team.getIntExtra("key_tab_id", -1));   // the team's stats tab

        Intent match = open("sports://match/m5001/208");      // digits only; the second part is the category
        assertEquals(MatchActivity.class.getName(), match.getComponent().getClassName());
        // From "m5001" only the digits are kept, giving 5001; the second segment, 208, is not
        // taken as the match id.
        assertEquals(5001L, match.getLongExtra("extra_match_id", 0));

        // No start was recorded, so getNextStartedActivity gives null.
        assertNull(open("sports://unknown/1"));               // no screen and no web address: nothing opens
    }

    @Test
    public void pollLinkOpensThePollWithoutItsLoadError() {
        // Waits for the team name to show, then checks the whole text list: the poll's question is
        // present and its load-error text is absent.
        List<String> texts = shown(open("sports://poll/5101"), "Зенит");
        assertTrue(texts.toString(), texts.contains("Кто станет чемпионом России?"));
        assertFalse(texts.toString(), texts.contains("Не удалось загрузить опрос"));
    }

    @Test
    public void blogLinkOpensTheBlogsPostsByItsId() {
        // A link from a URI carries the blog's id alone, no name.
        List<String> texts = shown(open("sports://blog_posts/402"), "Что не так с обороной «Металлурга»");
        assertTrue(texts.toString(), texts.contains("О блоге"));
    }

    @Test
    public void theBlogsInfoTabShowsItsPostCount() {
        Intent screen = open("sports://blog_posts/402");
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, screen).setup().get();
        // The info tab's title is awaited first, so the tabs exist before they are searched.
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(activity.getWindow().getDecorView()).contains("О блоге")));
        TabLayout tabs = activity.findViewById(ru.pelrorex.modules.core.R.id.tabs);
        // Tab titles are CharSequences, so contentEquals compares them by content; the matching
        // tab is selected so its post count becomes visible.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("О блоге".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        // the server's data holds two posts of this blog
        assertTrue(Launcher.idleUntil(() -> {
            View count = activity.findViewById(ru.pelrorex.modules.feed.R.id.post_count);
            // isShown needs the view and all its ancestors visible, so the count must be on the
            // selected tab, not merely inflated.
            return count != null && count.isShown() && Launcher.allTexts(count, true).contains("2");
        }));
    }

    /** The visible texts of the screen that the link opened, once the given one shows. */
    private static List<String> shown(Intent screen, String text) {
        // Fails early if the link opened any activity other than the container.
        assertEquals(ContainerActivity.class.getName(), screen.getComponent().getClassName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, screen).setup().get();
        assertTrue(text, Launcher.idleUntil(() -> Launcher.texts(activity.getWindow().getDecorView()).contains(text)));
        return Launcher.texts(activity.getWindow().getDecorView());
    }

    private static Intent open(String link) {
        AppLinkActivity activity = Robolectric.buildActivity(AppLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // The link activity must finish during setup; a screen still open means it did not simply
        // hand the link on.
        assertTrue(activity.isFinishing());
        // Takes the next recorded start off the application's queue, so each open call reads the
        // result of its own link.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
