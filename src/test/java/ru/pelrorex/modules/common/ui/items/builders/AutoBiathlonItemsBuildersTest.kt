/*
 * Feeds hand-built TournamentTable and TournamentStage values to TournamentTableItemsBuilder and
 * CalendarMatchItemsBuilder and checks the rows they return. Both builders share one FlagHelper.
 * It wraps a CoreRemoteConfig whose RemoteConfig is initialised with lambdas returning null or an
 * empty set, so no remote values are present. The player helper derives each athlete's tag and
 * score from its id and place, so expected values can be traced by hand.
 */
package ru.pelrorex.modules.common.ui.items.builders

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.pelrorex.modules.common.api.model.TournamentStage
import ru.pelrorex.modules.common.api.model.TournamentTable
import ru.pelrorex.modules.common.entities.TournamentTableType
import ru.pelrorex.modules.common.ui.items.CalendarMatchItem
import ru.pelrorex.modules.common.ui.items.CalendarSectionItem
import ru.pelrorex.modules.common.ui.items.TournamentTableHeaderItem
import ru.pelrorex.modules.common.ui.items.TournamentTablePlayerItem
import ru.pelrorex.modules.common.ui.items.TournamentTableSectionItem
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig
import ru.pelrorex.modules.core.util.FlagHelper

/** The auto and biathlon calendar and standings: which rows the builders make from the server's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoBiathlonItemsBuildersTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * init() runs inside apply, so the config is initialised before CoreRemoteConfig and
     * FlagHelper receive it.
     */
    private val flagHelper = FlagHelper(
        CoreRemoteConfig(
            RemoteConfig(setOf(CoreRemoteConfig.Initializer), { null }, { emptySet() }, { null }).apply { init() }
        )
    )

    /**
     * Derived values keep results traceable: player(5, 5) has the name Спортсмен 5, tagId 50 and
     * score 95.
     */
    private fun player(id: Long, place: Int) =
        TournamentTable.Player(id = id, name = "Спортсмен $id", tagId = id * 10, place = place, score = 100 - place)

    @Test
    fun standingsPutPlayersFirstAndASectionAfterTheTopThree() {
        val table = TournamentTable(players = (1..5).map { player(it.toLong(), it) })

        // build returns a pair that is destructured into player rows and team rows; with no
        // commands in the table, the team list is empty.
        val (players, teams) = TournamentTableItemsBuilder(context, flagHelper).build(table, Categories.BIATHLON.id)

        assertTrue(teams.isEmpty())
        // Five players give seven rows: a header, places 1 to 3, a section row, then places 4 and
        // 5, so the fifth player sits at index 6.
        assertEquals(7, players.size)
        assertEquals("Спортсмены", (players[0] as TournamentTableHeaderItem).title)
        assertTrue(players[4] is TournamentTableSectionItem)
        val fifth = players[6] as TournamentTablePlayerItem
        assertEquals(5, fifth.place)
        // The score is an Int in the table but a String on the row, so 95 is compared as text.
        assertEquals("95", fifth.score)
        assertEquals(50L, fifth.tagId)
        assertEquals(TournamentTableType.PLAYER, fifth.itemType)
    }

    @Test
    fun autoStandingsNameTeamsAndPilotsApart() {
        val table = TournamentTable(
            commands = listOf(TournamentTable.Command(id = 7, name = "Команда", place = 1, score = 44)),
            players = listOf(player(1, 1))
        )

        val (players, teams) = TournamentTableItemsBuilder(context, flagHelper).build(table, Categories.AUTO.id)

        // Auto names its player header Пилоты rather than the biathlon Спортсмены, and commands
        // get their own header and rows of type COMMAND.
        assertEquals("Пилоты", (players[0] as TournamentTableHeaderItem).title)
        assertEquals("Команды", (teams[0] as TournamentTableHeaderItem).title)
        assertEquals(TournamentTableType.COMMAND, (teams[1] as TournamentTablePlayerItem).itemType)
    }

    @Test
    fun calendarDropsEmptyStagesAndNamelessStagesGetNoSection() {
        val winner = TournamentStage.Winner(name = "Победитель")
        // match gives every stage the same fixed values apart from id and type, so the stages
        // differ only in those two fields.
        fun match(id: Long, type: String) =
            TournamentStage.Match(id, 1_600_000_000L, type, false, 0, "", 5, "завершён", winner)
        val stages = listOf(
            TournamentStage(stageName = "Этап 1", matches = listOf(match(1, "спринт"), match(2, "эстафета"))),
            TournamentStage(stageName = "Этап 2"),
            TournamentStage(stageName = "", matches = listOf(match(3, "гонка")))
        )

        val items = CalendarMatchItemsBuilder(context, flagHelper).build(stages)

        // Four items: the section and two matches of Этап 1, nothing for Этап 2, which has no
        // matches, and the nameless stage's match with no section row before it.
        assertEquals(4, items.size)
        assertEquals("Этап 1", (items[0] as CalendarSectionItem).stageName)
        val sprint = items[1] as CalendarMatchItem
        // The match type спринт is shown capitalised as Спринт.
        assertEquals("Спринт", sprint.matchName)
        assertEquals(false, sprint.isRelay)
        // The эстафета match is marked as a relay while the sprint is not.
        assertEquals(true, (items[2] as CalendarMatchItem).isRelay)
        assertEquals(3L, (items[3] as CalendarMatchItem).id)
    }
}
