/*
 * Shows one team's lineup as a list that taps through to player or trainer screens. The team, tag
 * and category ids and the sidebar flag are passed in through newInstance. onCreate asks
 * TeamLineUpViewModel to load once. Each UIState it then emits is drawn by switching between the
 * progress, zero-data and list views. The adapter callback loads logos through imageLoader and
 * stores their targets, and onDestroyView clears those targets.
 */
package ru.pelrorex.modules.match.ui.fragments.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.view.ProgressView
import ru.pelrorex.modules.core.ui.view.ZeroDataView
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.extensions.BundleDelegate
import ru.pelrorex.modules.core.util.extensions.ensureArgs
import ru.pelrorex.modules.feed.analytics.TagScreens
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.ui.activities.PlayerActivity
import ru.pelrorex.modules.match.ui.activities.TagActivity
import ru.pelrorex.modules.match.ui.adapters.team.TeamLineUpAdapter
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpPlayerItem
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpTrainerItem
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamLineUpViewModel
import ru.pelrorex.modules.utils.ui.ViewUtils

class TeamLineUpFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(teamId: Long, teamTagId: Long, categoryId: Long, fromSidebar: Boolean) =
            TeamLineUpFragment().apply {
                this.teamId = teamId
                this.teamTagId = teamTagId
                this.categoryId = categoryId
                this.fromSidebar = fromSidebar
            }
    }

    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val teamLineUpViewModel: TeamLineUpViewModel by viewModels { viewModelFactory }
    @Inject internal lateinit var imageLoader: ImageLoader
    /**
     * Gains one target every time the adapter asks for a logo. It is only emptied when clear runs
     * in onDestroyView.
     */
    private val glideTargets = ArrayList<Target<GlideDrawable>>()

    private var teamTagId by BundleDelegate<Long>(null, null, Fragment::ensureArgs)
    private var teamId by BundleDelegate<Long>(null, null, Fragment::ensureArgs)
    private var categoryId by BundleDelegate<Long>(null, null, Fragment::ensureArgs)
    private var fromSidebar by BundleDelegate<Boolean>(null, null, Fragment::ensureArgs)

    private lateinit var progress: ProgressView
    private lateinit var zeroData: ZeroDataView
    private var list: RecyclerView? = null
    /**
     * Only valid after initViews has set the list and its adapter; on a null list the cast throws
     * instead of returning null.
     */
    private val adapter get() = list?.adapter as TeamLineUpAdapter

    private val adapterCallback = object : TeamLineUpAdapter.Callback {
        override fun loadImageLogo(url: String, view: ImageView) {
            glideTargets.add(imageLoader.loadSmallPlayerLogo(url, view))
        }

        override fun onItemTap(item: Item) {
            // Players open by id and trainers by tagId; any other item type ignores the tap.
            when (item) {
                is TeamLineUpPlayerItem -> PlayerActivity.start(requireActivity(), item.id)
                is TeamLineUpTrainerItem -> TagActivity.start(requireActivity(), item.tagId)
            }
        }
    }

    // <editor-fold desc="Base Config">

    override fun getTitleRes() = R.string.sidebar_team_lineup

    override fun inject(injector: Injector) {
        injector.component<MatchComponent>().inject(this)
    }

    // </editor-fold>

    // <editor-fold desc="Lifecycle">

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A view model that already holds a state, for example after a configuration change, is
        // not asked to load again, so the last result is reused.
        if (teamLineUpViewModel.state.value == null) {
            teamLineUpViewModel.load(teamTagId, categoryId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_list_no_refresh, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
        list = view.findViewById<RecyclerView>(R.id.list)
        progress = view.findViewById<ProgressView>(R.id.progress)
        zeroData = view.findViewById<ZeroDataView>(R.id.zeroData)

        // The spinner style follows the category, the same id that is passed to load.
        progress.setStyle(categoryId)

        list?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = TeamLineUpAdapter(adapterCallback)
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view, and a newly
        // created view gets the latest state replayed at once.
        teamLineUpViewModel.state.observe(viewLifecycleOwner, Observer { render(it) })
    }

    override fun onResume() {
        super.onResume()
        // Screen starts are tracked only when the fragment was opened from the sidebar, the same
        // flag that feeds getScreenName.
        if (fromSidebar) {
            analytics.trackScreenStart(getScreenName())
        }
    }

    override fun onDestroyView() {
        // Image requests are cleared while the views they target still exist, before the base
        // class tears the view down.
        imageLoader.clear(glideTargets)
        super.onDestroyView()
    }

    private fun render(state: UIState) {
        // Empty goes through renderError like Error, and bindZeroData then picks what to show.
        when (state) {
            is TeamLineUpViewModel.Loading -> renderLoading()
            is TeamLineUpViewModel.Showing -> renderShowing(state.items)
            is TeamLineUpViewModel.Error -> renderError(state)
            is TeamLineUpViewModel.Empty -> renderError(state)
        }
    }

    // </editor-fold>

    private fun renderLoading() {
        // In each showHide call the first view is the one made visible and the others are hidden.
        ViewUtils.showHide(progress, zeroData, list)
    }

    private fun renderError(state: UIState?) {
        bindZeroData(state)
        ViewUtils.showHide(zeroData, progress, list)
    }

    private fun bindZeroData(state: UIState?) {
        // Only Error adds a retry action, which reloads with the same tag and category ids that
        // onCreate used.
        if (state is TeamLineUpViewModel.Error) {
            zeroData.setImage(state.iconRes)
            zeroData.setMessage(state.message)
            zeroData.setAction(R.string.action_retry)
            zeroData.setCallback {
                teamLineUpViewModel.load(teamTagId, categoryId)
            }
        } else if (state is TeamLineUpViewModel.Empty) {
            zeroData.setImage(state.iconRes)
            zeroData.setMessage(state.message)
        }
    }

    private fun renderShowing(items: List<Item>) {
        ViewUtils.showHide(list, zeroData, progress)
        // Views are switched before items are set, so the list is visible when the adapter gets
        // its new data.
        adapter.setItems(items)
    }

    /**
     * For example, an id of 5 opened from the sidebar builds the TEAM name for "squad" with 5 and
     * true.
     */
    fun getScreenName(): String = TagScreens.getScreenName(TagScreens.Type.TEAM, "squad", teamId, fromSidebar)
}
