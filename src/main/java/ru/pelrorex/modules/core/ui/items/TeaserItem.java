/*
 * Lets a list item name the object it teases by a type, which may be null, and a long id.
 */
package ru.pelrorex.modules.core.ui.items;

import androidx.annotation.Nullable;

/**
 * An item shown as a teaser of a document, whose views are tracked once per document.
 */
public interface TeaserItem {

    @Nullable
    String getTeaserObjectType();

    long getTeaserObjectId();
}
