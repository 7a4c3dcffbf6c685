/*
 * translate looks at one index. When a complete reference starts there, it writes the replacement
 * to out and returns the code points consumed. Otherwise it writes nothing and returns 0.
 */
package ru.pelrorex.modules.utils.text.apache;

import org.jsoup.nodes.Entities;

import java.io.IOException;
import java.io.Writer;

/**
 * Turns the HTML character references of a text back into characters: "&amp;laquo;" and
 * "&amp;#171;" both give "«". A reference that names nothing stays as it is.
 */
public class StringEscapeUtils {

    /**
     * The search for ';' ends this many characters after '&', so a stray '&' is not paired with a
     * far semicolon.
     */
    private static final int LONGEST_NAME = 32;

    public static final CharSequenceTranslator UNESCAPE_HTML4 = new CharSequenceTranslator() {
        @Override
        public int translate(CharSequence input, int index, Writer out) throws IOException {
            if (input.charAt(index) != '&') {
                return 0;
            }
            int semicolon = -1;
            for (int i = index + 1; i < input.length() && i <= index + LONGEST_NAME; i++) {
                if (input.charAt(i) == ';') {
                    semicolon = i;
                    break;
                }
            }
            // At least one character must lie between '&' and ';', so "&;" and a missing ';' both
            // give 0.
            if (semicolon < index + 2) {
                return 0;
            }
            String name = input.subSequence(index + 1, semicolon).toString();
            String value;
            if (name.charAt(0) == '#') {
                value = numeric(name);
            } else {
                value = Entities.isNamedEntity(name) ? Entities.getByName(name) : null;
            }
            // Null and empty both mean no match; returning 0 leaves the '&' unconsumed.
            if (value == null || value.isEmpty()) {
                return 0;
            }
            out.write(value);
            // Counts from '&' through ';', e.g. 7 for "&laquo;".
            return Character.codePointCount(input, index, semicolon + 1);
        }
    };

    /**
     * "#171" or "#xAB"; null when it is no valid code point.
     */
    private static String numeric(String name) {
        try {
            // The 'x' must come right after '#'; "#xAB" is read as hex AB, 171.
            boolean hex = name.length() > 1 && (name.charAt(1) == 'x' || name.charAt(1) == 'X');
            // A bare "#" or "#x" leaves nothing to parse and gives null; parseInt takes a sign, so
            // "#-5" parses but fails the code point check.
            int codePoint = hex ? Integer.parseInt(name.substring(2), 16) : Integer.parseInt(name.substring(1));
            return Character.isValidCodePoint(codePoint) ? new String(Character.toChars(codePoint)) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Null gives null.
     */
    public static String unescapeHtml4(String input) {
        return UNESCAPE_HTML4.translate(input);
    }
}
