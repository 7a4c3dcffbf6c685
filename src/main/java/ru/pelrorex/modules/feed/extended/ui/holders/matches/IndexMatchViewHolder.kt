package ru.pelrorex.modules.feed.extended.ui.holders.matches

import ru.pelrorex.modules.match.databinding.ItemMatchIndexPageBinding
import ru.pelrorex.modules.match.legacy.ui.holders.BaseMatchViewHolder
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem
import ru.pelrorex.modules.match.legacy.util.match.MatchItemCallback

/**
 * One match of a page of the index page's match block: both teams, the score once started (else
 * the time or status) and the tournament. The holder is made by a pager, not a list, so a tap
 * reports the match's place in its pair instead of an adapter position.
 */
class IndexMatchViewHolder(
    private val binding: ItemMatchIndexPageBinding,
    sharedInfo: SharedInfo,
    callback: MatchItemCallback,
    positionInPair: Int
) : BaseMatchViewHolder(binding.root, sharedInfo, callback) {

    init {
        itemView.setOnClickListener { matchCallback.onMatchClick(positionInPair) }
    }

    override fun bindData(item: MatchItem) {
        super.bindData(item)
        val match = item.match
        val home = match.homeTeam
        val guest = match.guestTeam
        binding.teams.text = "${home?.name.orEmpty()} – ${guest?.name.orEmpty()}"
        binding.live.text = if (match.isStarted && home != null && guest != null) "${home.score}:${guest.score}" else match.statusText
        binding.tournament.text = match.tournament?.name
    }
}
