/*
 * Shows the first onboarding screen, which greets the user and offers to continue or to log in
 * first. Both paths end in moveForward; after login, the step is held until the fragment is
 * resumed again, because the login flow may have covered this screen. The login button is shown
 * only while the user is not authorized. On first creation the content slides in with a
 * staggered-free entrance, and the background image slides on every view creation.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.util.extensions.dpToPxF
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.tour.databinding.FragmentTourHelloBinding
import ru.pelrorex.modules.tour.di.TourComponent
import ru.pelrorex.modules.utils.extensions.viewLifecycleScope
import ru.pelrorex.modules.utils.ui.animation.AnimUtils.viewEnter

class TourHelloFragment : NewTourFragment(R.layout.fragment_tour_hello) {

    private val binding: FragmentTourHelloBinding by viewBinding(FragmentTourHelloBinding::bind)

    @Inject lateinit var authManager: AuthManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        buttonNext.setOnClickListener { moveForward() }
        buttonLogin.setOnClickListener {
            // The Rx subscription is tied to the fragment's destroy, and each emission defers
            // moveForward to the next resumed state of the view lifecycle.
            authManager
                .continueAfterLogin(null, null, getString(R.string.tour_hello_auth_title), false)
                .compose(unsubscribeOnDestroy())
                .subscribe {
                    viewLifecycleScope.launchWhenResumed {
                        moveForward()
                    }
                }
        }

        buttonLogin.isVisible = authManager.isNotAuthorized

        // A restored state means the screen was already shown, so the entrance animation is
        // skipped and views stay at their final positions.
        if (savedInstanceState == null) {
            root.doOnPreDraw { showEnterAnimation() }
        }
        animateBackground()
    }

    /**
     * Logs the screen start on every resume, including returns from the login flow.
     */
    override fun onResume() {
        super.onResume()

        with(analytics) {
            trackScreenStart("onboarding/greeting")
        }
    }

    private fun showEnterAnimation() = with(binding) {
        // Offsets are given in dp and converted to pixels: the logo starts 50dp to the left, the
        // texts 60dp lower and the buttons 20dp lower.
        viewEnter(logo, startTranslationX = -50 dpToPxF requireContext()).applyEnterAnimDuration()
        viewEnter(title, startTranslationY = 60 dpToPxF requireContext()).applyEnterAnimDuration()
        viewEnter(description, startTranslationY = 60 dpToPxF requireContext()).applyEnterAnimDuration()
        viewEnter(buttonLogin, startTranslationY = 20 dpToPxF requireContext()).applyEnterAnimDuration()
        viewEnter(buttonNextLayout, startTranslationY = 20 dpToPxF requireContext()).applyEnterAnimDuration()
    }

    private fun ViewPropertyAnimator.applyEnterAnimDuration() {
        // Every view gets the same 300ms delay and 300ms duration, so all five move together.
        startDelay = 300
        duration = 300
    }

    // Waits for the layout pass so the background size is known before animating it
    private fun animateBackground(): Unit = with(binding) {
        background.doOnPreDraw {
            // Shifts by root width minus background width; with a 1080px root and a 1500px
            // background this is -420px, sliding it left until the right edges line up.
            background.animate()
                .translationX((root.width - background.width).toFloat())
                .start()
        }
    }

    override fun inject(injector: Injector) {
        (injector.component() as TourComponent).inject(this)
    }

    companion object {

        fun newInstance() = TourHelloFragment()

    }

}
