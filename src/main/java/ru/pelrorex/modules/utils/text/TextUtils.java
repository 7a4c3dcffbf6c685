/*
 * Static helpers over Android's text classes: wrappers of the platform TextUtils and HtmlCompat,
 * builders that wrap the given text in a new spannable with one span set, and offset-based edits
 * around the word at a cursor. The span builders never change the text passed in. findWordRegion
 * gives a SubstringRegion whose offsets feed straight into replaceRegion. The edit methods return
 * null instead of throwing when an offset does not fit.
 */
package ru.pelrorex.modules.utils.text;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.TypefaceSpan;
import android.util.Patterns;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import java.util.regex.Pattern;

/**
 * Text helpers for the screens: HTML, coloured and image spans, and the word editing of the status
 * input. Unlike StringUtils, "empty" here means length 0.
 */
public class TextUtils {

    /**
     * Web addresses in typed or received text, with or without a scheme.
     */
    public static final Pattern URL_PATTERN = Patterns.WEB_URL;

    public static boolean isEmpty(CharSequence text) {
        // True for null as well as for length 0; a text of spaces counts as not empty.
        return android.text.TextUtils.isEmpty(text);
    }

    public static boolean notEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Null gives an empty text, so a missing title shows nothing instead of failing.
     */
    public static Spanned fromHtml(String html) {
        if (html == null) {
            return new SpannedString("");
        }
        // Legacy mode separates block elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Line breaks, real or escaped as "\n", would be lost as HTML whitespace; they become <br/>
     * first.
     */
    public static Spanned fromHtmlWithCharacterEscaping(String html) {
        return fromHtml(StringUtils.replaceLineBreakCharacters(html));
    }

    public static String join(CharSequence divider, Object[] items) {
        // Each item is added as its text, with the divider only between items; an empty array
        // gives an empty string.
        return android.text.TextUtils.join(divider, items);
    }

    /**
     * 2.5f gives "2.5К": the value is already in thousands.
     */
    public static String abbreviateThousands(float thousands) {
        // No division happens here, so a caller holding 2500 must pass 2.5f; the number's format
        // comes from FloatUtils.floatToString.
        return FloatUtils.floatToString(thousands) + "К";
    }

    public static SpannableString getSpannableWithColoredText(Context context, String text, @ColorRes int colorRes) {
        SpannableString spannable = new SpannableString(text);
        // The span covers the whole text and is exclusive at both ends, so text later inserted at
        // either edge stays uncoloured.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Colours the first occurrence of substring; the text stays plain when it has none.
     */
    public static SpannableString getSpannableWithColoredSubstring(Context context, String text, String substring, @ColorRes int colorRes) {
        SpannableString spannable = new SpannableString(text);
        // Only the first match counts; e.g. "Score 2:1" with "2:1" colours offsets 6 to 9.
        int start = text.indexOf(substring);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                    start, start + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static Spannable buildMediumSpannable(CharSequence text, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        // start and end are offsets into text, end exclusive, and setSpan throws when they do not
        // fit; the family name matches the medium face in Typefaces.
        spannable.setSpan(new TypefaceSpan("sans-serif-medium"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * The text, a space, then the icon drawn in place of one more space.
     */
    public static CharSequence buildSpannableWithTextAndImage(Context context, CharSequence text, @DrawableRes int iconRes) {
        // E.g. "Live" becomes "Live" and two spaces, with the image span on offset 5, the second
        // space.
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(" ");
        int start = builder.length();
        builder.append(" ");
        builder.setSpan(new ImageSpan(context, iconRes, ImageSpan.ALIGN_BASELINE), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * One character drawn as the card icon, at its own size.
     */
    public static CharSequence buildCard(Resources resources, @DrawableRes int iconRes) {
        Drawable icon = ResourcesCompat.getDrawable(resources, iconRes, null);
        // An ImageSpan built from a drawable draws it within its bounds, so they are set first;
        // the intrinsic size keeps the icon unscaled.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        SpannableString card = new SpannableString(" ");
        card.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return card;
    }

    /**
     * The links of text set from HTML open on tap.
     */
    public static void makeTextViewLinkClickable(TextView textView) {
        // Without this movement method, link spans in the view get no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Null when position lies outside the text.
     */
    public static String insertRegion(String text, String insertion, int position) {
        // position may equal the length, which appends: "ab", "X", 2 gives "abX".
        if (position < 0 || position > text.length()) {
            return null;
        }
        return text.substring(0, position) + insertion + text.substring(position);
    }

    /**
     * Null when the region no longer fits the text.
     */
    public static String replaceRegion(String text, SubstringRegion region, String replacement) {
        // The three checks keep substring from throwing; start equal to end is allowed and acts as
        // an insert.
        if (region.start < 0 || region.end > text.length() || region.start > region.end) {
            return null;
        }
        // E.g. "go #ba" with region 3 to 6 and "#bay " gives "go #bay ".
        return text.substring(0, region.start) + replacement + text.substring(region.end);
    }

    /**
     * The run of non-whitespace characters around the cursor, e.g. "#bay" in "go #bay|"; null when
     * the cursor lies outside the text or between two spaces.
     */
    public static SubstringRegion findWordRegion(CharSequence text, int cursor) {
        // cursor may equal the length, which is the caret after the last character.
        if (text == null || cursor < 0 || cursor > text.length()) {
            return null;
        }
        int start = cursor;
        // Moves left while the character before start is not whitespace, so start stops just after
        // a space or at 0.
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        int end = cursor;
        // Moves right over the cursor's own character too, so a cursor inside a word gets the
        // whole word, not only its left part.
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
            end++;
        }
        // Both walks stopped at once: whitespace or a text edge lies on each side of the cursor,
        // an empty text included.
        if (start == end) {
            return null;
        }
        // E.g. "go #bay" with the cursor at 7 gives "#bay" from 3 to 7.
        return new SubstringRegion(text.subSequence(start, end).toString(), start, end);
    }

    public static CharSequence findWordUnderCursor(CharSequence text, int cursor) {
        SubstringRegion region = findWordRegion(text, cursor);
        return region != null ? region.text : null;
    }

    /**
     * A piece of a text and where it stands: start inclusive, end exclusive.
     */
    public static class SubstringRegion {
        /**
         * Private with no getters, so only TextUtils itself can read these fields.
         */
        private final String text;
        private final int start;
        private final int end;

        /**
         * The offsets are not checked here; replaceRegion checks them against the text it edits.
         */
        public SubstringRegion(String text, int start, int end) {
            this.text = text;
            this.start = start;
            this.end = end;
        }
    }
}
