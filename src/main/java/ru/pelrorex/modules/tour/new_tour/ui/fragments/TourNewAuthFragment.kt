/*
 * An onboarding screen in the new-tour flow that offers Facebook, Google, VK or email sign-in, or
 * a skip. onCreate builds a SocialAuthorizer and the AuthDelegate that wraps it, then subscribes
 * to authorization state so that the first emitted change advances the tour. Button clicks and the
 * onCreateView, onActivityResult and onDestroy callbacks are all passed to that delegate. On first
 * display the content stays hidden until the enter transition finishes; after a state restore it
 * is shown at once.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.util.AuthCallback
import ru.pelrorex.modules.core.util.AuthDelegate
import ru.pelrorex.modules.core.util.SocialAuthorizer
import ru.pelrorex.modules.core.util.UrlOpenResolver
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.tour.databinding.FragmentTourNewAuthBinding
import ru.pelrorex.modules.tour.di.TourComponent
import ru.pelrorex.modules.tour.new_tour.ui.activities.NewTourActivity
import ru.pelrorex.modules.utils.extensions.viewLifecycleScope
import ru.pelrorex.modules.utils.ui.text.LinkTouchMovementMethod

class TourNewAuthFragment : NewTourFragment(R.layout.fragment_tour_new_auth) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var urlOpenResolver: UrlOpenResolver
    @Inject
    lateinit var authManager: AuthManager
    @Inject
    lateinit var applinkHandler: IAppLinkHandler

    private val binding by viewBinding(FragmentTourNewAuthBinding::bind)
    private lateinit var socialAuthorizer: SocialAuthorizer
    private lateinit var authDelegate: AuthDelegate
    /**
     * Created lazily from the injected factory, so the first read must come after injection; here
     * the first read is in onViewCreated.
     */
    private val viewModel by viewModels<TourAuthViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the AuthDelegate is built, because the delegate takes socialAuthorizer
        // and a lateinit read before assignment throws.
        initSocialAuthorizer()
        authDelegate = AuthDelegate(this, socialAuthorizer, AuthCallback {}, applinkHandler)
        authDelegate.onCreate(activity as AppCompatActivity)

        // Only the first emission is taken, and it calls moveForward, so a login finished through
        // any of the delegate's paths leaves this screen.
        authManager.onAuthorizationStateChanged()
            .compose(unsubscribeOnDestroy())
            .takeFirst { true }
            .subscribe { moveForward() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = super.onCreateView(inflater, container, savedInstanceState)
        // Relies on authDelegate having been set in onCreate, which the fragment lifecycle runs
        // before this.
        authDelegate.onCreateView(layout)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { (requireActivity() as NewTourActivity).showPreviousTourScreen() }
        binding.skip.setOnClickListener { moveForward() }

        binding.footer.movementMethod = LinkTouchMovementMethod.getInstance()
        binding.footer.text = viewModel.footerText

        binding.loginFb.setOnClickListener { authDelegate.loginFb() }
        binding.loginGoogle.setOnClickListener { authDelegate.loginGoogle() }
        binding.loginVk.setOnClickListener { authDelegate.loginVk() }
        binding.loginMail.setOnClickListener { authDelegate.startLoginActivity(false) }

        // On a fresh start, content and skip begin hidden and the layout animation plays when
        // showContent later makes the content visible.
        if (savedInstanceState == null) {
            binding.skip.visibility = View.GONE
            binding.content.visibility = View.GONE
            binding.content.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_tour_push)
            binding.content.layoutAnimationListener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.skip.visibility = View.VISIBLE
                }
                override fun onAnimationRepeat(animation: Animation) {}
            }
        } else {
            // After recreation, the layout animation is dropped and the content appears with no
            // transition.
            binding.content.layoutAnimation = null
            showContent()
        }

        // Give the social login buttons the height of the tallest one
        if (ViewCompat.isLaidOut(binding.content) && !binding.content.isLayoutRequested) {
            // Heights are only known after layout. Example: if the buttons measure 48, 56 and 52
            // px, all three are set to 56.
            val buttons = listOf(binding.loginFb, binding.loginGoogle, binding.loginVk)
            val maxHeight = buttons.maxOf { it.height }
            buttons.forEach { button ->
                button.updateLayoutParams<LinearLayout.LayoutParams> { height = maxHeight }
            }
        } else {
            // Before the first layout every height is still 0, so the same equalising waits for
            // the next layout pass.
            binding.content.doOnLayout {
                val buttons = listOf(binding.loginFb, binding.loginGoogle, binding.loginVk)
                val maxHeight = buttons.maxOf { it.height }
                buttons.forEach { button ->
                    button.updateLayoutParams<LinearLayout.LayoutParams> { height = maxHeight }
                }
            }
        }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and requireContext is only called while it exists.
        viewModel.openUrlEvents
            .onEach { url -> urlOpenResolver.openUrl(requireContext(), url) }
            .launchIn(viewLifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("onboarding/auth")
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only enter transitions reveal the content. A positive nextAnim is an animation resource,
        // and the content shows when it ends. Zero means there is no animation, so the content
        // shows at once.
        if (enter) {
            if (nextAnim > 0) {
                val animation = AnimationUtils.loadAnimation(requireContext(), nextAnim)
                animation?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        showContent()
                    }
                    override fun onAnimationRepeat(animation: Animation) {}
                })
                return animation
            } else {
                showContent()
            }
        }

        // Reached for exit transitions and for enters with no animation resource.
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super is not called, so every result, whatever its request code, is passed only to the
        // delegate.
        authDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The delegate is released after the base class has done its own teardown.
        authDelegate.onDestroy()
    }

    private fun initSocialAuthorizer() {
        // The screen name given here is the same one used for analytics in onResume.
        socialAuthorizer = SocialAuthorizer(this, "onboarding/auth")
        (injector.component() as CoreComponent).inject(socialAuthorizer)
    }

    private fun showContent() {
        binding.content.visibility = View.VISIBLE
        binding.skip.visibility = View.VISIBLE
    }

    override fun inject(injector: Injector) {
        (injector.component() as TourComponent).inject(this)
    }

    companion object {

        /**
         * Takes no arguments, so the fragment needs no Bundle to be recreated.
         */
        fun newInstance(): TourNewAuthFragment {
            return TourNewAuthFragment()
        }
    }
}
