/*
 * Declares members-injection methods for the bonus fragment, the validation fragment and the
 * bottom sheet dialog, each taking the instance to fill.
 */
package ru.pelrorex.modules.bookmaker.bonus.di.components

import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerBonusFragment
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerValidationFragment
import ru.pelrorex.modules.bookmaker.bonus.ui.views.bottomsheet.BookmakerBottomSheetDialog

interface BookmakerBonusComponent {

    fun inject(fragment: BookmakerBonusFragment)

    fun inject(fragment: BookmakerValidationFragment)

    fun inject(dialogFragment: BookmakerBottomSheetDialog)
}
