/*
 * Base for list items that hold child items and an expanded flag, collapsed at first.
 */
package ru.pelrorex.modules.match.legacy.ui.items.center

import ru.pelrorex.modules.core.ui.items.Item

abstract class ExpandableItem : Item() {

    abstract val items: List<Item>

    var isExpanded = false
}
