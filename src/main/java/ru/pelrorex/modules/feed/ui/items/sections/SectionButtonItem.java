/*
 * Section button row whose parameters live in a Bundle that chained setters fill lazily and
 * getters read back with defaults. Lombok supplies getters, toString and equals/hashCode including
 * the superclass, and buttonTitle's setter returns this.
 */
package ru.pelrorex.modules.feed.ui.items.sections;

import android.os.Bundle;

import androidx.annotation.CheckResult;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.feed.entities.SectionButton;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SectionButtonItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_section_button;

    /**
     * Null until the SectionButton constructor or a setter supplies one; the keys used here are
     * object_id, object_doc_type and button_doc_type.
     */
    private Bundle buttonParams;
    @Setter
    private CharSequence buttonTitle;

    public SectionButtonItem(SectionButton button) {
        this.buttonTitle = button.getButtonTitle();
        this.buttonParams = button.getButtonParams();
    }

    public SectionButtonItem() {}

    /**
     * Returns -1 both when there is no bundle and when the key is absent.
     */
    public long getObjectId() {
        return buttonParams != null ? buttonParams.getLong("object_id", -1) : -1;
    }

    public DocType getButtonDocType() {
        // The instanceof test rejects a missing key and any non-DocType value alike, so both cases
        // return null.
        if (buttonParams != null && buttonParams.getSerializable("button_doc_type") instanceof DocType) {
            return (DocType) buttonParams.getSerializable("button_doc_type");
        }
        return null;
    }

    @CheckResult
    public SectionButtonItem setObjectId(long objectId) {
        if (buttonParams == null) {
            buttonParams = new Bundle();
        }
        buttonParams.putLong("object_id", objectId);
        return this;
    }

    @CheckResult
    public SectionButtonItem setObjectDocType(DocType docType) {
        if (buttonParams == null) {
            buttonParams = new Bundle();
        }
        buttonParams.putSerializable("object_doc_type", docType);
        return this;
    }

    @CheckResult
    public SectionButtonItem setButtonDocType(DocType docType) {
        if (buttonParams == null) {
            buttonParams = new Bundle();
        }
        buttonParams.putSerializable("button_doc_type", docType);
        return this;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
