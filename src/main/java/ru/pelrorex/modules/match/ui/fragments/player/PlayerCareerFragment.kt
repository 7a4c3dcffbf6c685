/*
 * Shows a player's career as a header (two text lines and a tournament-type spinner) above a list
 * of career rows. The player info comes from the arguments set by newInstance. In onCreate it
 * drives two view-model requests, one for the header and one for the careers, each sent only while
 * its state is still empty. After the view is created, two LiveData observers render the header
 * state and the list state. The adapter callback opens a team screen, loads logos and retries the
 * career load. Logo load targets are collected and handed back to the image loader when the view
 * is destroyed.
 */
package ru.pelrorex.modules.match.ui.fragments.player

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.feed.analytics.TagScreens
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.player.PlayerInfo
import ru.pelrorex.modules.match.databinding.FragmentPlayerCareerBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.entities.TournamentTypes
import ru.pelrorex.modules.match.ui.activities.TeamActivity
import ru.pelrorex.modules.match.ui.adapters.player.PlayerCareerAdapter
import ru.pelrorex.modules.match.ui.items.player.career.PlayerInfoItem
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerCareerViewModel
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerCareerViewModel.CareersReady
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerCareerViewModel.HeaderItemsReady
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerCareerViewModel.LoadCareersEvent
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerCareerViewModel.LoadHeadersEvent
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerCareerViewModel.ZeroData
import ru.pelrorex.modules.utils.ui.ViewUtils

class PlayerCareerFragment : BaseFragment(R.layout.fragment_player_career) {

    @Inject
    internal lateinit var imageLoader: ImageLoader

    private val binding by viewBinding(FragmentPlayerCareerBinding::bind)

    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<PlayerCareerViewModel> { viewModelFactory }

    private lateinit var typeSpinner: Spinner

    /**
     * Grows by one entry for each logo the adapter asks for, so onDestroyView can pass every
     * pending target to the image loader in one call.
     */
    private val glideTargets = mutableListOf<Target<GlideDrawable>>()

    private val adapterCallback = object : PlayerCareerAdapter.Callback {

        override fun onTeamClick(teamTagId: Long) {
            TeamActivity.start(requireActivity(), teamTagId)
        }

        override fun loadImageLogo(url: String, view: ImageView) {
            glideTargets.add(imageLoader.loadRelayPlayerLogo(url, view))
        }

        // Returns a lambda instead of acting at once; the zero-data view invokes it later to
        // resend the career load for the same player.
        override fun onZeroDataActionClick(): () -> Unit = {
            viewModel.onEvent(LoadCareersEvent(playerInfo))
        }
    }

    private val typeSelector: Selector get() = viewModel.typeSelector
    /**
     * Read from the arguments on each access; the non-null assertion throws if the fragment was
     * created without newInstance.
     */
    private val playerInfo: PlayerInfo get() = requireArguments().getParcelable<PlayerInfo>(ARG_PLAYER_INFO)!!

    /**
     * Valid only after initViews has set the adapter, because the cast fails on a list with no
     * PlayerCareerAdapter.
     */
    private val adapter: PlayerCareerAdapter get() = binding.list.adapter as PlayerCareerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null checks let a view model that survived recreation keep its data without issuing
        // a second request.
        if (viewModel.headerState.value == null) viewModel.onEvent(LoadHeadersEvent(playerInfo))
        if (viewModel.state.value == null) viewModel.onEvent(LoadCareersEvent(playerInfo))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are registered before initViews, but LiveData delivers only once the view
        // lifecycle is started, so the spinner and adapter already exist when rendering runs.
        viewModel.headerState.observe(viewLifecycleOwner) { initHeader(it) }
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }

        initViews(view)
    }

    override fun onDestroyView() {
        // Cancels logo loads that still target views of the layout being torn down.
        imageLoader.clear(glideTargets)
        super.onDestroyView()
    }

    private fun initViews(view: View) = with(binding) {
        // сначала настраиваем прогрессбар
        progress.setStyle(playerInfo.sportId)
        // потом header:
        typeSpinner = spinner.spinner0
        // и контент:
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = PlayerCareerAdapter(adapterCallback)
        list.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        list.itemAnimator = null
    }

    private fun initHeader(state: UIState) {
        // Header states other than HeaderItemsReady are ignored, so the header keeps its previous
        // content.
        if (state is HeaderItemsReady) {
            renderHeaderItems(state.headerItem, state.items)
            toggleLoadingLine(state.loadingMore)
        }
    }

    private fun renderState(state: UIState) {
        // Only CareersReady and ZeroData are handled; any other state leaves the list, progress
        // and loading line untouched.
        when (state) {
            is CareersReady -> {
                renderCareerReady(state.items)
                toggleLoadingLine(state.loadingMore)
            }
            is ZeroData -> {
                renderZeroState(state)
                toggleLoadingLine(state.loadingMore)
            }
        }
    }

    private fun renderHeaderItems(headerItem: PlayerInfoItem, items: List<TournamentTypes>) = with(binding) {
        header.text1.text = headerItem.firstLine
        header.text2.text = headerItem.secondLine

        // With no tournament types the spinner becomes INVISIBLE rather than GONE, so it still
        // reserves its place in the header.
        if (items.isNotEmpty()) {
            // The selector lives in the view model and is bound to the spinner held by this view,
            // so each new view gets bound again.
            typeSelector.bind(typeSpinner)
            typeSpinner.visibility = View.VISIBLE
        } else {
            typeSpinner.visibility = View.INVISIBLE
        }
    }

    private fun renderCareerReady(items: List<Item>) = with(binding) {
        ViewUtils.showHide(list, progress)
        // Replaces the whole item list; the item animator is off, so there is no change animation.
        adapter.setItems(items)
    }

    private fun toggleLoadingLine(loadingMore: Boolean) {
        with(binding) {
            loadingLine.visibility = if (loadingMore) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun renderZeroState(state: ZeroData) = with(binding) {
        // Zero data still fills the adapter, because its items carry the empty-state row whose
        // action calls onZeroDataActionClick.
        ViewUtils.hideShow(progress, list)
        adapter.setItems(state.items)
    }

    fun getScreenName(): String =
        TagScreens.getScreenName(TagScreens.Type.PLAYER, "career", playerInfo.id ?: 0L, false)

    override fun inject(injector: Injector) {
        (injector.component() as MatchComponent).inject(this)
    }

    override fun isContentScreen() = true

    companion object {
        private const val ARG_PLAYER_INFO = "arg_player_info"

        /**
         * The player info travels as a Parcelable in the arguments bundle, which is how it
         * survives fragment recreation.
         */
        fun newInstance(info: PlayerInfo): PlayerCareerFragment =
            PlayerCareerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PLAYER_INFO, info)
                }
            }
    }
}
