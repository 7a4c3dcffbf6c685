/*
 * Plain markers for the index feed's view model. The load, refresh and load-more events carry the
 * FeedParams to fetch with, and ContentLoaded carries the loaded items. Showing holds the items to
 * display, while Loading and Error hold nothing.
 */
package ru.pelrorex.modules.feed.extended.ui.viewmodels

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.feed.cache.params.FeedParams

// Events that the index feed sends to its view model, and that the view model sends itself.

class InitialLoad(val params: FeedParams) : UIEvent

class Refresh(val params: FeedParams) : UIEvent

/** The next page of the endless part of the feed. */
class LoadMore(val params: FeedParams) : UIEvent

object LoadingStarted : UIEvent

class ContentLoaded(val items: List<Item>) : UIEvent

object ErrorOccured : UIEvent

// States of the index feed.

object Loading : UIState

class Showing(val items: List<Item>) : UIState

object Error : UIState
