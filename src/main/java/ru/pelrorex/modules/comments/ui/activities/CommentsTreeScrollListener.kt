/*
 * On every scroll event it checks whether the list can still scroll up and sets the toolbar
 * elevation to the toolbar_elevation dimension or to zero.
 */
package ru.pelrorex.modules.comments.ui.activities

import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.comments.databinding.CommentsCoordinatorActivityBinding

/**
 * Raises the toolbar while the answers are scrolled away from their top and lays it flat again at
 * the top. A toolbar whose elevation is restricted (a tree without a parent comment) stays flat.
 */
internal class CommentsTreeScrollListener(
    private val binding: CommentsCoordinatorActivityBinding
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(-1) is true while there is content above, that is, while the list is
        // not at its top; dx and dy are not used.
        val scrolled = recyclerView.canScrollVertically(-1)
        binding.toolbar.elevation = if (scrolled) {
            recyclerView.resources.getDimensionPixelSize(R.dimen.toolbar_elevation).toFloat()
        } else {
            0f
        }
    }
}
