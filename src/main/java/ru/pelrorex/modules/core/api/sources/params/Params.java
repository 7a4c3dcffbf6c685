package ru.pelrorex.modules.core.api.sources.params;

import android.os.Parcelable;

/**
 * What a data source is asked for: which items (a category, a tag, a document...) and which page
 * of them. Each source has its own kind of params; they are parcelled so screens can pass them on.
 */
public interface Params extends Parcelable {
}
