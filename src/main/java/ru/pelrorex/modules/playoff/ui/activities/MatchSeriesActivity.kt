/*
 * Shows one playoff series, with both teams, the series score and a row per match, built from a
 * SeriesItem and a sport id passed as intent extras. Callers open it through the companion's start
 * or startWithAnimation, which put the same two extras. onCreate reads those extras before filling
 * any views, because populateTeam and populateMatches read item and sportId. The main teams view
 * and each match row open a match app link carrying the sport id as category_id. Tapping the
 * card's parent closes the screen, with the shared-element exit on Lollipop and newer.
 */
package ru.pelrorex.modules.playoff.ui.activities

import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.AppLinkHost
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.activities.BaseActivity
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.playoff.R
import ru.pelrorex.modules.playoff.databinding.ActivityMatchSeriesBinding
import ru.pelrorex.modules.playoff.di.PlayoffComponent
import ru.pelrorex.modules.playoff.model.SeriesItem
import ru.pelrorex.modules.playoff.ui.views.SeriesMatchView

class MatchSeriesActivity : BaseActivity(R.layout.activity_match_series) {
    /**
     * Written only in onCreate. The click listeners read it when tapped, not when they are
     * created.
     */
    var sportId: Long = 0L
        private set

    private val binding: ActivityMatchSeriesBinding by viewBinding()

    @Inject
    lateinit var imageLoader: ImageLoader

    // Flips the drop-down arrow of the shared element while the transition runs
    private val enterSharedElementCallback: SharedElementCallback = object : SharedElementCallback() {
        override fun onSharedElementStart(sharedElementNames: List<String>?, sharedElements: List<View>,
                                          sharedElementSnapshots: List<View>?) {
            super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots)

            // Only the first shared element is examined, and it must contain a view with id
            // dropDown.
            val arrow: View = sharedElements[0].findViewById(R.id.dropDown)
            // This toggles the arrow: at scaleY -1 it animates back to 1 over 400 ms, and at any
            // other value it animates to -1.
            if (arrow.scaleY == -1f) {
                arrow.animate().setDuration(400).scaleY(1f).start()
            } else {
                arrow.animate().setDuration(400).scaleY(-1f).start()
            }
        }
    }

    /**
     * Set from the intent in onCreate before any populate method reads it. Both start methods put
     * this extra.
     */
    lateinit var item: SeriesItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so this activity's enter shared-element transition uses it.
        setEnterSharedElementCallback(enterSharedElementCallback)

        item = intent.getParcelableExtra(EXTRA_SERIES_ITEM)
        // When the extra is absent, sportId falls back to football. It is sent as category_id in every
        // match link.
        sportId = intent.getLongExtra(EXTRA_SPORT_ID, Categories.FOOTBALL.id)

        binding.run {
            populateTeam(item)
            // Team 1's series score goes first, then team 2's.
            score1.setScoreSeries(item.team1.scoreSeries, item.team2.scoreSeries)
            populateMatches(item)
            imageLoader.loadTeamLogo(item.team2.logo, team2Logo)
            // tapping the card's parent closes the screen
            card.parent.let { it as View }
                .setOnClickListener {
                    // finishAfterTransition needs API 21. Older devices close with a plain finish
                    // and no reverse transition.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        finishAfterTransition()
                    } else {
                        finish()
                    }
                }
        }
    }

    /**
     * The main teams view opens the first match, and each added row opens its own. For example,
     * matches [A, B, C] give three rows in that order, with row 1 opening B. The main view's click
     * needs at least one match.
     */
    private fun populateMatches(item: SeriesItem) {
        binding.run {
            mainTeamsView.setOnClickListener {
                val matchLink = AppLink(AppLinkHost.MATCH, item.matches[0].id,
                    Bundle().apply { putLong("category_id", sportId) }
                )
                appLinkHandler.handleAppLink(matchLink)
            }
            // Each index gets a fresh SeriesMatchView, which receives the whole item plus its
            // index, and rows are appended to matchesContainer in list order.
            item.matches.indices.forEach { i ->
                SeriesMatchView(this@MatchSeriesActivity).also {
                    it.populateData(item, i)
                    it.setOnClickListener {
                        val matchLink = AppLink(AppLinkHost.MATCH, item.matches[i].id,
                            Bundle().apply { putLong("category_id", sportId) }
                        )
                        appLinkHandler.handleAppLink(matchLink)
                    }
                    matchesContainer.addView(it)
                }
            }
        }
    }

    /**
     * A team with a non-empty name gets its logo, name, grey text if marked looser and its
     * favourite marker. An empty name hides the name and shows the placeholder text and
     * placeholder logo instead.
     */
    private fun populateTeam(item: SeriesItem) {
        binding.run {
            // Resolved once and shared by both teams.
            val looserColor = ContextCompat.getColor(this@MatchSeriesActivity, R.color.gray_9E)

            val viewTeam1 = item.team1
            val viewTeam2 = item.team2

            if (viewTeam1.name.isNotEmpty()) {
                imageLoader.loadTeamLogo(viewTeam1.logo, team1Logo)
                team1Name.text = viewTeam1.name
                if (viewTeam1.isLooser) {
                    team1Name.setTextColor(looserColor)
                }
                team1favorite.visibility = if (viewTeam1.isfavourite) View.VISIBLE else View.GONE
            } else {
                team1Name.visibility = View.GONE
                team1NamePlaceholder.visibility = View.VISIBLE
                team1Logo.setImageResource(R.drawable.team_logo_placeholder)
            }

            if (viewTeam2.name.isNotEmpty()) {
                imageLoader.loadTeamLogo(viewTeam2.logo, team2Logo)
                team2Name.text = viewTeam2.name
                if (viewTeam2.isLooser) {
                    team2Name.setTextColor(looserColor)
                }
                team2favorite.visibility = if (viewTeam2.isfavourite) View.VISIBLE else View.GONE
            } else {
                team2Name.visibility = View.GONE
                team2NamePlaceholder.visibility = View.VISIBLE
                team2Logo.setImageResource(R.drawable.team_logo_placeholder)
            }

            // The date is shown whether or not the team names are present.
            date.text = item.date
        }
    }

    override fun inject(injector: Injector) {
        injector.component<PlayoffComponent>().inject(this)
    }

    companion object {
        private const val EXTRA_SERIES_ITEM: String = "extra_series_item"
        private const val EXTRA_SPORT_ID: String = "extra_sports_id"

        /**
         * makeSceneTransitionAnimation needs API 21, and context is cast to Activity, so it must
         * be one. The transition name of v becomes the shared element name, and that element must
         * contain the dropDown view the enter callback looks for.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        fun startWithAnimation(context: Context, item: SeriesItem, v: View, sportId: Long) {
            val intent = Intent(context, MatchSeriesActivity::class.java).apply {
                putExtra(EXTRA_SERIES_ITEM, item)
                putExtra(EXTRA_SPORT_ID, sportId)
            }
            context.startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(context as Activity, v, ViewCompat.getTransitionName(v))
                    .toBundle()
            )
        }

        /**
         * Same extras as startWithAnimation but with no shared-element transition.
         */
        fun start(context: Context, item: SeriesItem, sportId: Long) {
            val intent = Intent(context, MatchSeriesActivity::class.java).apply {
                putExtra(EXTRA_SERIES_ITEM, item)
                putExtra(EXTRA_SPORT_ID, sportId)
            }
            context.startActivity(intent)
        }
    }
}
