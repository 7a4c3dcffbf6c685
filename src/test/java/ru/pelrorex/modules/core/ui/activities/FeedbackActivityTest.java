/*
 * Covers the feedback form. One test reaches it from the main screen's review popup by tapping the
 * second rating star. It then fills the form, attaches a PNG written to the cache, sends it, and
 * reads what the stub server stored through reflection. The other test feeds the attach result a
 * non-image file and an unnamed content Uri and expects refusal toasts. Attachments always go
 * through the picker's result: clickMenuItem starts the pick, receiveResult answers it with a Uri,
 * and the form's list counts what was accepted.
 */
package ru.pelrorex.modules.core.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.dialogs.AppReviewDialog;
import ru.pelrorex.start.Launcher;
import ru.pelrorex.stubs.server.Json;

/** The feedback form, as a low rating in the review popup opens it: a message with a picture reaches the server. */
@RunWith(Launcher.HostRunner.class)
public class FeedbackActivityTest {

    @Test
    public void twoStarsInTheReviewPopupOpenTheFormThatSendsAMessageWithAPicture() throws Exception {
        FragmentActivity main = (FragmentActivity) Launcher.follow(Splash2Activity.class, 3, false);
        // The popup is found by its tag, the dialog's class name, and must be resumed before its
        // stars take touches.
        assertTrue(Launcher.idleUntil(() -> popup(main) != null && popup(main).isResumed()));
        ViewGroup stars = popup(main).getView().findViewById(R.id.rating_bar);
        View second = stars.getChildAt(1);
        // x points three quarters into the second star plus one pixel. With stars 40 wide, the
        // second at left 40 gives x = 40 + 30 + 1 = 71, inside that star.
        float x = second.getLeft() + second.getWidth() * 3 / 4f + 1;
        // Down then up at the same point makes a tap on the bar, one pixel from its top.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            stars.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 1, 0));
        }
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), opened.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(FeedbackActivity.class, opened).setup().get();
        EditText message = form.findViewById(R.id.message);
        // The visible texts must include the name and email labels, and the message field's hint
        // is checked separately.
        assertTrue(Launcher.texts(form.getWindow().getDecorView()).containsAll(List.of("Имя", "Электронная почта")));
        assertEquals("Сообщение", message.getHint().toString());

        // Without a message nothing is sent.
        shadowOf(form).clickMenuItem(R.id.action_send);
        // The form still being open shows the send was refused for the empty message.
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.name)).setText("Олег");
        ((EditText) form.findViewById(R.id.email)).setText("oleg@example.org");
        message.setText("Не открывается видео матча");
        File picture = new File(form.getCacheDir(), "screen.png");
        // A real 40×30 PNG is written so the form can decode it as a picture.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(form).clickMenuItem(R.id.action_attach);
        // The picker intent is taken from the form's shadow and answered below as if the user had
        // chosen the file.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        shadowOf(form).clickMenuItem(R.id.action_send);
        // The form closes once sending has completed off the main thread.
        assertTrue(Launcher.idleUntil(form::isFinishing));
        assertEquals("Сообщение отправлено", ShadowToast.getTextOfLatestToast());
        // The one server of this JVM, which the runner started outside the test's class loader, keeps it.
        Object server = ClassLoader.getSystemClassLoader().loadClass(Launcher.class.getName()).getMethod("server").invoke(null);
        Object store = server.getClass().getMethod("getStore").invoke(server);
        JsonObject kept = null;
        // The store's feedback section is read as JSON text and scanned for the entry whose
        // message holds the sent text. kept stays null if none matches, and the next check then
        // fails.
        for (JsonElement f : JsonParser.parseString(store.getClass().getMethod("section", String.class).invoke(store, "feedback").toString()).getAsJsonArray()) {
            if (Json.getString(f.getAsJsonObject(), "message", "").contains("Не открывается видео матча")) kept = f.getAsJsonObject();
        }
        assertEquals("Отзыв о приложении Бундеслига", Json.getString(kept, "subject", ""));
        // Besides the typed text, the stored message must include an app version line.
        assertTrue(Json.getString(kept, "message", "").contains("App version: 6.20.0 (620)\n"));
        String path = Json.getString(kept.getAsJsonArray("images").get(0).getAsJsonObject(), "path", "");
        // The stored file must equal the picture written above byte for byte.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), (byte[]) store.getClass().getMethod("file", String.class).invoke(store, path));
    }

    /** A picked file that is no picture, or content whose name its app does not give, is refused with a toast; the file stays. */
    @Test
    public void aPickedFileThatIsNoPictureIsRefusedAndKept() throws Exception {
        // As on a device, bytes that are no picture decode to no bounds.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Built with no starting intent, so the form opens on its own, not from the popup.
        Activity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        File notes = new File(form.getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "Не открывается видео матча".getBytes("UTF-8"));
        // Two picks: a text file that does not decode as an image, and a content Uri whose name
        // its app does not give.
        for (Uri picked : new Uri[] {Uri.fromFile(notes), Uri.parse("content://ru.pelrorex.gallery/images/1")}) {
            shadowOf(form).clickMenuItem(R.id.action_attach);
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
            // Each pick is refused, so the attachment list stays empty after both.
            assertEquals(0, ((RecyclerView) form.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        }
        // showedToast checks every toast so far; the latest toast is the second pick's refusal.
        assertTrue(ShadowToast.showedToast("Файл не является изображением"));
        assertEquals("Не удалось прикрепить файл", ShadowToast.getTextOfLatestToast());
        // Refusing a file must not delete it.
        assertTrue(notes.exists());
    }

    private static Fragment popup(FragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag(AppReviewDialog.class.getName());
    }
}
