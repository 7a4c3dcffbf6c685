/*
 * A drawer row with a badge area that can run its own click handler, separate from the row itself.
 * getViewHolder builds a CustomBadgeViewHolder through ItemFactory. After the superclass bind,
 * bindView attaches the stored callback to that holder's badge container. A bind with no callback
 * leaves the container's existing listener as it was.
 */
package ru.pelrorex.modules.core.ui.sidebar

import android.view.View
import android.widget.TextView
import com.mikepenz.fastadapter.utils.ViewHolderFactory
import com.mikepenz.materialdrawer.model.AbstractBadgeableDrawerItem
import ru.pelrorex.modules.core.R

class CustomBadgeDrawerItem : DrawerItem() {

    private var onBadgeClick: (() -> Unit)? = null

    override fun getLayoutRes() = R.layout.item_sidebar_custom_badge

    override fun getType() = R.id.sidebar_custom_badge

    override fun bindView(holder: AbstractBadgeableDrawerItem.ViewHolder, payloads: MutableList<Any?>) {
        super.bindView(holder, payloads)

        // The cast yields null for any other holder type, and then no badge listener is attached.
        val customHolder = holder as? CustomBadgeViewHolder
        // Copied into a local so the null check smart-casts it. The lambda keeps the listener
        // present at bind time, so setting a new one takes effect only on the next bind.
        val callback = onBadgeClick
        if (customHolder != null && callback != null) {
            customHolder.badgeContainer.setOnClickListener { callback() }
        }
    }

    override fun getViewHolder(v: View): AbstractBadgeableDrawerItem.ViewHolder = ItemFactory().create(v)

    /**
     * Returns this so the call chains with the other builder calls.
     */
    fun withOnBadgeClickListener(listener: () -> Unit): CustomBadgeDrawerItem {
        onBadgeClick = listener
        return this
    }

    class CustomBadgeViewHolder(view: View) : AbstractBadgeableDrawerItem.ViewHolder(view) {
        /**
         * Looked up on first access and then cached. LazyThreadSafetyMode.NONE adds no
         * synchronization.
         */
        val badgeContainer: View by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<View>(R.id.badge_container) }
        private val badge by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<TextView>(R.id.badge) }
    }

    class ItemFactory : ViewHolderFactory<AbstractBadgeableDrawerItem.ViewHolder> {

        override fun create(v: View): CustomBadgeViewHolder {
            return CustomBadgeViewHolder(v)
        }

    }

}
