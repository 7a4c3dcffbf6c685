/*
 * Fills a tournament statistics row for one player: shirt number, name, team, nationality flags,
 * three or four stat columns and an avatar. Image loading and tap handling go to the Callback
 * supplied by the owner. FlagHelper turns flag codes into ids before HolderExtensions draws them
 * into the flags container. bind must run on each reuse, since it overwrites the fields and the
 * click listener.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.tournamentstats

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.util.FlagHelper
import ru.pelrorex.modules.core.util.HolderExtensions
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.tournament.TournamentStatsPlayerItem

class TournamentStatsPlayerHolder(
        itemView: View,
        private val callback: Callback,
        private val flagHelper: FlagHelper
) : RecyclerView.ViewHolder(itemView) {

    private val number: TextView = itemView.findViewById(R.id.number)
    private val playerLogo: ImageView = itemView.findViewById(R.id.playerLogo)
    private val flags: LinearLayout = itemView.findViewById(R.id.flags)
    private val name: TextView = itemView.findViewById(R.id.playerName)
    private val team: TextView = itemView.findViewById(R.id.playerTeam)
    private val column0: TextView = itemView.findViewById(R.id.column0)
    private val column1: TextView = itemView.findViewById(R.id.column1)
    private val column2: TextView = itemView.findViewById(R.id.column2)
    private val column3: TextView = itemView.findViewById(R.id.column3)

    interface Callback {
        fun loadPlayerLogo(url: String, view: ImageView)

        fun onPlayerTap(tagId: Long)
    }

    fun bind(item: TournamentStatsPlayerItem) = with(item) {
        // An empty number is shown as a dash instead of a blank cell.
        number.text = if (player.number.isNotEmpty()) player.number else "-"
        name.text = player.name
        team.text = player.teamName

        HolderExtensions.bindFlags(flags, flagHelper.toFlagIds(player.flag.toTypedArray()))

        setStats(item)
        callback.loadPlayerLogo(player.avatar, playerLogo)
        itemView.setOnClickListener { callback.onPlayerTap(player.tagId) }
    }

    /**
     * Size 3 hides column0 and puts the values into columns 1 to 3. Size 4 shows column0 again,
     * which matters when the holder last showed a three-value row. Other sizes change nothing.
     */
    private fun setStats(item: TournamentStatsPlayerItem) = with(item) {
        when (stats.size) {
            3 -> {
                column0.visibility = View.GONE
                column1.text = stats[0]
                column2.text = stats[1]
                column3.text = stats[2]
            }
            4 -> {
                column0.visibility = View.VISIBLE
                column0.text = stats[0]
                column1.text = stats[1]
                column2.text = stats[2]
                column3.text = stats[3]
            }
        }
    }

}
