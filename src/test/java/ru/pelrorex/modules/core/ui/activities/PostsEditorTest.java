/*
 * Drives the post editor against the server that Launcher.HostRunner provides. Each test logs in,
 * builds activities with Robolectric and reads the intents they start from the application's
 * shadow. The editor's page is never rendered. The first two tests instead hand a target address
 * to the WebView client's shouldOverrideUrlLoading, then check the editor's result code and the
 * screen it opens. The third test deletes a post through its page's menu and confirmation dialog,
 * then reopens the drafts list to see what the server still holds.
 */
package ru.pelrorex.modules.core.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.feed.cache.params.FeedParams;
import ru.pelrorex.modules.feed.ui.activities.ContentActivity;
import ru.pelrorex.modules.postseditor.R;
import ru.pelrorex.modules.postseditor.ui.activity.PostEditorActivity;
import ru.pelrorex.modules.postseditor.ui.fragments.PostsDraftsFragment;
import ru.pelrorex.start.Launcher;

/**
 * The user's drafts from the server, one opened in the post editor, and the editor's page
 * reporting the draft saved; deleting the user's post from its page. The editor itself is a web page (a WebView): no browser engine runs it
 * here, so the page's move to the blog after saving is played through the WebView's client.
 */
@RunWith(Launcher.HostRunner.class)
public class PostsEditorTest {

    @Test
    public void aDraftFromTheServerOpensInTheEditorAndSavingItReturnsToTheBlog() {
        // The login comes first, so the drafts list, the editor and the post page below all run as
        // this account.
        LoginActivityTest.logIn("ivan", "parol123");
        Application app = RuntimeEnvironment.getApplication();
        ContainerActivity drafts = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.createIntent(app, "Черновики", PostsDraftsFragment.Companion.newInstance(), true)).setup().get();
        RecyclerView list = drafts.findViewById(R.id.list);
        // The list fills asynchronously, so idleUntil keeps running the looper until the row
        // appears. row sees only attached children, so the draft has to be in the laid-out part of
        // the list.
        assertTrue("the drafts are listed", Launcher.idleUntil(() -> row(list, "Черновик: топ-5 вратарей") != null));
        // Launcher.texts flattens the window's view tree into strings, where a button's text
        // carries its kind in brackets.
        assertTrue(Launcher.texts(drafts.getWindow().getDecorView()).contains("[button] Новый пост"));

        row(list, "Черновик: топ-5 вратарей").performClick();
        // Robolectric only records the started intent. getNextStartedActivity pops it, and it is
        // null if the click started nothing, so the next line would throw.
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(PostEditorActivity.class.getName(), edit.getComponent().getClassName());

        PostEditorActivity editor = Robolectric.buildActivity(PostEditorActivity.class, edit).setup().get();
        // The last loaded URL is the address the activity gave the WebView. It must end in the
        // edit path of draft 3006 in the user's blog.
        String page = shadowOf(editor.webView).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/tribuna/blogs/ivan_football/3006/edit/"));

        // The text before the "/star-pages/" segment is the root of the loaded page, so the blog
        // address shares its host with the editor. If that segment were absent, indexOf would give
        // -1 and substring would throw.
        String blog = page.substring(0, page.indexOf("/star-pages/")) + "/tribuna/blogs/ivan_football/";
        // A true result means the client handled the navigation itself instead of letting the
        // WebView load it. Handling it finishes the editor and starts the blog screen.
        assertTrue(shadowOf(editor.webView).getWebViewClient().shouldOverrideUrlLoading(editor.webView, blog));
        assertTrue(editor.isFinishing());
        // The save-and-return path ends with result code 1000. The publishing test below expects
        // 1001, so the two outcomes can be told apart.
        assertEquals(1000, shadowOf(editor).getResultCode());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the blog opens", opened);
        // The blog opens in a container that receives its fragment's class name as an extra, and
        // only the class's simple name is checked.
        assertTrue(opened.getStringExtra("extra_fragment_class").endsWith(".BlogFragment"));
    }

    @Test
    public void publishingFromTheEditorClosesItAndOpensThePost() {
        LoginActivityTest.logIn("ivan", "parol123");
        Application app = RuntimeEnvironment.getApplication();
        // The editor is opened straight from its own intent factory, with the blog name and post
        // id, and not through the drafts list.
        PostEditorActivity editor = Robolectric.buildActivity(PostEditorActivity.class,
                PostEditorActivity.Companion.getEditPostIntent(app, "ivan_football", 3006, true, true)).setup().get();
        String page = shadowOf(editor.webView).getLastLoadedUrl();

        // After publishing, the editor's page moves to the post's page, which carries a query string.
        String post = page.substring(0, page.indexOf("/star-pages/")) + "/tribuna/blogs/ivan_football/3006.html?from=editor";
        // The query string does not stop the client from recognising the post's page. It takes the
        // navigation, finishes with 1001 and starts ContentActivity.
        assertTrue(shadowOf(editor.webView).getWebViewClient().shouldOverrideUrlLoading(editor.webView, post));
        assertTrue(editor.isFinishing());
        assertEquals(1001, shadowOf(editor).getResultCode());
        assertEquals(ContentActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingTheUsersPostFromItsPageRemovesItOnTheServer() {
        LoginActivityTest.logIn("ivan", "parol123");
        Application app = RuntimeEnvironment.getApplication();
        // As the editor's navigator opens a post.
        FeedParams params = new FeedParams().setBlogName("ivan_football").setId(3005);
        // The id is 3005, a different post from draft 3006, which the other tests edit.
        params.setDocType(DocType.BLOG_POST);
        ContentActivity page = Robolectric.buildActivity(ContentActivity.class,
                ContentActivity.createIntent(app, "post_single_source", params, false)).setup().get();
        // The options menu changes after the post loads, so each poll checks both that the delete
        // item exists and that it is visible.
        assertTrue("the author may delete the post", Launcher.idleUntil(() -> {
            MenuItem delete = shadowOf(page).getOptionsMenu().findItem(ru.pelrorex.modules.feed.R.id.action_delete_post);
            return delete != null && delete.isVisible();
        }));

        // clickMenuItem goes through the activity's menu handling. Deleting then waits on a
        // confirmation dialog.
        shadowOf(page).clickMenuItem(ru.pelrorex.modules.feed.R.id.action_delete_post);
        // getLatestDialog stays null until a dialog is shown. If none appears, the cast on the
        // next line fails on null.
        Launcher.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The page finishes only after the delete completes, so the test waits on isFinishing and
        // not on the click.
        assertTrue("the page closes", Launcher.idleUntil(page::isFinishing));
        // The toast is compared with the success string resource, so a failure message would not
        // pass.
        assertEquals(app.getString(ru.pelrorex.modules.feed.R.string.msg_delete_post_success), ShadowToast.getTextOfLatestToast());

        // The user's drafts on the server no longer hold it.
        ContainerActivity drafts = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.createIntent(app, "Черновики", PostsDraftsFragment.Companion.newInstance(), true)).setup().get();
        RecyclerView list = drafts.findViewById(R.id.list);
        // Waiting for a draft that remains proves the list has loaded. Without it, the absence
        // check below would pass against an empty list.
        assertTrue(Launcher.idleUntil(() -> row(list, "Черновик: топ-5 вратарей") != null));
        // The deleted post is expected to have been listed among the drafts under this title, and
        // after the delete its row is gone.
        assertNull(row(list, "Черновик: итоги года"));
    }

    /**
     * Returns the first attached row whose title view's text equals the given string. Rows
     * scrolled out of view or not yet bound are missed, and it returns null when nothing matches.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.title);
            if (text != null && title.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
