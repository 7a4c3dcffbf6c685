/*
 * Shows the stored release notes as HTML in a dialog, with buttons to rate the app or close it.
 * Dependencies come from the application's injector in `onCreate`, before the view reads them.
 * Rating records the review, opens the store page for the configured app id and dismisses. Every
 * dismissal clears `needToShowReleaseNotes`.
 */
package ru.pelrorex.modules.core.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.databinding.FragmentRateAndReleaseNotesBinding
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.appreview.AppReviewManager
import ru.pelrorex.modules.utils.PlayMarketUtils
import ru.pelrorex.modules.utils.text.TextUtils

class RateAndReleaseNotesFragment : DialogFragment(R.layout.fragment_rate_and_release_notes) {

    private val binding by viewBinding(FragmentRateAndReleaseNotesBinding::bind)

    @Inject
    internal lateinit var appReviewManager: AppReviewManager

    @Inject
    internal lateinit var config: ApplicationConfig

    @Inject
    internal lateinit var prefs: AppPreferences

    /**
     * Injection must happen here, ahead of `onViewCreated`, which reads `prefs`, `config` and
     * `appReviewManager`; the cast requires the application to implement `InjectorProvider`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as InjectorProvider).injector.component<CoreComponent>().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        releaseNotes.text = TextUtils.fromHtml(prefs.releaseNotes)
        rateButton.setOnClickListener {
            // The review is recorded before the store is opened, so it counts even if the user
            // returns without rating.
            appReviewManager.recordReviewFromReleaseNotes()
            startActivity(PlayMarketUtils.getIntent(requireContext(), config.appId))
            dismiss()
        }
        notNow.setOnClickListener { dismiss() }
    }

    /**
     * Runs for both buttons and for any other way the dialog is closed, so the flag is cleared on
     * every path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        prefs.needToShowReleaseNotes = false
    }
}
