/*
 * Displays one playoff stage as a vertical stack of match views inside matchesHolder. newInstance
 * packs the stage, sport id and tournament id into the arguments, and onCreate reads them back.
 * onViewCreated then sets the stage title and builds the children. A final with a third-place
 * match gets its own layout; any other stage gets one PlayoffMatchView per series, followed by
 * SpacerView inserts at positions taken from the stage's FinalType. The fragment is the callback
 * of every match view it creates: it loads logos through ImageLoader, opens a match through an app
 * link and opens a series in MatchSeriesActivity.
 */
package ru.pelrorex.modules.playoff.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.pelrorex.modules.core.analytics.Screens
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.AppLinkHost
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.view.text.RichTextView
import ru.pelrorex.modules.playoff.R
import ru.pelrorex.modules.playoff.databinding.FragmentPlayoffStageBinding
import ru.pelrorex.modules.playoff.di.PlayoffComponent
import ru.pelrorex.modules.playoff.model.PlayoffStageItem
import ru.pelrorex.modules.playoff.model.SeriesItem
import ru.pelrorex.modules.playoff.ui.activities.MatchSeriesActivity
import ru.pelrorex.modules.playoff.ui.utils.FinalType
import ru.pelrorex.modules.playoff.ui.views.PlayoffMatchView
import ru.pelrorex.modules.playoff.ui.views.SpacerView
import ru.pelrorex.modules.utils.ResourcesUtils

class PlayoffStageFragment : BaseFragment(R.layout.fragment_playoff_stage), PlayoffMatchView.Callback {

    @Inject
    lateinit var appLinkHandler: IAppLinkHandler

    @Inject
    lateinit var imageLoader: ImageLoader

    private val binding by viewBinding(FragmentPlayoffStageBinding::bind)

    private var sportId = 0L
    private var tournId = 0L

    /**
     * Set in onCreate from the arguments; because it is lateinit, reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stage: PlayoffStageItem

    /**
     * Both defaults are replaced in onCreate by the stage's own values before any view is built.
     */
    private var finalType: FinalType = FinalType.EIGHTS_FINAL
    private var finalTypeName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the fields parsed below stay with
        // it.
        retainInstance = true

        sportId = requireArguments().getLong(KEY_SPORT_ID)
        // The !! makes a missing or null stage argument throw here, so creation is expected to go
        // through newInstance.
        stage = requireArguments().getParcelable<PlayoffStageItem>(KEY_STAGE)!!
        tournId = arguments?.getLong(KEY_TOURN_ID, 0L)!!

