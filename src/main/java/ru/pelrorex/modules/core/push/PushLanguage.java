/*
 * Defines a single language, Russian, whose server code is "ru".
 */
package ru.pelrorex.modules.core.push;

/**
 * Language of the pushes that the server sends, by its code.
 */
public enum PushLanguage {
    RU("ru");

    private final String code;

    PushLanguage(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
