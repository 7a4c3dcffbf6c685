/*
 * Item holding the attached File; it is shown with the item_attachment layout.
 */
package ru.pelrorex.modules.core.ui.items

import java.io.File
import ru.pelrorex.modules.core.R

/**
 * A file attached to a message.
 */
class AttachmentItem(val file: File) : Item() {

    override fun getViewType() = R.layout.item_attachment
}
