/*
 * Robolectric tests of the age check hosted in ContainerActivity. confirmBirthDate opens the date
 * dialog from the birth-date field, sets a date, waits until the field shows it formatted, and
 * presses confirm. The tests then wait for either the bonus list or the age warning dialog. A
 * third test checks that the generated members injector assigns both provided objects.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.fragments;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.pelrorex.modules.bookmaker.bonus.R;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.start.Launcher;

/** The age check before the bonuses: an adult's birth date passes it and the bonuses are listed; a child's
 * is refused with the age warning. */
@RunWith(Launcher.HostRunner.class)
public class BookmakerValidationFragmentTest {

    @Test
    public void anAdultsBirthDateOpensTheBonuses() {
        // DatePicker months are zero-based, so month 4 is shown as 05 in the expected
        // "17-05-1990".
        Activity activity = confirmBirthDate(1990, 4, 17, "17-05-1990");
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(activity.getWindow().getDecorView(), false).contains("Фрибет новым игрокам")));
    }

    @Test
    public void aChildsBirthDateIsRefused() {
        // Month 2 here is shown as 03, for the same reason.
        confirmBirthDate(2016, 2, 3, "03-03-2016");
        assertTrue(Launcher.idleUntil(() -> {
            // getLatestDialog is null until a dialog has been made. The check also requires the
            // dialog to still be showing.
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && Launcher.texts(shown.getWindow().getDecorView())
                    .contains("К сожалению, этот раздел доступен только пользователям старше 18 лет.");
        }));
    }

    /** Its members injector gives a new fragment what its providers supply. */
    @Test
    public void theMembersInjectorSetsTheProvidedFields() {
        // The injector only hands over what the providers return, so any instances will do for the
        // identity checks.
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
        BookmakerValidationFragment fragment = new BookmakerValidationFragment();
        BookmakerValidationFragment_MembersInjector.create(() -> prefs, () -> factory).injectMembers(fragment);
        assertSame(prefs, fragment.prefs);
        assertSame(factory, fragment.viewModelFactory);
    }

    /** Opens the age check, picks the birth date in its date dialog and confirms it. */
    private static Activity confirmBirthDate(int year, int month, int day, String shown) {
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), BookmakerValidationFragment.newInstance());
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        // Clicking the field opens a DatePickerDialog, which becomes Robolectric's latest dialog.
        activity.findViewById(R.id.dateBirthEditText).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button passes the chosen date back to the fragment, which writes it into
        // the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming only after the field shows the date makes sure the fragment holds the chosen
        // date when the button is pressed.
        assertTrue(Launcher.idleUntil(() -> Launcher.allTexts(activity.getWindow().getDecorView(), false).contains(shown)));

        activity.findViewById(R.id.confirmButton).performClick();
        return activity;
    }
}
