/*
 * Shows a bottom sheet that promotes one of two supported bookmakers for a match and opens that
 * bookmaker's link in a browser. The match id, bookmaker id and redirect URL are packed into
 * fragment arguments by the factory and read back lazily through getters on every access. The
 * bookmaker chooses the layout, the analytics event name and, for the second bookmaker, a
 * locale-specific title and banner. Analytics events record clicks, dismissals and exits, with a
 * flag that separates leaving for the browser from other exits.
 */
package ru.pelrorex.modules.match.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.bookmakers.Bookmaker
import ru.pelrorex.modules.core.bookmakers.Bookmaker.FONBET
import ru.pelrorex.modules.core.bookmakers.Bookmaker.WINLINE
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.config.app.isKz
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents
import ru.pelrorex.modules.match.legacy.analytics.Screens
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent
import ru.pelrorex.modules.utils.AndroidUtils

class MatchOnlineBottomSheetDialog : BottomSheetDialogFragment(),
    DialogInterface.OnDismissListener {

    @Inject internal lateinit var analytics: Analytics
    @Inject internal lateinit var localeHolder: ILocaleHolder

    /**
     * Set when the link is opened, cleared in onResume and checked in onPause, so going to the
     * browser is not logged as an exit.
     */
    private var isBookmakerLinkPressed = false

    override fun getTheme(): Int = R.style.BaseBottomSheetDialogTheme

    /**
     * Finds the sheet container inside the dialog, so it only works once the dialog exists, as in
     * the show listener and click handlers.
     */
    private val bottomSheetInternal: View
        get() = requireDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet)

    private val bottomSheetBehavior: BottomSheetBehavior<*>
        get() = BottomSheetBehavior.from(bottomSheetInternal)

    private val matchId: Long
        get() = requireArguments().getLong(ARG_MATCH_ID, 0)

    /**
     * An unknown or missing id falls back to the first bookmaker instead of failing.
     */
    private val bookmaker: Bookmaker
        get() = Bookmaker.getById(requireArguments().getLong(ARG_BOOKMAKER_ID, 0)) ?: WINLINE

    private val url: String
        get() = requireArguments().getString(ARG_BOOKMAKER_REDIRECT_URL, "")

    /**
     * Throws for any bookmaker other than the two handled here; the factory rejects such
     * bookmakers before they reach the arguments.
     */
    private val analyticsEvent: String
        get() = when (bookmaker) {
            WINLINE -> LegacyEvents.MATCH_VOTE_POPUP_WINLINE
            FONBET -> LegacyEvents.MATCH_VOTE_POPUP_FONBET
            else -> throw IllegalStateException()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the theme from getTheme so the dialog is created with the sheet style.
        setStyle(STYLE_NORMAL, theme)
        ((activity?.application as InjectorProvider).injector
            .component() as LegacyMatchComponent)
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        isBookmakerLinkPressed = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Expands the sheet fully once it is shown, instead of leaving it at its collapsed peek
        // height.
        requireDialog().setOnShowListener {
            bottomSheetBehavior.state = STATE_EXPANDED
        }
        return inflater.inflate(
            when (bookmaker) {
                WINLINE -> R.layout.fragment_match_online_bottom_sheet_winline
                FONBET -> R.layout.fragment_match_online_bottom_sheet_fonbet
                else -> throw IllegalStateException()
            },
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Hiding the sheet through its behavior lets the dialog close, which then reaches
        // onDismiss and logs the close event.
        view.findViewById<View>(R.id.close)
            .setOnClickListener { bottomSheetBehavior.state = STATE_HIDDEN }
        // Both the content area and the bonus button lead to the same action.
        view.findViewById<View>(R.id.content).setOnClickListener { onActionPressed() }
        view.findViewById<View>(R.id.bonusButton).setOnClickListener { onActionPressed() }
        // Only the second bookmaker needs runtime binding; the first layout is used as inflated.
        when (bookmaker) {
            WINLINE -> {
            }
            FONBET -> bindFonbet(view)
        }
    }

    private fun bindFonbet(view: View) {
        // The locale flag is read once so that the title and banner always match each other.
        val isKz = localeHolder.isKz
        view
            .findViewById<TextView>(R.id.textTitle)
            .setText(getString(if (isKz) R.string.fonbet_bottom_sheet_title_kz
                     else R.string.fonbet_bottom_sheet_title))
        view
            .findViewById<ImageView>(R.id.imageBookmakerPicture)
            .setImageResource(
                if (isKz) R.drawable.match_online_bottom_sheet_fonbet_banner_kz
                else R.drawable.match_online_bottom_sheet_fonbet_banner
            )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, whether from the close button, a back press or a tap
        // outside.
        trackEvent(EVENT_CLOSE)
    }

    override fun onPause() {
        super.onPause()
        // The isAdded check skips the exit event when the fragment is no longer attached.
        if (!isBookmakerLinkPressed && isAdded) {
            analytics.track("exit", screenName)
        }
    }

    private fun onActionPressed() {
        // The flag is set before the browser opens, so the onPause that follows sees it and skips
        // the exit event.
        isBookmakerLinkPressed = true
        trackEvent(EVENT_CLICK)
        AndroidUtils.openUrlInBrowser(context, url)
    }

    private fun trackEvent(eventValue: String) {
        analytics.track(analyticsEvent, eventValue, screenName)
    }

    /**
     * Builds the match info screen name with the match id attached, for example with id 42.
     */
    private val screenName: String
        get() = Screens.withId(Screens.MATCH_INFO, matchId)

    companion object {

        private const val EVENT_CLOSE = "close"
        private const val EVENT_CLICK = "click"

        private const val ARG_MATCH_ID = "arg_match_id"
        private const val ARG_BOOKMAKER_ID = "arg_bookmaker_id"
        private const val ARG_BOOKMAKER_REDIRECT_URL = "arg_bookmaker_redirect_url"

        private const val WINLINE_REDIRECT_URL = "https://redirect.appmetrica.yandex.com/serve/891659558785662974"

        fun newInstance(
            matchId: Long,
            bookmaker: Bookmaker,
            url: String,
        ): MatchOnlineBottomSheetDialog {
            val id = bookmaker.id
            // Winline always opens its fixed redirect link, ignoring the given url
            val redirectUrl = when (bookmaker) {
                WINLINE -> WINLINE_REDIRECT_URL
                FONBET -> url
                else -> throw IllegalArgumentException("Unsupported bookmaker: $bookmaker")
            }
            // The values are stored as arguments rather than fields, so they survive the fragment
            // being recreated.
            val args = Bundle()
            args.putLong(ARG_MATCH_ID, matchId)
            args.putLong(ARG_BOOKMAKER_ID, id)
            args.putString(ARG_BOOKMAKER_REDIRECT_URL, redirectUrl)
            val dialog = MatchOnlineBottomSheetDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
