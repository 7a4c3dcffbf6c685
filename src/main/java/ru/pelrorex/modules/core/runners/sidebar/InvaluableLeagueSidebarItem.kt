/*
 * Defines a materialdrawer sidebar entry with a fixed layout and no data of its own. Its view type
 * is a resource id, and its view holder is a bare RecyclerView holder. Binding ignores payloads
 * and only stores the item in the view's tag, so code that holds the view can read the bound item
 * back.
 */
package ru.pelrorex.modules.core.runners.sidebar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.utils.ViewHolderFactory
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import ru.pelrorex.modules.core.R

class InvaluableLeagueSidebarItem : AbstractDrawerItem<InvaluableLeagueSidebarItem, InvaluableLeagueSidebarItem.ViewHolder>() {
    override fun getType(): Int {
        return R.id.invaluable_league_item
    }

    override fun bindView(holder: ViewHolder?, payloads: List<Any>?) {
        holder?.itemView?.tag = this
    }

    override fun getLayoutRes(): Int {
        return R.layout.invaluable_league_item
    }

    public override fun getViewHolder(view: View): ViewHolder {
        return ViewHolderFactory { v -> ViewHolder(v) }.create(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
