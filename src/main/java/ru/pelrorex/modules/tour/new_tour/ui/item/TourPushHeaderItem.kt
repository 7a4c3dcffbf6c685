package ru.pelrorex.modules.tour.new_tour.ui.item

import ru.pelrorex.modules.core.ui.items.Item

/**
 * The heading above the push settings of the tour.
 */
class TourPushHeaderItem : Item()
