/*
 * Shows a non-cancelable app review prompt with its title and description taken from
 * AppReviewRemoteConfig, and reports each outcome to AppReviewManager. Dependencies are injected
 * in onCreate, before onViewCreated and onResume use them. Picking a rating records the review,
 * opens the review flow and closes the dialog; the later button records that click and closes it
 * too.
 */
package ru.pelrorex.modules.core.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.config.remoteconfig.AppReviewRemoteConfig
import ru.pelrorex.modules.core.databinding.DialogAppReviewBinding
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.util.appreview.AppReviewManager

class AppReviewDialog : BaseDialogFragment() {

    @Inject lateinit var appReviewManager: AppReviewManager
    @Inject lateinit var appReviewRemoteConfig: AppReviewRemoteConfig

    /**
     * Bound lazily to the view inflated in onCreateView, so it can only be used from onViewCreated
     * onward.
     */
    private val binding by viewBinding(DialogAppReviewBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
        // Must run here, before onViewCreated and onResume read the injected lateinit fields, or
        // those reads throw UninitializedPropertyAccessException.
        inject()
    }

    private fun inject() {
        (requireContext().applicationContext as InjectorProvider).injector.component<CoreComponent>().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and outside touches no longer cancel the dialog, so it closes only through
        // a rating or the later button.
        dialog?.setCancelable(false)
        return inflater.inflate(R.layout.dialog_app_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val popupData = appReviewRemoteConfig.getPopupData()
        binding.title.text = popupData.title
        binding.description.text = popupData.description
        // The rating is recorded before the review flow opens with the same value and the hosting
        // activity, and only then is the dialog dismissed.
        binding.ratingBar.setRatingChangeListener { rating: Float ->
            appReviewManager.recordReviewFromPopup(rating)
            appReviewManager.openAppReviewFromPopup(requireActivity(), rating)
            dismiss()
        }
        binding.later.setOnClickListener {
            appReviewManager.recordLaterClickFromPopup()
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first show, so coming back to a dialog that is still
        // open records another request.
        appReviewManager.recordRequestWithPopup()
    }

    companion object {
        /**
         * Makes newInstance callable from Java as a static method.
         */
        @JvmStatic
        fun newInstance(): AppReviewDialog = AppReviewDialog()
    }

}
