package ru.pelrorex.modules.common.ui.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.start.Launcher;

/** The biathlon calendar (the sidebar's calendar of a race sport) shows the season's races from the server, with their winners. */
@RunWith(Launcher.HostRunner.class)
public class CalendarFragmentTest {

    @Test
    public void showsTheSeasonsRacesWithTheirWinners() {
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(),
                CalendarFragment.Companion.newInstance(Categories.BIATHLON.id));
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        assertTrue(Launcher.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("Йоханнес Бё")));
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Эстерсунд"));
        assertTrue(texts.toString(), texts.contains("Индивидуальная гонка"));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
