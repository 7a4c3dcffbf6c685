/*
 * Joins the entries of a string-array resource with newline characters into a single text for a
 * legend item; two entries "G goals" and "P passes" give two lines, with no trailing newline.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.ArrayRes;

import javax.inject.Inject;

/**
 * The legend of a table from its array resource: one explanation a line.
 */
public class LegendBuilder {

    private final Resources resources;

    @Inject
    public LegendBuilder(Resources resources) {
        this.resources = resources;
    }

    public CharSequence build(@ArrayRes int legendResId) {
        return TextUtils.join("\n", resources.getStringArray(legendResId));
    }
}
