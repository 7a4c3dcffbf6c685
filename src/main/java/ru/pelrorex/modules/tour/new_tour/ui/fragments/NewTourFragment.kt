/*
 * Base for tour screens that step the tour forward: onAttach keeps the host activity when it
 * implements NextButtonHandler, and moveForward asks it to handle the next-button click, doing
 * nothing when no handler was found.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments

import android.content.Context

import androidx.annotation.LayoutRes

import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.tour.ui.util.NextButtonHandler

abstract class NewTourFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    private var nextButtonHandler: NextButtonHandler? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().let {
            if (it is NextButtonHandler) {
                nextButtonHandler = it
            }
        }
    }

    protected fun moveForward() {
        nextButtonHandler?.handleNextButtonClick()
    }
}
