package ru.pelrorex.modules.core.ui.items.push

import ru.pelrorex.modules.core.ui.items.Item

/**
 * A push setting row holds the flag id, resource ids and display options. Because isChecked is a
 * var, a toggle changes the item in place and also changes its data class equality.
 */
data class PushSettingItem constructor(val flagId: String, val iconResId: Int, val titleResId: Int, val descriptionResId: Int, var isChecked: Boolean, val showBottomLinks: Boolean = false, val showDescription: Boolean = false) : Item()
