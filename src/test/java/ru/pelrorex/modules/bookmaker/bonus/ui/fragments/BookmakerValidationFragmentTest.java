package ru.pelrorex.modules.bookmaker.bonus.ui.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowDialog;

import ru.pelrorex.modules.bookmaker.bonus.R;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.start.Launcher;

/** The age check before the bonuses: an adult's birth date passes it and the bonuses are listed. */
@RunWith(Launcher.HostRunner.class)
public class BookmakerValidationFragmentTest {

    @Test
    public void anAdultsBirthDateOpensTheBonuses() {
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), BookmakerValidationFragment.newInstance());
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        activity.findViewById(R.id.dateBirthEditText).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Launcher.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("17-05-1990")));

        activity.findViewById(R.id.confirmButton).performClick();
        assertTrue(Launcher.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("Фрибет новым игрокам")));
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
