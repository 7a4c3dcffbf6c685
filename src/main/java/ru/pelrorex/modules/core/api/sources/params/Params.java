package ru.pelrorex.modules.core.api.sources.params;

/**
 * What a data source is asked for: which items (a category, a tag, a document...) and which page
 * of them. Each source has its own kind of params.
 */
public interface Params {
}
