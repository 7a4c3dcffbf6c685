/*
 * Shows a team's hockey tournament table, with a season selector and a second selector that picks
 * between conference and division grouping. onCreate builds the team params, the table adapter and
 * the list delegate, and may subscribe to banner ads. onCreateView and onViewCreated create and
 * bind both selectors, then request the seasons, which fill the selectors and trigger the first
 * table load. Each loaded table is turned into list items using the type selector's Boolean data
 * and is also cached. That cache lets buildTable regroup the table when the type changes, with no
 * new request. Logo image targets are collected while rows bind so onDestroyView can clear them.
 */
package ru.pelrorex.modules.match.ui.fragments.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import ru.pelrorex.modules.core.ads.unitead.AdaptiveBannerType
import ru.pelrorex.modules.core.ads.unitead.UniteAdLoaderAdvanced
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.activities.MainActivity
import ru.pelrorex.modules.core.ui.delegates.list.ListDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.util.extensions.argument
import ru.pelrorex.modules.feed.analytics.TagScreens
import ru.pelrorex.modules.legacy.utils.CollectionUtils
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.BaseSeason
import ru.pelrorex.modules.match.api.model.tournament.TournamentTable
import ru.pelrorex.modules.match.databinding.Fragment2spinersAndListBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentSelectorItemBuilder
import ru.pelrorex.modules.match.sources.TeamTableSource
import ru.pelrorex.modules.match.sources.params.TeamParams
import ru.pelrorex.modules.match.sources.params.TeamTableParams
import ru.pelrorex.modules.match.ui.activities.TeamActivity
import ru.pelrorex.modules.match.ui.adapters.TableAdapter
import ru.pelrorex.modules.match.ui.adapters.holders.teamtable.TableHolder
import ru.pelrorex.modules.match.ui.items.teamtable.TableItem
import ru.pelrorex.modules.utils.callbacks.ACallback
import ru.pelrorex.modules.utils.callbacks.TCallback
import ru.pelrorex.modules.utils.func.Func1

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class TeamTableHockeyFragment : BaseFragment(R.layout.fragment_2spiners_and_list) {
    private val binding by viewBinding(Fragment2spinersAndListBinding::bind)

    private var teamId: Long by argument()
    private var teamTag: Long by argument()
    private var sportId: Long by argument()
    private var fromSidebar: Boolean by argument()

    @Inject internal lateinit var source: TeamTableSource
    @Inject internal lateinit var imageLoader: ImageLoader

    private lateinit var spinnerRight: RelativeLayout
    lateinit var adapter: TableAdapter
    private lateinit var delegate: ListDelegate<Item>
    private var bannerLoader: UniteAdLoaderAdvanced? = null
    private var params: TeamParams? = null
    private var tableParams: TeamTableParams? = null

    private var seasonsSubscription: Subscription? = null
    private var tableSubscription: Subscription? = null
    private val subscriptions = CompositeSubscription()

    /**
     * Runs for each row logo; an empty or missing list is replaced with a fresh one, and every
     * Glide target is kept so onDestroyView can cancel pending loads for views that are going
     * away.
     */
    private val adapterCallback = TableHolder.Callback { logoUrl, imageView ->
        if (CollectionUtils.emptyOrNull(glideTargets)) glideTargets = ArrayList()
        val target = imageLoader.loadTableTeamLogo(logoUrl, imageView)
        glideTargets?.add(target)
    }

    /**
     * A TableItem opens the team by its tagId, but only once a table has been requested
     * (tableParams set); any other item opens by its id with 0 as the second argument.
     */
    private fun onTableItemClick(item: Item) {
        if (activity == null) return
        if (item is TableItem) {
            tableParams?.let {
                TeamActivity.start(requireActivity(), item.tagId.toLong())
            }
        } else {
            TeamActivity.start(requireActivity(), item.id, 0)
        }
    }

    private var seasonSelector: Selector? = null
    private var typeSelector: Selector? = null
    private var tournamentTable: TournamentTable? = null
    private var glideTargets: MutableList<Target<*>>? = null

    /**
     * A season picked by the user loads with reload false, while the delegate's reload callback
     * below repeats the current season with reload true.
     */
    private val seasonCallback = Selector.Callbacks { item ->
        loadTable(item, false)
    }
    private val reloadTable = ACallback {
        seasonSelector?.selectedItem?.let { loadTable(it, true) }
    }
    private val onTeamClick = TCallback<Item> { item ->
        onTableItemClick(item)
    }

    /**
     * Everything built here outlives the view: the adapter and delegate are reused across view
     * recreations, so only view-bound setup happens in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        params = TeamParams(teamId, teamTag, sportId)
        adapter = TableAdapter(activity, adapterCallback)
        delegate = ListDelegate(adapter, reloadTable, onTeamClick).apply {
            setNeedToFixCoordinatorLayoutOverscrollIssue(false)
            onCreate(compatActivity)
        }

        // Each emitted pair inserts its second value as an item into the adapter, with the pair's
        // first value as the other argument; this subscription sits in the composite, not in the
        // per-view subscriptions.
        if (showAd.get()) {
            bannerLoader = UniteAdLoaderAdvanced.Creator.create(requireContext()).also {
                subscriptions.add(it.adsSubject.subscribe { pair ->
                    adapter.addItem(pair.second as Item, pair.first)
                })
            }
        }
    }

    /**
     * The selectors are created anew for each view here, before onViewCreated binds them to
     * spinners, so they never point at a destroyed view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        delegate.onCreateView(view)
        params?.let { delegate.refreshProgressIndicator(it.categoryId) }
        setToolbarElevation()
        seasonSelector = Selector(context, seasonCallback, "seasonSelector")
        typeSelector = Selector(context, { item -> buildTable(item) }, "typeSelector")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        spinnerRight = binding.spinners.spinner1Group

        // Saved selections are restored before seasons arrive, so createSelectors can load
        // whatever season ends up selected.
        seasonSelector?.bind(binding.spinners.spinner0)
        seasonSelector?.restoreState(savedInstanceState)
        typeSelector?.bind(binding.spinners.spinner1)
        typeSelector?.restoreState(savedInstanceState)

        // The grouping spinner stays hidden but keeps its space until a loaded table proves to
        // have conference names.
        spinnerRight.visibility = View.INVISIBLE

        // Seasons are requested for every new view, so the selectors created in onCreateView are
        // filled each time.
        getSeasons(params!!)
    }

    /**
     * Elevation is restricted only when hosted by MainActivity, because toolbarActivity is used
     * only in that case.
     */
    private fun setToolbarElevation() {
        if (activity is MainActivity) {
            toolbarActivity.restrictElevation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen starts are tracked only for the sidebar entry; the same flag is part of the
        // screen name.
        if (fromSidebar)
            analytics.trackScreenStart(getScreenName())
    }

    /**
     * The 107L constant is passed to the source unchanged; failures are only logged, so the
     * selectors stay empty and no table loads.
     */
    private fun getSeasons(params: TeamParams) {
        seasonsSubscription = source.getSpinnersData(params, 107L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ seasons -> createSelectors(seasons) }, {
                    Timber.d(it.localizedMessage)
                })
    }

    private fun createSelectors(seasons: List<BaseSeason>) {
        // The conferences entry is listed first and the divisions entry second, and their Boolean
        // data is what buildItems receives as its grouping flag.
        typeSelector?.setInitialItems(arrayOf(
            Selector.Item(
                0,
                resources.getString(R.string.tournament_table_type_conferences), true
            ),
            Selector.Item(
                1, resources.getString(R.string.tournament_table_type_divisions), false
            )
        ))
        val items = TournamentSelectorItemBuilder.build(seasons)
        seasonSelector?.setInitialItems(items)
        // The selected season may come from restored state, so a recreated view reloads the season
        // the user last had.
        seasonSelector?.selectedItem?.let { loadTable(it, false) }
    }

    /**
     * Regroups the cached table without a network call; before the first table arrives the type
     * change is ignored.
     */
    private fun buildTable(item: Selector.Item) {
        if (tournamentTable != null) {
            delegate.finishLoading(
                source.buildItems(
                    tournamentTable,
                    TableItem.VIEW_TYPE_TOURNAMENT_KHL_NHL,
                    item.data as Boolean,
                    true
                )
            )
        }
    }

    /**
     * Looks only at the first team: a null or empty commands list, or a first entry without
     * conferenceName, keeps the grouping spinner hidden.
     */
    private fun shouldShowSecondSpinner(table: TournamentTable) =
        !CollectionUtils.emptyOrNull(table.commands) && table.commands[0].conferenceName != null

    /**
     * The previous request is cancelled before the new one starts, so a slow reply for an old
     * season cannot replace the table of the one now selected.
     */
    private fun loadTable(item: Selector.Item, reload: Boolean) {
        tableParams = TeamTableParams(teamTag, sportId, item.id)
        RxUtils.safeUnsubscribe(tableSubscription)
        tableSubscription = source.getTable(tableParams, reload)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ table ->
                val list = source.buildItems(
                    table, TableItem.VIEW_TYPE_TOURNAMENT_KHL_NHL,
                    typeSelector?.selectedItem?.data as Boolean, true
                )
                showTable(list, shouldShowSecondSpinner(table))
                // The table is cached only after it is shown, and buildTable later reads this
                // cache.
                tournamentTable = table
            }, {
                delegate.handleError(it)
            })
    }

    /**
     * INVISIBLE instead of GONE keeps the season spinner's position steady when the second spinner
     * toggles.
     */
    private fun showTable(items: List<Item>, showSecondSpinner: Boolean) {
        if (showSecondSpinner) {
            spinnerRight.visibility = View.VISIBLE
        } else {
            spinnerRight.visibility = View.INVISIBLE
        }
        delegate.finishLoading(items)
        if (CollectionUtils.emptyOrNull(items)) {
            binding.zeroData.visibility = View.VISIBLE
        } else {
            binding.zeroData.visibility = View.GONE
            // The ad is requested for position items.size, just past the last row; for example 16
            // rows request position 16.
            bannerLoader?.requestAdForPosition(
                items.size,
                UniteAdRequestItem.getAdaptiveBannerRequestItem(appConfig.bannerAd, AdaptiveBannerType.ANCHORED)
            )
        }
    }

    override fun inject(injector: Injector) {
        injector.component<MatchComponent>()?.inject(this)
    }

    fun getScreenName() = TagScreens.getScreenName(TagScreens.Type.TEAM, "table", teamId, fromSidebar)

    override fun getTitleRes() = R.string.sidebar_team_table

    /**
     * Both selectors write their own state into the same bundle, which onViewCreated reads back
     * through restoreState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        seasonSelector?.let { selector -> selector?.saveState(outState) }
        typeSelector?.saveState(outState)
    }

    override fun onDestroyView() {
        // Both network subscriptions end with the view, so no reply reaches the view's spinners or
        // bindings after they are gone.
        RxUtils.safeUnsubscribe(seasonsSubscription, tableSubscription)
        delegate.onDestroyView()
        // The tracked Glide targets are cleared before super.onDestroyView so no logo load
        // completes into a discarded ImageView.
        if (CollectionUtils.notEmpty(glideTargets)) {
            CollectionUtils.perform(glideTargets, object : Func1<Target<*>> {
                override fun call(t: Target<*>) {
                    Glide.clear(t)
                }
            })
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Both network subscriptions are released in onDestroyView, because seasons are loaded
        // once per view.
        delegate.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            teamId: Long, teamTagId: Long, sportId: Long, fromSidebar: Boolean,
        ): TeamTableHockeyFragment {
            // Values go through the argument delegates, so they survive fragment recreation and
            // are read back when onCreate builds TeamParams.
            return TeamTableHockeyFragment().apply {
                this.fromSidebar = fromSidebar
                this.teamId = teamId
                this.teamTag = teamTagId
                this.sportId = sportId
            }
        }
    }
}
