package ru.pelrorex.modules.feed.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.feed.cache.params.FeedParams;
import ru.pelrorex.modules.feed.ui.activities.ContentActivity;
import ru.pelrorex.modules.feed.ui.activities.TagFeedActivity;
import ru.pelrorex.start.Launcher;

/**
 * Feeds: the news list of a section, as the news tabs host it, shows the server's news newest
 * first and, scrolled to its end, loads the next page (the server's data holds 31 news of section
 * 227, the list asks for 30 a page); a tap on a news row opens it.
 */
@RunWith(Launcher.HostRunner.class)
public class NewsListFragmentTest {

    @Test
    public void newsListShowsServerNewsAndLoadsNextPage() {
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(),
                NewsListFragment.newInstance(227, "all_news_source"));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(ru.pelrorex.modules.core.R.id.list);

        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(list, false).contains("Автоспорт: обзор этапа №1")));
        int firstPage = list.getAdapter().getItemCount();
        assertTrue(Launcher.allTexts(list, false).indexOf("Автоспорт: обзор этапа №1") < Launcher.allTexts(list, false).indexOf("Автоспорт: обзор этапа №2"));

        // The user scrolls down the list to its end.
        assertTrue(Launcher.idleUntil(() -> {
            list.scrollBy(0, list.getHeight());
            return Launcher.allTexts(list, false).contains("Автоспорт: обзор этапа №31");
        }));
        assertEquals(firstPage + 1, list.getAdapter().getItemCount());

        // A tap on a news row opens it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Launcher.allTexts(list.getChildAt(i), false).contains("Автоспорт: обзор этапа №31")) list.getChildAt(i).performClick();
        }
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1131, ((FeedParams) opened.getParcelableExtra("extra_data_source_params")).getId());
    }

    /** A tag's feed turned with the device (its fragment kept) still redraws its rows when the text size changes. */
    @Test
    public void tagFeedRedrawsItsRowsOnATextSizeChangeAfterARotation() {
        ActivityController<TagFeedActivity> controller = Robolectric.buildActivity(TagFeedActivity.class,
                TagFeedActivity.createIntent(RuntimeEnvironment.getApplication(), 1001L, "Премьер-лига", false)).setup();
        controller.recreate();
        TagFeedFragment fragment = (TagFeedFragment) controller.get().getSupportFragmentManager().findFragmentByTag("tag_feed_fragment");
        RecyclerView list = fragment.requireView().findViewById(ru.pelrorex.modules.core.R.id.list);
        assertTrue(Launcher.redrawnOnTextSizeChange(list, fragment.uiPrefs));
    }
}
