/*
 * Text helpers for blank checks, trimming, joining and splitting with dividers, key-value text and
 * HTML markup, minute and own-goal labels, and MD5 hashing. Blankness is judged by
 * TextUtils.getTrimmedLength, so whitespace-only text counts as empty wherever emptyOrNull or
 * notEmpty is used. Several helpers return "" or an empty list for blank input, while trim returns
 * null for null and cutAllNonLetterSymbolsFromTail returns null for blank text.
 */
package ru.pelrorex.modules.utils.text;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.utils.StringPair;

public class StringUtils {

    /**
     * The single character here is what formatMinutes appends after the minutes value.
     */
    public static final char MINUTE_SIGN_ARRAY[] = {'\u2019'};

    public static boolean emptyOrNull(CharSequence text) {
        // Whitespace-only text counts as empty, e.g. "  " trims to length 0.
        return text == null || trimmedLength(text) == 0;
    }

    public static boolean notEmpty(CharSequence string) {
        return !emptyOrNull(string);
    }

    /**
     * Returns the final char as a one-char string, or "" for null or blank text; "ab " is not
     * blank, so it returns " ".
     */
    public static String lastSymbol(CharSequence string) {
        if (notEmpty(string)) {
            return String.valueOf(string.charAt(string.length() - 1));
        }
        return "";
    }

    public static boolean endsWithWhitespace(CharSequence string) {
        // "ab " yields true, while "   " yields false because lastSymbol returns "" for blank
        // text.
        return lastSymbol(string).equals(" ");
    }

    public static int trimmedLength(CharSequence text) {
        return TextUtils.getTrimmedLength(text);
    }

    public static String trim(String string) {
        return (string != null) ? string.trim() : null;
    }

    /**
     * Only the first char is upper-cased, so a leading space stays: " a" gives " a"; null or blank
     * text gives "".
     */
    public static String capitalize(String string) {
        if (notEmpty(string)) {
            return Character.toUpperCase(string.charAt(0)) + string.substring(1);
        }
        return "";
    }

    /**
     * Appends the minutes value followed by the minute sign to the given builder,
     * modifying the builder in place.
     */
    public static StringBuilder formatMinutes(StringBuilder builder, String minutesString) {
        builder.append(minutesString);
        builder.append(MINUTE_SIGN_ARRAY[0]);
        return builder;
    }

    public static String formatMinutes(String string) {
        // Capacity 4 fits a short minute value plus the sign; longer values just grow the builder.
        StringBuilder builder = new StringBuilder(4);
        formatMinutes(builder, string);
        return builder.toString();
    }

    /**
     * For example ("Goal", true) gives "Goal (a)", and any call with false returns the input as
     * is.
     */
    public static String formatAutogoal(String string, boolean autogoal) {
        if (!autogoal) {
            return string;
        }
        return string + " (a)";
    }

    /**
     * Non-string items go through String.valueOf and null items contribute no text; ("-", 1, "b",
     * 2) gives "1-b-2".
     */
    public static String concatThroughDivider(final String divider, final Object... items) {
        if (CollectionUtils.emptyOrNull(items)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; ++i) {
            Object item = items[i];
            if (item == null){
                continue;
            }
            String str = item instanceof String
                ? (String) item
                : String.valueOf(item);
            builder.append(str);
            if (i != items.length - 1) {
                builder.append(divider);
            }
        }
        return builder.toString();
    }

    public static <T> String concatThroughDivider(final String divider, final List<T> list) {
        if (CollectionUtils.emptyOrNull(list)) {
            return "";
        }
        // The list is copied into an Object array so the varargs overload does the joining.
        Object[] arrayBundle = new Object[list.size()];
        list.toArray(arrayBundle);
        return concatThroughDivider(divider, arrayBundle);
    }

    public static List<String> separateWithDivider(final String divider, final String string) {
        // Blank text or a blank divider yields an empty list rather than a split.
        if (emptyOrNull(string) || emptyOrNull(divider)) {
            return CollectionUtils.emptyList();
        }
        // the divider is treated as a regular expression
        return CollectionUtils.toArrayList(string.split(divider));
    }

    /**
     * Hashes the bytes of message in the platform default charset and appends each digest byte,
     * masked to 0..255, in hex; if MD5 is unavailable, the input comes back unchanged.
     */
    public static String md5(final String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            byte byteData[] = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < byteData.length; i++) {
                hexString.append(Integer.toHexString(0xFF & byteData[i]));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Appends one "key: value" line per pair, each ending in a newline: ("a", "b") adds "a: b\n".
     */
    public static StringBuilder append(final StringBuilder builder, final List<StringPair> data) {
        for (StringPair pair : data) {
            builder.append(pair.first);
            builder.append(": ");
            builder.append(pair.second);
            builder.append("\n");
        }
        return builder;
    }

    public static StringPair keyVal(String key, String value) {
        return new StringPair(key, value);
    }

    /**
     * Writes HTML per pair: ("a", "b") adds "<b>a:</b> b<br>".
     */
    public static void appendWithBoldKeys(final StringBuilder builder, StringPair ... items) {
        for (StringPair item : items) {
            builder.append("<b>");
            builder.append(item.first);
            builder.append(":</b> ");
            builder.append(item.second);
            builder.append("<br>");

        }
    }

    /**
     * Blank strings are dropped before joining: (",", "a", " ", "b") gives "a,b".
     */
    public static String formatStringsWithDivider(String divider, String ... strings) {
        List<String> nonEmpties = new ArrayList<>();
        for (String text : strings) {
            if (emptyOrNull(text)) {
                continue;
            }
            nonEmpties.add(text);
        }
        StringBuilder string = new StringBuilder();
        for (int i = 0; i < nonEmpties.size(); i++) {
            string.append(nonEmpties.get(i));
            if (i != nonEmpties.size() - 1) {
                string.append(divider);
            }
        }
        return string.toString();
    }

    /**
     * Walks backward to the last char in the Cyrillic or Basic Latin block and cuts everything
     * after it; "abc«»" gives "abc", but Basic Latin punctuation and digits are kept, so "abc!!"
     * stays whole. When no char matches, i ends at -1 and the result is empty.
     */
    public static CharSequence cutAllNonLetterSymbolsFromTail(final CharSequence charSeq) {
        if (emptyOrNull(charSeq)) {
            return null;
        }
        Character.UnicodeBlock block;
        int i = charSeq.length() - 1;
        for (; i >= 0; i--) {
            block = Character.UnicodeBlock.of(charSeq.charAt(i));
            // UnicodeBlock.of returns null for a char outside every defined block; such chars are
            // passed over like any other non-matching char.
            if (block == null) {
                continue;
            }
            if (block.equals(Character.UnicodeBlock.CYRILLIC) ||
                block.equals(Character.UnicodeBlock.BASIC_LATIN)) {
                break;
            }
        }
        return charSeq.subSequence(0, i + 1);
    }

    public static String replaceLineBreakCharacters(String text) {
        // Blank text returns "" instead of being converted.
        if (emptyOrNull(text)) {
            return "";
        }
        // replaces both escaped and real line breaks
        return text.replace("\\n", "<br/>").replace("\n", "<br/>");
    }
}
