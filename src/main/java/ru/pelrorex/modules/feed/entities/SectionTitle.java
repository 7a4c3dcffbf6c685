/*
 * Section heading for the feed that holds its text and is built either directly or from a cached
 * row; its doc type is always SECTION_TITLE.
 */
package ru.pelrorex.modules.feed.entities;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.entities.DocTypable;
import ru.pelrorex.modules.storage.model.SectionTitleCache;

public class SectionTitle implements DocTypable {
    private String title;
    private boolean needTopPadding;

    public SectionTitle(String title, DocType parentType) {
        this.title = title;
    }

    public SectionTitle(SectionTitleCache model) {
        this.title = model.getSectionTitle();
        DocType parentType = DocType.Companion.byId(model.getSectionDocTypeId());
    }

    /**
     * Yields the id of the same constant that getDocType returns, so every instance reports one
     * id.
     */
    public int getDocTypeId() {
        return DocType.SECTION_TITLE.getId();
    }

    @Override
    public DocType getDocType() {
        return DocType.SECTION_TITLE;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNeedTopPadding() {
        return needTopPadding;
    }
}
