package ru.pelrorex.modules.bookmaker.bonus.ui.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;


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
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(activity.getWindow().getDecorView(), false).contains("17-05-1990")));

        activity.findViewById(R.id.confirmButton).performClick();
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(activity.getWindow().getDecorView(), false).contains("Фрибет новым игрокам")));
    }
}
