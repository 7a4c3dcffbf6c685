/*
 * Robolectric tests of sign-in, password restore, the profile and registration against the
 * server's data file. submit builds LoginActivity, types the credentials and presses the login
 * button. logIn adds waits for the screen to finish with RESULT_OK and returns its AuthManager,
 * and other tests call it to sign in first. The sign-up tests reuse one button: its first click
 * shows the form and later clicks send it. dialogShows checks only the latest dialog, so each
 * result dialog is dismissed before the next is awaited.
 */
package ru.pelrorex.modules.core.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.tasks.auth.SocialLoginTask;
import ru.pelrorex.modules.core.ui.dialogs.AlertDialogFragment;
import ru.pelrorex.modules.core.ui.activities.auth.LoginActivity;
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity;
import ru.pelrorex.modules.core.ui.view.PasswordView;
import ru.pelrorex.start.Launcher;

/** Signing in on the login screen with a user of the server's data file; a wrong password; the password restore;
 * the profile and logout; registration from the login screen. */
@RunWith(Launcher.HostRunner.class)
public class LoginActivityTest {

    /**
     * Types the login and password into the login screen and presses its button; returns the app's
     * AuthManager once the screen has closed.
     */
    public static AuthManager logIn(String login, String password) {
        // Finishing is the sign that the login was accepted. A refused login keeps the screen
        // open, as the wrong-password test shows.
        LoginActivity activity = submit(login, password);
        assertTrue("the login screen closes", Launcher.idleUntil(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The activity's injected AuthManager lets callers check the signed-in user.
        return activity.authManager;
    }

    private static LoginActivity submit(String login, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), false, true, "test")).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(login);
        ((PasswordView) activity.findViewById(R.id.password)).setText(password);
        // The click only starts the request, so callers must wait for its outcome.
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    @Test
    public void loginWithTheServersUserMakesTheAppLoggedIn() {
        // Name and id 102 are the values the server's data gives this user.
        AuthManager auth = logIn("maria", "zenit2024");

        assertTrue(auth.isUserAuthorized());
        assertEquals("Мария С.", auth.getName());
        assertEquals(102, auth.getId());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndClearsThePassword() {
        LoginActivity activity = submit("maria", "neverno");

        // The password field is cleared once the refusal is handled, which makes this a signal
        // that the answer has come.
        assertTrue(Launcher.idleUntil(() -> ((PasswordView) activity.findViewById(R.id.password)).getText().length() == 0));
        // With an empty password the login button is disabled.
        assertFalse(activity.findViewById(R.id.login_button).isEnabled());
        assertFalse(activity.isFinishing());
        assertFalse(activity.authManager.isUserAuthorized());
        // The first fragment is the login form. Its error dialog lives in that fragment's child
        // fragment manager.
        Fragment login = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(login.getChildFragmentManager().getFragments().get(0) instanceof AlertDialogFragment);
    }

    @Test
    public void passwordRestoreSendsTheLetterOnlyForAKnownEmail() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), false, true, "test")).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText("nikto@example.org");
        // Opens the restore dialog. The return of the wait below is not asserted, and a missing
        // dialog fails at the cast or click.
        activity.findViewById(R.id.forgot_psw_button).performClick();
        Launcher.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        // An unknown address gets the not-found toast and leaves the dialog open for another try.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Launcher.idleUntil(() -> string(R.string.password_restore_login_not_found).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.email)).setText("maria@example.org");
        // A known address gets the success toast and closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Launcher.idleUntil(() -> string(R.string.password_restore_ok).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSocialLoginResultPostedBeforeTheLoginScreenIsMadeAgainIsShownByIt() {
        // As a login task posts it while the screen is being made again: sticky, for the next subscriber.
        SocialLoginTask.SocialAuthEvent failed = new SocialLoginTask.SocialAuthEvent();
        failed.setThrowable(new IOException("timeout"));
        // Posted before any login screen exists. The screen built next must still receive the
        // event and show its error.
        new EventManager(EventBus.getDefault()).post(failed);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), false, true, "test")).setup().get();
        Fragment login = activity.getSupportFragmentManager().getFragments().get(0);
        // Waits until the login fragment has added a child, the error dialog.
        assertTrue(Launcher.idleUntil(() -> !login.getChildFragmentManager().getFragments().isEmpty()));
        assertTrue(login.getChildFragmentManager().getFragments().get(0) instanceof AlertDialogFragment);
    }

    @Test
    public void theProfileShowsTheSignedInUserAndLogoutLeadsBackToTheLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // start only launches an intent. Robolectric records it, and the test builds the activity
        // from it.
        ProfileActivity.start(app, "test", true);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText("pavel");
        ((PasswordView) activity.findViewById(R.id.password)).setText("pavel1990");
        // Not signed in, the profile shows the login form. A successful login switches it to the
        // profile view.
        activity.findViewById(R.id.login_button).performClick();

        assertTrue("the profile is shown", Launcher.idleUntil(() -> activity.findViewById(R.id.logout_btn) != null));
        // The greeting is the formatted string with the login typed above.
        assertEquals(app.getString(R.string.you_authorized_as, "pavel"),
                ((TextView) activity.findViewById(R.id.you_authorized_as)).getText().toString());
        assertEquals(List.of("[button] Выйти"), Launcher.texts(activity.findViewById(R.id.logout_btn)));

        // Logging out brings the login form back and clears the authorization.
        activity.findViewById(R.id.logout_btn).performClick();
        assertTrue("the login is shown again", Launcher.idleUntil(() -> activity.findViewById(R.id.login_button) != null));
        assertFalse(activity.authManager.isUserAuthorized());
    }

    @Test
    public void signUpRefusesATakenAddressAndSignsInANewOne() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), false, true, "test")).setup().get();
        assertEquals(List.of("Регистрация"), Launcher.texts(activity.findViewById(R.id.sign_up_button)));
        // The first click only shows the form, which the emailRepeat field's appearance confirms.
        activity.findViewById(R.id.sign_up_button).performClick();
        assertTrue("the form is shown", Launcher.idleUntil(() -> activity.findViewById(R.id.emailRepeat) != null));

        // An address the server already knows is refused: the screen stays open and no one is
        // signed in.
        signUp(activity, "ivan@example.org");
        assertTrue("the server's refusal is shown", Launcher.idleUntil(() -> dialogShows("Такой пользователь уже есть")));
        // Dismissing the dialog lets the next dialogShows wait for a new dialog.
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(activity.isFinishing());
        assertFalse(activity.authManager.isUserAuthorized());

        // A new address is accepted. After its confirmation dialog is dismissed, the screen
        // finishes with RESULT_OK and the name is the address's part before the at sign.
        signUp(activity, "novichok@example.org");
        assertTrue(Launcher.idleUntil(() -> dialogShows("Подтвердите почту")));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue("the login screen closes", Launcher.idleUntil(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("novichok", activity.authManager.getName());
    }

    @Test
    public void signUpGoesOnWhenTheScreenIsRecreatedOnTheFormAndWhileItsRequestRuns() {
        // The controller is kept so the screen can be recreated. screen.get() returns the current
        // instance, so the lambdas call it on every poll.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), false, true, "test")).setup();
        screen.get().findViewById(R.id.sign_up_button).performClick();
        assertTrue("the form is shown", Launcher.idleUntil(() -> screen.get().findViewById(R.id.emailRepeat) != null));
        // Turned as a rotation does: the form stays, and a request sent just before the turn ends as it would have.
        screen.recreate();
        assertNotNull("the form stays", screen.get().findViewById(R.id.emailRepeat));
        // The request is sent and the screen is recreated right after. The result must still reach
        // the new instance.
        signUp(screen.get(), "povorot@example.org");
        screen.recreate();
        assertTrue(Launcher.idleUntil(() -> dialogShows("Подтвердите почту")));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue("the login screen closes", Launcher.idleUntil(screen.get()::isFinishing));
        assertEquals("povorot", screen.get().authManager.getName());
    }

    /**
     * Fills both address fields and the password, then presses the sign-up button, which sends the
     * form once the form is shown.
     */
    private static void signUp(LoginActivity activity, String address) {
        ((EditText) activity.findViewById(R.id.email)).setText(address);
        ((EditText) activity.findViewById(R.id.emailRepeat)).setText(address);
        ((PasswordView) activity.findViewById(R.id.password)).setText("parol2026");
        activity.findViewById(R.id.sign_up_button).performClick();
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The null and showing checks come first, because getLatestDialog keeps the last dialog
        // even after it is dismissed.
        return dialog != null && dialog.isShowing() && Launcher.allTexts(dialog.getWindow().getDecorView(), true).contains(text);
    }

    /**
     * Reads resource strings from the application, for comparison with toast texts.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
