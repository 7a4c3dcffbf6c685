/*
 * Lists the playoff stage kinds, each with a numeric id and the SpacerParams places that
 * PlayoffStageFragment turns into spacers between its match views; FINAL, THIRD_PLACE and UNKNOWN
 * list none. byId maps an id back to its constant.
 */
package ru.pelrorex.modules.playoff.ui.utils

import ru.pelrorex.modules.playoff.model.SpacerParams

enum class FinalType(
    val id: Int,
    matchesCount: Int,
    nameRes: Int,
    val spacersPLaces: List<SpacerParams>,
) {

    EIGHTS_FINAL(7, 8, ru.pelrorex.modules.playoff.R.string.eights_final_name, listOf(
        SpacerParams(2, true, false),
        SpacerParams(5, false, false),
        SpacerParams(8, true, false)
    )),

    QUARTER_FINAL(8, 4, ru.pelrorex.modules.playoff.R.string.fours_final_name, listOf(
        SpacerParams(1, false, true),
        SpacerParams(3, true, false),
        SpacerParams(5, false, true)
    )),

    SEMI_FINAL(3, 2, ru.pelrorex.modules.playoff.R.string.semi_final_name, listOf(
        SpacerParams(1, false, true)
    )),

    THIRD_PLACE(2, 1, ru.pelrorex.modules.playoff.R.string.third_place_stage_name, listOf()),

    FINAL(1, 1, ru.pelrorex.modules.playoff.R.string.final_name, listOf()),

    UNKNOWN(0, 0, 0, listOf());

    companion object {

        /**
         * The ids don't follow declaration order, so ordinal can't replace them; any unlisted id,
         * such as 4, yields UNKNOWN.
         */
        fun byId(id: Int) = when (id) {
            1 -> FINAL
            2 -> THIRD_PLACE
            3 -> SEMI_FINAL
            7 -> EIGHTS_FINAL
            8 -> QUARTER_FINAL
            else -> UNKNOWN
        }

    }
}
