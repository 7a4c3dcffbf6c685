package ru.pelrorex.modules.feed.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.feed.cache.params.FeedParams;
import ru.pelrorex.modules.feed.ui.activities.ContentActivity;
import ru.pelrorex.start.Launcher;

/**
 * Job 2, feeds: the news list of a section, as the news tabs host it, shows the server's news newest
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

        assertTrue(Launcher.idleUntil(() -> texts(list).contains("Автоспорт: обзор этапа №1")));
        int firstPage = list.getAdapter().getItemCount();
        assertTrue(texts(list).indexOf("Автоспорт: обзор этапа №1") < texts(list).indexOf("Автоспорт: обзор этапа №2"));

        // The user scrolls down the list to its end.
        assertTrue(Launcher.idleUntil(() -> {
            list.scrollBy(0, list.getHeight());
            return texts(list).contains("Автоспорт: обзор этапа №31");
        }));
        assertEquals(firstPage + 1, list.getAdapter().getItemCount());

        // A tap on a news row opens it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Автоспорт: обзор этапа №31")) list.getChildAt(i).performClick();
        }
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1131, ((FeedParams) opened.getParcelableExtra("extra_data_source_params")).getId());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }
}
