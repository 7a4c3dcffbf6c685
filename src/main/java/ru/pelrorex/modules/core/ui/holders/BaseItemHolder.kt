/*
 * Holder base class whose subclasses show one item of type T through bindData.
 */
package ru.pelrorex.modules.core.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that shows one item of type T.
 */
abstract class BaseItemHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindData(item: T)
}
