/*
 * actionName differs from the constant's name, e.g. REC_CLICK carries "rec_click", so the two are
 * not interchangeable.
 */
package ru.pelrorex.modules.core.api.model.recommender

/**
 * What the user did with a piece of content, by the name the recommender knows it under.
 */
enum class Action(val actionName: String) {
    VIEW("view"),
    RATE("rate"),
    SHARE("share"),
    COMMENT("comment"),
    REC_CLICK("rec_click"),
    REC_VIEW("rec_view")
}
