/*
 * Keeps the splash screen a thin view over SplashViewModel. onCreate builds the layout and
 * subscribes render plus the one-off streams (ad, language warning, finish, debug log). Then it
 * sends the start event, followed by the link from the launching intent. Later links arrive
 * through onNewIntent, and every resume is reported. The logo animation's end, the warning's
 * dismissal and the in-app update result all go back as calls to the view model.
 */
package ru.pelrorex.modules.core.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.play.core.install.model.ActivityResult

import javax.inject.Inject

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.databinding.ActivitySplash2Binding
import ru.pelrorex.modules.core.databinding.ActivitySvLanguageWarningBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.ui.fragments.UpdateVersionFragment
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel.AnimationEndUIEvent
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel.AnimationSkippedUIEvent
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel.InAppUpdateRequiredUIState
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel.ResumeEvent
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel.StartDataEvent
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel.StartUIEvent
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel.StartUIState
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel.UpdateRequiredUIState
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel.ZeroDataUIState
import ru.pelrorex.modules.core.ui.viewmodels.UIState

/**
 * The launcher. It shows the splash while [SplashViewModel] initialises the app, reports the logo
 * animation and the incoming link to it, and shows what it asks for: the launch ad, the language
 * warning, an update screen or an error with a retry. When the view model is done it has opened
 * the next screen and this one finishes.
 */
class Splash2Activity : BaseActivity() {

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built through the injected factory, so viewModelFactory must be set by the time onCreate
     * first reads this; viewModels keeps the same instance across recreations of the activity.
     */
    private val viewModel: SplashViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivitySplash2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_splash2, null)
        setContentView(root)
        // Every later method reaches views through binding, so it is set before any observer or
        // event can call render.
        binding = ActivitySplash2Binding.bind(root)

        binding.zeroData.setAction(R.string.action_retry)
        // Retry hides the error and sends StartUIEvent alone; the link event is not sent again.
        binding.zeroData.setCallback {
            binding.zeroData.visibility = View.GONE
            viewModel.onEvent(StartUIEvent())
        }

        // A new observer receives the latest state again, for example after rotation, so render
        // has to tolerate the same state twice.
        viewModel.state.observe(this, ::render)
        viewModel.fullScreenAds.observe(this) { ad -> ad.show(this) }
        viewModel.svLanguageWarningEvent.observe(this) { showSvLanguageWarning() }
        viewModel.finishEvent.observe(this) { finish() }
        viewModel.logs.observe(this) { binding.textLoadingDebug.text = it }
        // The log text is still set in release builds; only its visibility depends on the debug
        // flag.
        binding.textLoadingDebug.visibility = if (applicationConfig.isDebug) View.VISIBLE else View.GONE

        // Start comes before data; intent.data is null when the app is opened without a link.
        viewModel.onEvent(StartUIEvent())
        viewModel.onEvent(StartDataEvent(intent.data))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the new link rather than the
        // launching one.
        setIntent(intent)
        viewModel.onEvent(StartDataEvent(intent.data))
    }

    override fun onResume() {
        super.onResume()
        // Also sent on the first resume, right after onCreate's two events.
        viewModel.onEvent(ResumeEvent())
    }

    private fun render(state: UIState) {
        // Any other UIState, such as Loading, leaves the screen as it is.
        when (state) {
            is StartUIState -> {
                binding.logoOwner.visibility = if (state.showOwnerLogo) View.VISIBLE else View.GONE
                // A skipped animation is reported at once, so the view model always hears one of
                // skipped or ended.
                if (state.animateLogo) animateLogo() else viewModel.onEvent(AnimationSkippedUIEvent())
            }
            is ZeroDataUIState -> {
                binding.zeroData.setMessage(getString(R.string.splash_error, state.errorCode))
                binding.zeroData.visibility = View.VISIBLE
            }
            is UpdateRequiredUIState -> {
                // The container check keeps a repeated update state from stacking a second
                // fragment; allowing state loss lets the commit run even after state was saved.
                if (supportFragmentManager.findFragmentById(R.id.container) == null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, UpdateVersionFragment.newInstance())
                        .commitAllowingStateLoss()
                }
            }
            is InAppUpdateRequiredUIState -> state.startIfNotStarted(this, REQUEST_IN_APP_UPDATE)
        }
    }

    private fun animateLogo() {
        // Starts from fully transparent; the end action reports completion after the fade.
        binding.frameSplash.alpha = 0f
        binding.frameSplash.animate()
            .alpha(1f)
            .setDuration(LOGO_ANIMATION_DURATION)
            .withEndAction { viewModel.onEvent(AnimationEndUIEvent()) }
            .start()
    }

    private fun showSvLanguageWarning() {
        // Inflated against the container for its layout params but not attached, so it can be
        // added here and later removed as this exact view.
        val view = layoutInflater.inflate(R.layout.activity_sv_language_warning, binding.container, false)
        val warning = ActivitySvLanguageWarningBinding.bind(view)
        binding.container.addView(view)
        warning.close.setOnClickListener {
            // Each warning event adds its own overlay, and the close button removes only the
            // overlay it belongs to.
            binding.container.removeView(view)
            viewModel.onSvWarningDismiss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests are ignored; any result code not listed below is also ignored.
        if (requestCode != REQUEST_IN_APP_UPDATE) return
        when (resultCode) {
            Activity.RESULT_OK -> viewModel.onInAppUpdateAccepted()
            Activity.RESULT_CANCELED -> viewModel.onInAppUpdateDenied()
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> viewModel.onInAppUpdateFailed()
        }
    }

    override fun inject(injector: Injector) {
        // Sets applicationConfig and viewModelFactory from CoreComponent.
        injector.component<CoreComponent>().inject(this)
    }

    companion object {
        /**
         * Must match both the code passed to startIfNotStarted and the check in onActivityResult.
         */
        private const val REQUEST_IN_APP_UPDATE = 301
        /**
         * In milliseconds, as setDuration expects.
         */
        private const val LOGO_ANIMATION_DURATION = 1000L
    }
}
