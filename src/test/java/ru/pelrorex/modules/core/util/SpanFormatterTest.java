/*
 * Checks that SpanFormatter.format with a locale and a format string gives the same text a plain
 * format would, while a span on an argument is moved to wherever that argument ends up in the
 * result. The tests run under Robolectric because SpannableString, Spanned and StyleSpan are
 * Android classes.
 */
package ru.pelrorex.modules.core.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** Formatting styled text keeps the styles of the arguments, in the argument's new place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpanFormatterTest {

    @Test
    public void argumentKeepsItsSpan() {
        SpannableString rules = new SpannableString("правила");
        rules.setSpan(new StyleSpan(1), 0, rules.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        Spanned out = SpanFormatter.format(Locale.US, "Прочтите %s, %d раз", rules, 2);

        assertEquals("Прочтите правила, 2 раз", out.toString());
        StyleSpan[] spans = out.getSpans(0, out.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        // "Прочтите " is nine characters, so the seven-character argument takes the range 9 to 16
        // in the output, and its span must follow it there.
        assertEquals(9, out.getSpanStart(spans[0]));
        assertEquals(16, out.getSpanEnd(spans[0]));
    }

    @Test
    public void indexedArgumentsAndPercent() {
        // Worked trace: %2$s takes "b", %1$s takes "a", %3$d formats 100, and %% gives a single
        // percent sign, which makes "b-a 100%".
        assertEquals("b-a 100%", SpanFormatter.format(Locale.US, "%2$s-%1$s %3$d%%", "a", "b", 100).toString());
    }
}
