/*
 * A drawer header row with two image buttons whose clicks run the callbacks passed to the
 * constructor. getViewHolder wraps the view in FavouritesGroupedViewHolder. bindView hands both
 * callbacks to the holder, which sets them as listeners on the add and edit buttons.
 */
package ru.pelrorex.modules.core.ui.sidebar

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.utils.ViewHolderFactory
import com.mikepenz.materialdrawer.model.BaseDrawerItem
import ru.pelrorex.modules.core.R

class FavouritesDrawerItem(
    private val onAddClick: () -> Unit,
    private val onEditClick: () -> Unit
) : BaseDrawerItem<FavouritesDrawerItem, FavouritesDrawerItem.FavouritesGroupedViewHolder>() {

    class FavouritesGroupedViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Both buttons are looked up once, when the holder is created, and reused by every later
         * bind.
         */
        private val editIV: ImageView = itemView.findViewById(R.id.edit_button)
        private val addIV: ImageView = itemView.findViewById(R.id.add_button)

        /**
         * Replaces both listeners on each call, so a recycled holder runs the callbacks of the
         * item bound last.
         */
        fun bind(onAddClick: () -> Unit, onEditClick: () -> Unit) {
            addIV.setOnClickListener {
                onAddClick()
            }

            editIV.setOnClickListener {
                onEditClick()
            }
        }
    }

    override fun getType() = R.id.sidebar_favourites_header

    override fun bindView(holder: FavouritesGroupedViewHolder, payloads: MutableList<Any>) {
        holder.bind(onAddClick = onAddClick, onEditClick = onEditClick)
        // Stores the item as the row view's tag before onPostBindView is called with that view.
        holder.itemView.tag = this
        onPostBindView(this, holder.itemView)
    }

    override fun getLayoutRes(): Int {
        return R.layout.favourites_drawer_item
    }

    /**
     * The lambda is converted to a ViewHolderFactory, and each call creates a new holder for the
     * given view.
     */
    override fun getViewHolder(v: View) = ViewHolderFactory { FavouritesGroupedViewHolder(it) }.create(v)

}
