package ru.pelrorex.modules.core.ui.items.push

import androidx.annotation.StringRes
import ru.pelrorex.modules.core.ui.items.Item

/**
 * The title of a group of push settings.
 */
class PushSettingsCategoryItem(@StringRes val title: Int) : Item()
