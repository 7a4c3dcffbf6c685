package ru.pelrorex.modules.profile;

/**
 * Plurals resource id. It is read with a quantity so the right plural form is picked.
 */
public final class R$plurals {
    public static final int users=2131755016;

    private R$plurals() {}
  }
