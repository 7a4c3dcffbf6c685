/*
 * Shows placeholder notification or private-message cards to a signed-out user and turns every tap
 * into a login or sign-up flow. In onAttach the parent fragment or activity is picked up as the
 * AuthCallback. That callback is passed into an AuthDelegate built in onCreate, and the delegate
 * then serves the login buttons, the social logins and activity results. The card kind comes from
 * the type argument set by newInstance. A StubsBuilder for that kind builds the views, which are
 * appended to the layout container once the view exists.
 */
package ru.pelrorex.modules.profile.presentation.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.util.AuthCallback
import ru.pelrorex.modules.core.util.AuthDelegate
import ru.pelrorex.modules.core.util.SocialAuthorizer
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.databinding.FragmentNotAuthNotificationsBinding
import ru.pelrorex.modules.profile.di.ProfileComponent
import ru.pelrorex.modules.profile.presentation.delegates.BadgeDelegate
import ru.pelrorex.modules.profile.presentation.items.NotificationItem
import ru.pelrorex.modules.profile.presentation.items.PrivateMessageItem
import ru.pelrorex.modules.profile.presentation.views.NotificationCard
import ru.pelrorex.modules.profile.presentation.views.PrivateMessageCard
import ru.pelrorex.modules.profile.utils.NotificationStubBuilder
import ru.pelrorex.modules.profile.utils.PrivateMassageStubsBuilder
import ru.pelrorex.modules.profile.utils.StubsBuilder
import ru.pelrorex.modules.utils.DevUtils

class AuthNotificationFragment : BaseFragment(R.layout.fragment_not_auth_notifications) {

    @Inject lateinit var applinkHandler: IAppLinkHandler
    /**
     * Must be a BadgeDelegate at runtime, since onViewCreated casts it to reset the stub badge
     * count; any other BadgeCounter makes that cast throw.
     */
    @Inject lateinit var badgeDelegate: BadgeCounter
    @Inject lateinit var imageLoader: ImageLoader

    private val binding by viewBinding(FragmentNotAuthNotificationsBinding::bind)

    /**
     * Set in onAttach and cleared in onDetach; onCreate reads it, relying on onAttach having
     * already run earlier in the fragment lifecycle.
     */
    private var callback: AuthCallback? = null

    private lateinit var socialAuthorizer: SocialAuthorizer
    private lateinit var authDelegate: AuthDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ToolbarActivity).restrictToolbarScroll()
        initSocialAuthorizer()
        // The !! throws if neither parent implements AuthCallback, because checkParentCallback
        // then leaves callback null; initSocialAuthorizer must run first so the delegate receives
        // a built authorizer.
        authDelegate = AuthDelegate(this, socialAuthorizer, callback!!, applinkHandler).apply {
            onCreate(activity as AppCompatActivity)
        }
    }

    private fun initSocialAuthorizer() {
        // Injected from the core component right after construction, so it has its dependencies
        // before onCreate hands it to AuthDelegate.
        socialAuthorizer = SocialAuthorizer(this, "notification_center")
        (injector.component() as CoreComponent).inject(socialAuthorizer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Locks the host activity to portrait each time the view is created; if activity is null
        // nothing is set.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        authDelegate.onCreateView(view)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        checkParentCallback()
    }

    /**
     * Проблема, в том что фрагмент может быть и childFragment и нет
     */
    private fun checkParentCallback() {
        val fragmentParent = parentFragment
        val activityParent = activity

        // A parent fragment wins over the activity, so when this is a child fragment the enclosing
        // fragment receives auth results even if the activity also implements AuthCallback.
        when {
            fragmentParent is AuthCallback -> callback = fragmentParent
            activityParent is AuthCallback -> callback = activityParent
            else -> DevUtils.errorHere("Activity or Fragment must implement " + AuthCallback::class.java.simpleName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewsByType()
        (badgeDelegate as BadgeDelegate).resetStubBadgeCount()
    }

    private fun addViewsByType() {
        // Bundle.getInt returns 0 when the key is missing, so arguments without a type show
        // notification stubs; only absent arguments give null, and then no cards are added.
        val type: Int? = arguments?.getInt(ARG_TYPE)
        val builder = checkType(type)
        builder?.build()?.let { addViews(it) }
    }

    private fun checkType(type: Int?): StubsBuilder? {
        var builder: StubsBuilder? = null

        // Any value other than TYPE_MESSAGES or TYPE_NOTIFICATIONS leaves builder null, so the
        // container stays empty.
        when (type) {
            TYPE_MESSAGES -> PrivateMassageStubsBuilder(requireContext()).also {
                builder = it
                it.setCallback(callbackPrivateMessages)
            }
            TYPE_NOTIFICATIONS -> NotificationStubBuilder(requireContext(), appConfig).also {
                builder = it
                it.setCallback(callbackNotification)
            }
        }
        return builder
    }

    private fun addViews(views: List<View>) {
        for (view in views) {
            binding.container.addView(view)
        }
    }

    /**
     * Every tap on a stub notification starts login; avatars load as circles with the default
     * avatar drawable as placeholder.
     */
    private val callbackNotification = object : NotificationCard.NotificationCardCallback {
        override fun onClick(item: NotificationItem) {
            authDelegate.startLoginActivity()
        }

        override fun onAvatarLoad(avatarUrl: String, target: ImageView) {
            imageLoader.loadCircleImage(target, avatarUrl, R.drawable.ic_avatar_default)
        }

        override fun onClickToSubscribe(item: NotificationItem) {
            //NOP
        }
    }

    private val callbackPrivateMessages = object : PrivateMessageCard.PrivateMessagesCardCallback {
        override fun onClick(item: PrivateMessageItem) {
            authDelegate.startLoginActivity()
        }

        override fun onAvatarLoad(item: PrivateMessageItem, image: ImageView) {
            //NOP
        }
    }

    override fun onStart() {
        with(binding.auth) {
            super.onStart()
            // Listeners are set on each start and replace the ones from the previous start; each
            // button forwards to the matching AuthDelegate flow.
            loginButton.setOnClickListener { authDelegate.startLoginActivity() }
            register.setOnClickListener { authDelegate.startSignUpActivity() }
            fbLogo.setOnClickListener { authDelegate.loginFb() }
            vkLogo.setOnClickListener { authDelegate.loginVk() }
            googleLogo.setOnClickListener { authDelegate.loginGoogle() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result goes to the delegate without any filtering by request code here.
        authDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onDestroy() {
        super.onDestroy()
        authDelegate.onDestroy()
        badgeDelegate.unsubscribe()
    }

    override fun inject(injector: Injector) {
        injector.component<ProfileComponent>().inject(this)
    }

    companion object {
        private const val ARG_TYPE = "type"
        const val TYPE_NOTIFICATIONS = 0
        const val TYPE_MESSAGES = 1

        /**
         * The type is stored under ARG_TYPE in the arguments, so it is kept when the fragment is
         * recreated and is read back in addViewsByType.
         */
        fun newInstance(type: Int): BaseFragment {
            val args = Bundle()
            args.putInt(ARG_TYPE, type)

            val fragment = AuthNotificationFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
