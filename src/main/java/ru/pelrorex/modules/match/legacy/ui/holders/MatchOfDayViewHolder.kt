/*
 * Shows the match-of-day header row. It sets the expand or collapse arrow, loads the bookmaker
 * logo and prepares the url and analytics tag used on click. One click listener serves both the
 * toggle button and the whole row. The toggle reports the adapter position to the match callback,
 * and any other click opens redirectUrl with the current analytics tag.
 */
package ru.pelrorex.modules.match.legacy.ui.holders

import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.callbacks.LinkCallback
import ru.pelrorex.modules.core.ui.callbacks.LoadImageCallback
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.databinding.ItemGamesTournamentMatchOfDayBinding
import ru.pelrorex.modules.match.legacy.api.model.MatchOfDay
import ru.pelrorex.modules.match.legacy.ui.items.center.ExpandableItem
import ru.pelrorex.modules.match.legacy.ui.items.center.MatchOfDayItem
import ru.pelrorex.modules.match.legacy.util.match.MatchItemCallback

class MatchOfDayViewHolder(
        view: View,
        showAdHolder: ShowAdHolder,
        appConfig: ApplicationConfig,
        redirectUrl: String,
        private val loadImageCallback: LoadImageCallback,
        private val callback: MatchItemCallback,
        private val linkCallback: LinkCallback) :
        BaseItemHolder<Item>(view),
        View.OnClickListener {
    private val binding = ItemGamesTournamentMatchOfDayBinding.bind(view)

    // A non-empty redirect url given at creation is never replaced by the bookmaker's bonus url
    private val redirectStatic: Boolean = redirectUrl.isNotEmpty()
    private var redirectUrl = redirectUrl
    /**
     * Tag passed along with the web link. It stays empty until a bound match has a bonus url.
     */
    private var analytics = ""

    private val expandIcon: Drawable?
    private val collapseIcon: Drawable?

    init {
        val context = view.context
        binding.imageBookmakerLogo.visibility = if (!showAdHolder.get() || ApplicationConfig.isTribuna(appConfig))
            View.GONE else View.VISIBLE

        expandIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_expand)
        collapseIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_collapse)

        binding.gamesToggleButton.setOnClickListener(this)
        // The root view shares this listener, so onClick must tell it apart from the toggle
        // button.
        view.setOnClickListener(this)
    }

    override fun bindData(item: Item) {
        // This throws ClassCastException for any item that is not an ExpandableItem, so the
        // adapter must bind only those here.
        val expandable = item as ExpandableItem
        binding.gamesToggleButton.setImageDrawable(if (expandable.isExpanded) collapseIcon else expandIcon)

        val match = (item as? MatchOfDayItem)?.item?.match as? MatchOfDay

        match?.let {
            generateUrlAndAnalytics(it)
            it.bookmaker.logo?.let { img -> loadImageCallback.loadImage(img, binding.imageBookmakerLogo) }
        }

        // With no MatchOfDay or no bonus url, the current redirectUrl is kept.
        if(!redirectStatic) redirectUrl = match?.bookmaker?.bonusUrl ?: redirectUrl
    }

    override fun onClick(v: View) {
        val position = adapterPosition
        // Ignores clicks that arrive while the holder has no adapter position, such as during
        // removal or before layout.
        if (position == RecyclerView.NO_POSITION) return

        if (v == binding.gamesToggleButton) {
            callback.onExpandButtonClick(position)
        } else linkCallback.openWeb(redirectUrl, analytics)
    }

    private fun generateUrlAndAnalytics(item: MatchOfDay) {
        if (item.bookmaker.bonusUrl != null) {
            // For a match with id 42 this gives "42/logo".
            analytics = "${item.id}/logo"
        }
    }
}
