/*
 * Fills a view group with one inflated flag view per drawable id, in array order.
 */
package ru.pelrorex.modules.core.util

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import ru.pelrorex.modules.core.R

class HolderExtensions {

    companion object {

        @JvmStatic
        fun bindFlags(container: ViewGroup, flagIds: IntArray) {
            // Existing children are cleared first, so repeated binds do not pile up; an empty
            // array leaves the container empty.
            container.removeAllViews()
            val inflater = LayoutInflater.from(container.context)
            for (index in flagIds.indices) {
                // Inflated with attachToRoot false so the container's layout params apply, then
                // added by hand.
                val view = inflater.inflate(R.layout.layout_flag, container, false)
                view.findViewById<ImageView>(R.id.imageFlag).setImageResource(flagIds[index])
                container.addView(view)
            }
        }
    }
}
