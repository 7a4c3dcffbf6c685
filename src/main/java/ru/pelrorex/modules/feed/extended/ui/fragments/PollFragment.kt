/*
 * Displays one poll loaded by id and lets the user vote, follow links, share it or open it in a
 * browser. onCreate starts a load only when the view model has no state yet, so a recreated
 * fragment reuses the earlier result. onViewCreated then observes the view model's state and toast
 * streams, and each state switches the layout between progress, error placeholder and poll
 * content. showPoll stores the poll that the link filter, sharing and browser action read, and
 * only then turns on the options menu.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.viewmodels.LongToast
import ru.pelrorex.modules.core.ui.viewmodels.ShortToast
import ru.pelrorex.modules.core.ui.viewmodels.TextToast
import ru.pelrorex.modules.core.ui.viewmodels.ToastData
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.LinkUtils
import ru.pelrorex.modules.core.util.UrlOpenResolver
import ru.pelrorex.modules.core.util.customtabs.CustomTabActivityHelper
import ru.pelrorex.modules.core.util.extensions.argument
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.extended.databinding.FragmentPollBinding
import ru.pelrorex.modules.feed.extended.di.components.ExtendedFeedComponent
import ru.pelrorex.modules.feed.extended.ui.viewmodels.PollViewModel
import ru.pelrorex.modules.feed.ui.holders.content.PollHolder
import ru.pelrorex.modules.feed.ui.items.content.PollItem
import ru.pelrorex.modules.utils.IntentUtils
import ru.pelrorex.modules.utils.ToastUtils
import ru.pelrorex.modules.utils.text.TextUtils
import ru.pelrorex.modules.utils.text.UrlNormalizer
import ru.pelrorex.modules.utils.ui.ViewUtils
import timber.log.Timber

class PollFragment : BaseFragment() {

    @Inject internal lateinit var imageLoader: ImageLoader
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject internal lateinit var urlResolver: UrlOpenResolver

    /**
     * Scoped to this fragment, so its state survives recreation, which is what lets onCreate skip
     * reloading.
     */
    private val pollViewModel by viewModels<PollViewModel> { viewModelFactory }

    /**
     * Throws outside the span from onCreateView to onDestroyView, where _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var pollHolder: PollHolder
    private var _binding: FragmentPollBinding? = null

    private lateinit var customTabActivityHelper: CustomTabActivityHelper

    /**
     * Null until the first Showing state arrives; the menu that reads it is enabled only in
     * showPoll.
     */
    private var poll: PollItem? = null

    /**
     * Glide request for the header image, kept so onDestroyView can cancel it before the views go
     * away.
     */
    private var target: Target<GlideDrawable>? = null

    /**
     * Backed by the fragment arguments and set by newInstance, so the id survives recreation.
     */
    private var pollId by argument<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null state means this view model already loaded or is loading, so no second
        // request is made.
        if (pollViewModel.state.value == null) pollViewModel.loadPoll(pollId, false)

        // Bound to the fragment lifecycle; showPoll uses it to warm up a custom tab for the poll
        // URL.
        customTabActivityHelper = CustomTabActivityHelper(requireActivity(), lifecycle, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        getToolbarActivity().allowToolbarScroll()
        setTitle(R.string.section_poll)
        _binding = FragmentPollBinding.inflate(inflater, container, false)

        pollHolder = PollHolder(binding.pollView, callback = object : PollHolder.Callback {
            override fun handleUrlTap(url: String) {
                // Taps on the poll's own link are ignored
                if (url == poll?.url) return

                // Any other link goes through the resolver with a progress dialog.
                openUrl(url)
            }

            override fun handleVote(pollId: Long, pollVariantId: Long) {
                // The outcome comes back through the observed state or toast streams, not a return
                // value.
                pollViewModel.vote(pollId, pollVariantId)
            }
        }, imageLoader = imageLoader, authManager = authManager)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initZeroData()

        // Observing with viewLifecycleOwner stops callbacks when the view is destroyed, before
        // _binding is cleared.
        pollViewModel.state.observe(viewLifecycleOwner, ::renderState)
        pollViewModel.toastLiveData.observe(viewLifecycleOwner, ::showToast)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_poll, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> sharePoll()
            // Falls back to an empty string when no poll has been stored.
            R.id.openInBrowser -> LinkUtils.openInBrowser(requireContext(), UrlNormalizer.replaceHttps(poll?.url ?: ""))
        }
        // Every item is reported as handled, including ones not matched above.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before the binding is dropped so a late image load has no view to write into.
        target?.let { Glide.clear(it) }
        _binding = null
    }

    private fun initZeroData() {
        binding.zeroData.apply {
            setMessage(R.string.error_load_poll)
            setAction(R.string.action_retry)
            // Retry repeats the same load call that onCreate makes.
            setCallback { pollViewModel.loadPoll(pollId, false) }
        }
    }

    private fun renderState(state: UIState) {
        when (state) {
            is PollViewModel.Loading -> showLoading()
            is PollViewModel.Showing -> showPoll(state.pollItem)
            is PollViewModel.Error -> showLoadPollFailed()
        }
    }

    private fun showLoadPollFailed() = ViewUtils.showHide(binding.zeroData, binding.progress, binding.image, binding.pollView.root)

    private fun showPoll(poll: PollItem) {
        this.poll = poll
        // The poll URL is normalized with replaceHttps and parsed so mayLaunchUrl can prefetch it.
        val uri = Uri.parse(UrlNormalizer.replaceHttps(poll.url))
        customTabActivityHelper.mayLaunchUrl(uri)
        setHasOptionsMenu(true)
        ViewUtils.hideShow(binding.progress, binding.image, binding.pollView.root)
        // An empty image string hides the view and skips loading; otherwise the request is kept in
        // target for clearing.
        if (poll.image.isEmpty())
            binding.image.visibility = View.GONE
        else {
            binding.image.visibility = View.VISIBLE
            target = imageLoader.load(poll.image, binding.image)
        }
        pollHolder.bind(poll)
        // The brief is converted from HTML first, so emptiness is judged on the converted text,
        // not the raw markup.
        val brief = TextUtils.fromHtml(poll.brief)
        binding.pollView.brief.visibility = if (brief.isNotEmpty()) View.VISIBLE else View.GONE
        if (brief.isNotEmpty()) {
            binding.pollView.brief.visibility = View.VISIBLE
            // LinkMovementMethod makes links inside the brief tappable.
            binding.pollView.brief.movementMethod = LinkMovementMethod.getInstance()
            binding.pollView.brief.text = brief
        }
    }

    private fun sharePoll() {
        // Title and normalized URL joined by a space; the URL falls back to an empty string when
        // poll is null.
        val content = "${poll?.title} ${UrlNormalizer.replaceHttps(poll?.url ?: "")}"

        // Builds a plain-text chooser intent rather than targeting a single app.
        val shareIntent = ShareCompat.IntentBuilder.from(requireActivity()).apply {
            setType("text/plain")
            setSubject(getString(R.string.share_app_subject))
            setText(content)
        }.createChooserIntent()
        IntentUtils.goTo(activity, shareIntent)
    }

    private fun showLoading() = ViewUtils.showHide(binding.progress, binding.image, binding.pollView.root)

    private fun showToast(toastData: ToastData) {
        // Subtypes not listed here are logged and produce no toast.
        when (toastData) {
            is LongToast -> ToastUtils.show(requireContext(), toastData.msgId, Toast.LENGTH_LONG)
            is ShortToast -> ToastUtils.show(requireContext(), toastData.msgId, Toast.LENGTH_SHORT)
            is TextToast -> ToastUtils.show(requireContext(), toastData.text)
            else -> Timber.e("Unknown toast type: ${toastData::class.java.name}")
        }
    }

    private fun openUrl(url: String) {
        // The string comes from the feed module's resources, hence the fully qualified R; the
        // dialog is dismissed by the resolver's completion callback.
        showProgressDialog(0, ru.pelrorex.modules.feed.R.string.loading, true)
        urlResolver.openUrl(requireActivity(), url) { dismissRunningProgressDialog() }
    }

    /**
     * Supplies the injected fields above from the extended feed component.
     */
    override fun inject(injector: Injector) = injector.component<ExtendedFeedComponent>().inject(this)

    companion object {
        // The only construction path shown that sets pollId, which onCreate reads.
        @JvmStatic
        fun newInstance(pollId: Long) = PollFragment().apply { this.pollId = pollId }
    }
}
