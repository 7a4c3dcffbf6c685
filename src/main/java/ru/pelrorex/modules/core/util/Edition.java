/*
 * Maps each site edition to its domain string, read through getDomain; RU's domain is "ru".
 */
package ru.pelrorex.modules.core.util;

/**
 * Edition of the site, by the domain name that its channels and addresses start with.
 */
public enum Edition {
    RU("ru");

    private final String domain;

    Edition(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }
}
