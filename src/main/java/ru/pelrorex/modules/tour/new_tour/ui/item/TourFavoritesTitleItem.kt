package ru.pelrorex.modules.tour.new_tour.ui.item

import ru.pelrorex.modules.core.ui.items.Item

/**
 * The heading above the favourites to choose; it spans the whole row of the grid.
 */
class TourFavoritesTitleItem : Item()
