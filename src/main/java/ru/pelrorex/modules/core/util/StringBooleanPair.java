/*
 * An immutable holder: both fields are final and are set only in the constructor, and nothing
 * checks key for null.
 */
package ru.pelrorex.modules.core.util;

/**
 * A name with an on/off flag.
 */
public class StringBooleanPair {

    private final String key;
    private final boolean value;

    public StringBooleanPair(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean getValue() {
        return value;
    }
}
