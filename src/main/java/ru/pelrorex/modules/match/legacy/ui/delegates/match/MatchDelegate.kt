/*
 * Contract for sport-specific builders that add match tabs to a MatchTabBar and return them keyed
 * by tab id, honouring the caller's coefficients flag.
 */
package ru.pelrorex.modules.match.legacy.ui.delegates.match

import android.util.SparseArray
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline
import ru.pelrorex.modules.match.legacy.ui.view.MatchTab
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchTabBar

interface MatchDelegate {
    fun buildTabs(tabBar: MatchTabBar, tabCoefInclude: Boolean, match: MatchOnline): SparseArray<MatchTab>

    companion object
}
