/*
 * Gives the two-string Pair a type of its own; its values are first and second.
 */
package ru.pelrorex.modules.utils;

import android.util.Pair;

/**
 * A key and its value, both text, as in the device info lines of a feedback mail.
 */
public class StringPair extends Pair<String, String> {

    public StringPair(String first, String second) {
        super(first, second);
    }
}
