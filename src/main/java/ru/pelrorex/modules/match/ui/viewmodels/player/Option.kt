package ru.pelrorex.modules.match.ui.viewmodels.player

/**
 * The data of a tournament type's selector item: the caption it is shown with.
 */
class Option(val name: String)
