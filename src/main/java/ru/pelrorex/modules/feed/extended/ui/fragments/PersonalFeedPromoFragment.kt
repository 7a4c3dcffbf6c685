/*
 * Shows a promo screen for the personal feed, with three horizontal rows of tags that scroll on
 * their own and buttons for login, sign-up and three social logins. The host, either the parent
 * fragment or the activity, supplies an AuthCallback found in onAttach. onCreate builds an
 * AuthDelegate from that callback and a SocialAuthorizer, and every button click and activity
 * result goes to that delegate. Order matters: the smooth scrollers come from onAttach and the
 * delegate from onCreate, and onCreateView uses both; adapters, title and styled text are set
 * later in onViewCreated.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Locale
import javax.inject.Inject
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.adapters.InfiniteRotationAdapter
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.TagFeedItem
import ru.pelrorex.modules.core.ui.util.FasterTagSmoothScroller
import ru.pelrorex.modules.core.ui.util.TagsSmoothScroller
import ru.pelrorex.modules.core.util.AuthCallback
import ru.pelrorex.modules.core.util.AuthDelegate
import ru.pelrorex.modules.core.util.SocialAuthorizer
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.extended.databinding.FragmentPersonalFeedPromoBinding
import ru.pelrorex.modules.feed.extended.di.components.ExtendedFeedComponent
import ru.pelrorex.modules.utils.DevUtils
import ru.pelrorex.modules.utils.text.TextUtils
import ru.pelrorex.modules.utils.ui.span.TopImageSpan

class PersonalFeedPromoFragment : BaseFragment(R.layout.fragment_personal_feed_promo) {

    /**
     * Filled by inject() through ExtendedFeedComponent and passed on to the AuthDelegate built in
     * onCreate.
     */
    @Inject
    lateinit var applinkHandler: IAppLinkHandler

    /**
     * Created in onAttach so they exist before onCreateView starts them; each row has its own
     * scroller, so each keeps its own target position.
     */
    private lateinit var firstSmoothScroller: TagsSmoothScroller
    private lateinit var secondSmoothScroller: TagsSmoothScroller
    private lateinit var thirdSmoothScroller: FasterTagSmoothScroller
    /**
     * Host that receives auth results; it is set in onAttach and cleared in onDetach, so a
     * detached fragment holds no reference to its host.
     */
    private var callback: AuthCallback? = null
    private lateinit var authDelegate: AuthDelegate
    private lateinit var socialAuthorizer: SocialAuthorizer

    private val binding: FragmentPersonalFeedPromoBinding by viewBinding(FragmentPersonalFeedPromoBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        firstSmoothScroller = TagsSmoothScroller(context)
        secondSmoothScroller = TagsSmoothScroller(context)
        thirdSmoothScroller = FasterTagSmoothScroller(context)
        checkParentCallback()
    }

    /**
     * The parent fragment wins over the activity; if neither implements AuthCallback, the error is
     * reported and callback stays null.
     */
    private fun checkParentCallback() {
        when {
            parentFragment is AuthCallback -> callback = parentFragment as AuthCallback
            activity is AuthCallback -> callback = activity as AuthCallback
            else -> DevUtils.errorHere("Activity or Fragment must implement " + AuthCallback::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be a ToolbarActivity, or this cast throws.
        val toolbarActivity = activity as ToolbarActivity
        toolbarActivity.restrictToolbarScroll()
        initSocialAuthorizer()
        // callback!! relies on checkParentCallback having found a host in onAttach; with no host,
        // this assertion throws.
        authDelegate = AuthDelegate(
            this,
            socialAuthorizer,
            callback!!,
            applinkHandler
        ).also {
            it.onCreate(activity as AppCompatActivity)
        }
    }

    private fun initSocialAuthorizer() {
        // The authorizer's dependencies are injected through CoreComponent right after
        // construction, before the delegate receives it.
        socialAuthorizer = SocialAuthorizer(this, "personal_feed")
        (getInjector().component() as CoreComponent).inject(socialAuthorizer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = super.onCreateView(inflater, container, savedInstanceState)!!.apply {
        // Works on the freshly inflated root through findViewById, because the view-binding
        // delegate reads the fragment's view, which is not available until this method returns.
        startScrollers(this)
        authDelegate.onCreateView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.my_feed)
        initScrollers(getItems())
        formatText()
    }

    override fun onStart() {
        with(binding) {
            // Listeners are set on every start; each call replaces the previous listener, so
            // repeated starts add no duplicates.
            super.onStart()
            loginButton.setOnClickListener {
                authDelegate.startLoginActivity()
            }
            register.setOnClickListener {
                authDelegate.startSignUpActivity()
            }
            fbLogo.setOnClickListener {
                authDelegate.loginFb()
            }
            vkLogo.setOnClickListener {
                authDelegate.loginVk()
            }
            googleLogo.setOnClickListener {
                authDelegate.loginGoogle()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Portrait is locked only while the fragment is resumed; onPause gives orientation control
        // back to the user.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        analytics.trackScreenStart("feed/start")
    }

    private fun startScrollers(view: View) {
        with(view) {
            val firstScroller: RecyclerView = findViewById(R.id.firstScroller)
            val secondScroller: RecyclerView = findViewById(R.id.secondScroller)
            val thirdScroller: RecyclerView = findViewById(R.id.thirdScroller)
            // Start deep inside the endless adapters so scrolling never reaches an edge
            firstScroller.scrollToPosition(715827882)
            secondScroller.scrollToPosition(1073741823)
            thirdScroller.scrollToPosition(536870911)

            // The first and third rows aim at the largest index and the second at index 0, so the
            // middle row moves in the opposite direction.
            firstSmoothScroller.targetPosition = Integer.MAX_VALUE
            secondSmoothScroller.targetPosition = 0
            thirdSmoothScroller.targetPosition = Integer.MAX_VALUE
            firstScroller.layoutManager?.startSmoothScroll(firstSmoothScroller)
            secondScroller.layoutManager?.startSmoothScroll(secondSmoothScroller)
            thirdScroller.layoutManager?.startSmoothScroll(thirdSmoothScroller)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is handed to authDelegate; this fragment does no handling of its own.
        authDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onDestroy() {
        super.onDestroy()
        authDelegate.onDestroy()
    }

    override fun inject(injector: Injector) {
        injector.component<ExtendedFeedComponent>().inject(this)
    }

    private fun initScrollers(items: List<TagFeedItem>) {
        binding.firstScroller.apply {
            // Each row gets its own shuffled copy of the same tags, so the three rows show
            // different orders.
            adapter = InfiniteRotationAdapter(items.shuffled())
            setHasFixedSize(true)
        }
        binding.secondScroller.apply {
            adapter = InfiniteRotationAdapter(items.shuffled())
            setHasFixedSize(true)
        }
        binding.thirdScroller.apply {
            adapter = InfiniteRotationAdapter(items.shuffled())
            setHasFixedSize(true)
        }
        // Swallow all touches so the user can't interrupt the auto-scrolling tags
        binding.touchCatcher.setOnTouchListener { _, _ -> true }
    }

    private fun formatText() {
        with(binding) {
            val targetWord = getString(R.string.my_feed)
            val fullText = getString(R.string.my_feed_for_authorized)
            // Colors the upper-cased title wherever TextUtils finds it in the longer text; the
            // upper-casing uses the device's default locale.
            val formattedText = TextUtils.getSpannableWithColoredSubstring(
                context, fullText, targetWord.uppercase(Locale.getDefault()), R.color.red)
            // The icon is sized to the text's font size, so a textSize of 48 px gives bounds of 0,
            // 0, 48, 48.
            val fireImage = ContextCompat.getDrawable(requireContext(), R.drawable.ic_fire_red)!!
            val size = text.textSize.toInt()
            fireImage.setBounds(0, 0, size, size)
            // The image span covers only the first character (0 to 1) of the formatted text.
            formattedText.setSpan(TopImageSpan(fireImage), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setText(formattedText, TextView.BufferType.SPANNABLE)
        }
    }

    private fun getItems(): List<TagFeedItem> {
        // Each entry of R.array.tags becomes one TagFeedItem, and an entry that is not a resource
        // yields -1. recycle releases the TypedArray, so it must follow the loop. An empty array
        // gives an empty list.
        val array = resources.obtainTypedArray(R.array.tags)
        val items = mutableListOf<TagFeedItem>()
        for (i in 0 until array.length()) items.add(TagFeedItem(array.getResourceId(i, -1)))
        array.recycle()
        return items
    }
}
