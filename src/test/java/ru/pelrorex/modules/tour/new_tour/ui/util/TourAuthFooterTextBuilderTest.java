/*
 * Builds the footer text with two click handlers, checks its plain text, then finds the two
 * TouchableSpan links and tells them apart by where they start, which does not depend on the order
 * getSpans returns them in. The handlers are Java lambdas returning Unit.INSTANCE because build
 * takes Kotlin functions that return Unit. Clicking each span must run its own handler and no
 * other.
 */
package ru.pelrorex.modules.tour.new_tour.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import ru.pelrorex.modules.utils.ui.span.TouchableSpan;

/** The login page's footer names the user agreement and the privacy policy, each a link of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TourAuthFooterTextBuilderTest {

    @Test
    public void eachDocumentIsALinkToItsOwnHandler() {
        Application context = RuntimeEnvironment.getApplication();
        List<String> opened = new ArrayList<>();
        CharSequence footer = new TourAuthFooterTextBuilder(context).build(
                () -> { opened.add("agreement"); return Unit.INSTANCE; },
                () -> { opened.add("privacy"); return Unit.INSTANCE; });

        assertEquals("Входя в приложение, вы принимаете пользовательское соглашение и политику конфиденциальности",
                footer.toString());
        Spanned spanned = (Spanned) footer;
        TouchableSpan[] links = spanned.getSpans(0, footer.length(), TouchableSpan.class);
        assertEquals(2, links.length);
        // The agreement phrase comes first in the text, so the span with the smaller start index
        // is taken as the agreement link and the other as the privacy link.
        TouchableSpan agreement = spanned.getSpanStart(links[0]) < spanned.getSpanStart(links[1]) ? links[0] : links[1];
        TouchableSpan privacy = agreement == links[0] ? links[1] : links[0];
        assertEquals("пользовательское соглашение", footer.subSequence(spanned.getSpanStart(agreement), spanned.getSpanEnd(agreement)).toString());
        // Only the start of the privacy link's text is checked; its exact end is left open.
        assertTrue(footer.subSequence(spanned.getSpanStart(privacy), spanned.getSpanEnd(privacy)).toString().startsWith("политику"));

        // The spans are clicked in the reverse of their order in the text, so the recorded order
        // shows that each span runs its own handler and not just the next one in line.
        privacy.onClick(new TextView(context));
        agreement.onClick(new TextView(context));

        assertEquals(List.of("privacy", "agreement"), opened);
    }
}
