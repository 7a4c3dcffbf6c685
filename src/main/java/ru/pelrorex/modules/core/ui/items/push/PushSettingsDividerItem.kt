package ru.pelrorex.modules.core.ui.items.push

import ru.pelrorex.modules.core.ui.items.Item

/**
 * The line between two groups of push settings.
 */
class PushSettingsDividerItem : Item()