        finalType = stage.finalType
        finalTypeName = stage.finalTypeName
    }

    override fun onResume() {
        super.onResume()
        // The screen name pairs the tournament id with the stage's FinalType id, for example 1 for
        // FINAL.
        val screenName: String = Screens.createPlayOffScreenName(tournId, stage.finalType.id)
        analytics.trackScreenStart(screenName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)!!
        root.tag = finalType
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            stageName.setText(finalTypeName)
        }
        addMatchHolders(finalType)
    }

    private fun addMatchHolders(finalType: FinalType) {
        val series = stage.series
        val matchesCount = series.size

        // A FINAL with two or more series takes the special layout, treating series[0] as the
        // final and series[1] as the third-place match; any further series are not shown. A FINAL
        // with a single series falls to the loop below, and since FINAL lists no spacer places it
        // ends up with one view and no spacers.
        if (finalType == FinalType.FINAL && matchesCount > 1) {
            addFinalWithThirdPlace(stage.series)
        } else {
            // Adding match holders
            for (i in 0 until matchesCount) {
                val matchHolder = PlayoffMatchView(requireContext())
                with(matchHolder) {
                    setCallback(this@PlayoffStageFragment)
                    populateData(finalType, series[i])
                    // Views at odd indices (1, 3, 5, ...) get setOdd(false); views at even indices
                    // keep the view's default.
                    if (i % 2 == 1) {
                        setOdd(false)
                    }
                }
                with(binding) {
                    matchesHolder.addView(matchHolder)
                }
            }

            // Placing spacers
            placeSpacers()
        }
    }

    private fun addFinalWithThirdPlace(series: List<SeriesItem>) {
        with(requireContext()) {
            // Adding final match holder
            val finalMatchHolder = PlayoffMatchView(this)
            with(finalMatchHolder) {
                setCallback(this@PlayoffStageFragment)
                populateData(finalType, series[0])
            }
            binding.matchesHolder.addView(finalMatchHolder)

            // Adding 3-rd place label
            val richTextView = RichTextView(this).apply {
                textSize = 14f
                setTextColor(ContextCompat.getColor(context, R.color.playoff_stage_name))
                setPadding(
                    ResourcesUtils.dpToPx(context, 16f),
                    ResourcesUtils.dpToPx(context, 12f),
                    0,
                    ResourcesUtils.dpToPx(context, 12f)
                )
                setText(R.string.playoff_third_place_match_label)
                setFontFamily("sans-serif-medium")
            }
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The 68dp top margin sets the third-place caption below the final view; being a
            // RichTextView, it is faded by PlayoffPageTransformer along with the title.
            layoutParams.topMargin = ResourcesUtils.dpToPx(this, 68f)
            richTextView.layoutParams = layoutParams
            binding.matchesHolder.addView(richTextView)

            // Adding 3-rd place match holder
            val thirPlaceMatchHolder = PlayoffMatchView(this)
            with(thirPlaceMatchHolder) {
                // Only the third-place view calls hideConnectors; the final view keeps its
                // connectors.
                hideConnectors()
                setCallback(this@PlayoffStageFragment)
                populateData(finalType, series[1])
            }
            binding.matchesHolder.addView(thirPlaceMatchHolder)
        }
    }

    /**
     * Runs after all match views are added, and each addView(spacer, index) shifts later children,
     * so each index already counts the spacers inserted before it. For EIGHTS_FINAL with eight
     * matches M0..M7, inserting at 2, 5 and 8 gives M0 M1 S M2 M3 S M4 M5 S M6 M7.
     */
    private fun placeSpacers() {
        for (params in finalType.spacersPLaces) {
            val spacer = SpacerView(requireContext())
            spacer.setSpacerHeight(8f)
            spacer.collapseToLeft = params.collapseToLeft
            spacer.collapseFromRight = params.collapseFromRight
            binding.matchesHolder.addView(spacer, params.index)
        }
    }

    override fun loadTeamLogo(imageView: ImageView, url: String) {
        imageLoader.loadTeamLogo(url, imageView)
    }

    /**
     * Opens the match through the app-link handler, with the MATCH host and the match id, and
     * passes the sport id under the category_id key.
     */
    override fun onMatchClick(view: View, matchId: Long) {
        val params = Bundle().apply {
            putLong("category_id", sportId)
        }
        val appLink = AppLink(AppLinkHost.MATCH, matchId, params)
        appLinkHandler.handleAppLink(appLink)
    }

    override fun onAllSeriesClick(view: View, item: SeriesItem) {
        // The animated start, which takes the clicked view, is used only from API 21 (Lollipop);
        // older versions use the plain start with the same series and sport id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MatchSeriesActivity.startWithAnimation(requireContext(), item, view, sportId)
        } else {
            MatchSeriesActivity.start(requireContext(), item, sportId)
        }
    }

    override fun inject(injector: Injector) {
        (injector.component() as PlayoffComponent).inject(this)
    }

    companion object {

        private const val KEY_STAGE = "key_stage"
        private const val KEY_SPORT_ID = "key_sport_id"
        private const val KEY_TOURN_ID = "key_tourn_id"

        /**
         * Stores the three values under the keys onCreate reads; a fragment created any other way
         * has no stage argument.
         */
        fun newInstance(stage: PlayoffStageItem, sportId: Long, tournId: Long): PlayoffStageFragment = PlayoffStageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_STAGE, stage)
                putLong(KEY_SPORT_ID, sportId)
                putLong(KEY_TOURN_ID, tournId)
            }
        }
    }
}
