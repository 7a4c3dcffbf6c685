/*
 * Feed button built either from a cached row or empty and then filled through chainable setters.
 * The cache constructor decodes the stored Base64 parameters into a Bundle, and setButtonDocType
 * adds a doc type to that Bundle, creating the Bundle if it is absent. Lombok generates the
 * getters, equals, hashCode and toString.
 */
package ru.pelrorex.modules.feed.entities;

import android.os.Bundle;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.entities.DocTypable;
import ru.pelrorex.modules.storage.model.SectionButtonCache;
import ru.pelrorex.modules.utils.IOUtils;

@Getter
@EqualsAndHashCode
@ToString
public class SectionButton implements DocTypable {
    private String buttonTitle;
    private int positionInList;
    private Bundle buttonParams;

    public SectionButton(SectionButtonCache model) {
        this.buttonTitle = model.getButtonTitle();
        this.positionInList = model.getPositionInList();
        this.buttonParams = IOUtils.deserializeBundle(model.getButtonParamsBase64());
    }

    public SectionButton() {}

    public SectionButton setButtonDocType(DocType docType) {
        if (buttonParams == null) {
            buttonParams = new Bundle();
        }
        buttonParams.putSerializable("button_doc_type", docType);
        return this;
    }

    public SectionButton setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
        return this;
    }

    @Override
    public DocType getDocType() {
        // Always SECTION_BUTTON; a doc type put into buttonParams does not change it.
        return DocType.SECTION_BUTTON;
    }
}
