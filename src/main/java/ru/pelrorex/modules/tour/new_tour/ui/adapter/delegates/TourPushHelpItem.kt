package ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates

import ru.pelrorex.modules.core.ui.items.push.PushSettingItem

/**
 * The rows of the push help sheet are the push settings themselves (TourPushViewModel.helpItems).
 */
typealias TourPushHelpItem = PushSettingItem
