/*
 * Empty list holder for UniteAdRequestItem: the parent-only constructor makes a blank View from
 * the parent's context, and binding draws nothing.
 */
package ru.pelrorex.modules.core.ads.unitead.view

import android.view.View
import android.view.ViewGroup
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder

class UniteAdRequestHolder(view: View) : BaseItemHolder<UniteAdRequestItem>(view) {
    constructor(parent: ViewGroup) : this(View(parent.context))

    override fun bindData(item: UniteAdRequestItem) {
    }
}
