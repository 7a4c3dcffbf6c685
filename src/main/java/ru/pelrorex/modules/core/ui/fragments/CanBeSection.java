/*
 * isSection reports whether the fragment is used as a section; each implementer decides how.
 */
package ru.pelrorex.modules.core.ui.fragments;

/**
 * A fragment that can be shown as a section of the main screen.
 */
public interface CanBeSection {

    boolean isSection();
}
