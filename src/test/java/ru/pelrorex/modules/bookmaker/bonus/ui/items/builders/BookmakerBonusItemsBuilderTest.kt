/*
 * Builds bonus items from two BookmakerBonus values given out of priority order. It checks that
 * the first two items come back sorted by priority and that the last item is the footer, carrying
 * the principles URL from the build's functions config.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.items.builders

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.pelrorex.BuildConfig
import ru.pelrorex.modules.bookmaker.bonus.api.model.BookmakerBonus
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerBonusItem
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerFooterItem

/** The bonus list: bonuses in the server's priority order, then the responsible-betting footer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookmakerBonusItemsBuilderTest {

    @Test
    fun bonusesByPriorityThenFooter() {
        val builder = BookmakerBonusItemsBuilder(RuntimeEnvironment.getApplication(), BuildConfig.FUNCTIONS_CONFIG)

        // Priorities are strings, with "2" listed before "1", and one bonus has a null background
        // colour, so the builder has to order them and still accept the missing colour.
        val items = builder.build(listOf(
            BookmakerBonus(name = "Второй", priority = "2", bgColor = "#ffffff"),
            BookmakerBonus(name = "Первый", priority = "1", bgColor = null)
        ))

        assertEquals(listOf("Первый", "Второй"), items.take(2).map { (it as BookmakerBonusItem).name })
        // The footer is read from the last item, so whatever comes after the bonuses, the list
        // must end with the footer.
        assertEquals(BuildConfig.FUNCTIONS_CONFIG.bookmakerResponsibleBettingPrinciplesUrl,
            (items.last() as BookmakerFooterItem).principlesUrl)
    }
}
