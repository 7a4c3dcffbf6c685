/*
 * Pages content fragments from a mutable copy of page params, building each fragment through the
 * injected factory with the shared data source key. deletePage removes a param and notifies the
 * pager. Because every item reports POSITION_NONE, the pager drops and rebuilds its fragments on
 * each change.
 */
package ru.pelrorex.modules.feed.ui.adapter.pager

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ru.pelrorex.modules.core.api.sources.params.ItemParams
import ru.pelrorex.modules.core.runners.content.IContentFragmentFactory
import ru.pelrorex.modules.core.ui.fragments.content.AbstractContentFragment
import ru.pelrorex.modules.utils.ui.adapter.pager.ControllableFragmentStatePagerAdapter

class ContentPagerAdapter(
    fm: FragmentManager,
    private val contentFragmentFactory: IContentFragmentFactory,
    private val dataSourceKey: String,
    pagesParams: List<ItemParams>) : ControllableFragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The list is copied, so deletePage never changes the caller's list.
     */
    private val pagesParams: MutableList<ItemParams> = pagesParams.toMutableList()

    override fun getItem(position: Int): AbstractContentFragment {
        val params: ItemParams = pagesParams[position]
        return contentFragmentFactory.build(dataSourceKey, params, false)
    }

    override fun getFragmentForPosition(position: Int): AbstractContentFragment {
        // The cast holds because getItem only produces AbstractContentFragment instances.
        return super.getFragmentForPosition(position) as AbstractContentFragment
    }

    override fun getCount(): Int {
        return pagesParams.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    /**
     * removeAt throws on an out-of-range position. After a delete, pages past it rebind to the
     * shifted params: deleting 1 of [a, b, c] leaves position 1 showing c.
     */
    fun deletePage(position: Int) {
        pagesParams.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
