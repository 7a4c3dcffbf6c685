/*
 * Declares the events and states passed between the content screen and its view model. Events and
 * states that carry data are classes, and those without data are singletons.
 */
package ru.pelrorex.modules.feed.ui.viewmodels

import ru.pelrorex.modules.core.api.sources.params.ItemParams
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState

// Events that the content screen sends to its view model, and that the view model sends itself.

class InitialLoad(val params: ItemParams) : UIEvent

/**
 * Refresh carries the same ItemParams as InitialLoad, so a reload can be asked for the item
 * already shown.
 */
class Refresh(val params: ItemParams) : UIEvent

object LoadingStarted : UIEvent

class ContentLoaded(val items: List<Item>) : UIEvent

object ErrorOccured : UIEvent

/** Items from..to (adapter positions) are on screen. */
class RangeIsVisible(val from: Int, val to: Int) : UIEvent

object RecommenderIdsLoaded : UIEvent

object LoadMoreRecommender : UIEvent

// States of the content screen.

class Showing(val items: List<Item>) : UIState

object Error : UIState

/** The item was deleted: its page is removed. */
object Deleted : UIState
