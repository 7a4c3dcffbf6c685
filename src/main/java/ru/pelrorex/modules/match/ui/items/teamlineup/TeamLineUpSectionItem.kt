/*
 * Row holding one section title string, either a position group name or the trainer label, which
 * the lineup builder inserts before each block of rows.
 */
package ru.pelrorex.modules.match.ui.items.teamlineup

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup.SectionAdapterDelegate

class TeamLineUpSectionItem(val name: String) : Item() {

    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    companion object {
        @JvmField
        val VIEW_TYPE = SectionAdapterDelegate.VIEW_TYPE;
    }

}
