/*
 * A bottom sheet dialog fragment that shows the full details of one BookmakerBonusItem, which
 * newInstance passes in through the arguments bundle. onCreate injects the analytics and image
 * loader. onViewCreated fills the rating, bonus text, description and logo, and wires the two
 * buttons. The sheet is forced to the expanded state when shown. The bonus button tracks an event
 * and opens the item's URL, and every dismissal tracks a close event. Logo loads are kept as
 * targets and cleared when the view is destroyed.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.views.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.bookmaker.bonus.databinding.FragmentBookmakerBottomSheetBinding
import ru.pelrorex.modules.bookmaker.bonus.di.components.BookmakerBonusComponent
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerBonusItem
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.utils.AndroidUtils

class BookmakerBottomSheetDialog : BottomSheetDialogFragment(), DialogInterface.OnDismissListener {

    companion object {
        /**
         * The item is stored under the same key that the bookmakerBonusItem getter reads back, so
         * the two strings must stay equal.
         */
        fun newInstance(item: BookmakerBonusItem) =
            BookmakerBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_bookmaker_bonus_info", item)
                }
            }
    }

    private val binding by viewBinding(FragmentBookmakerBottomSheetBinding::bind)

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * This holds the image-load targets returned by imageLoader.load, so onDestroyView can clear
     * them.
     */
    private val glideTargets = mutableListOf<Target<GlideDrawable>>()

    /**
     * These stay 0 until onAttach fills them, which happens before onViewCreated applies them to
     * the rating bar.
     */
    private var defaultStarFillColor: Int = 0
    private var defaultStarEmptyColor: Int = 0

    /**
     * This is looked up in the dialog on each access, so it needs the dialog to exist.
     */
    private val bottomSheetInternal: View
        get() = requireDialog().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
    private val bottomSheetBehavior: BottomSheetBehavior<View>
        get() = from(bottomSheetInternal)

    override fun getTheme() = R.style.RoundedBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultStarFillColor = ContextCompat.getColor(requireContext(), R.color.star_fill_color)
        defaultStarEmptyColor = ContextCompat.getColor(requireContext(), R.color.star_blank_color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style takes the rounded theme returned by getTheme.
        setStyle(STYLE_NORMAL, theme)
        // Injection runs here so the lateinit analytics and imageLoader are set before
        // onViewCreated and the click handlers use them.
        inject()
    }

    private fun inject() {
        val application = activity?.application
        (application as InjectorProvider)
            .injector
            .component<BookmakerBonusComponent>()
            .inject(this)
    }

    /**
     * The show listener makes the sheet open fully expanded instead of in its default initial
     * state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_bookmaker_bottom_sheet, container, false)
            .also { requireDialog().setOnShowListener { bottomSheetBehavior.state = STATE_EXPANDED } }

    @SuppressLint("DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The count on the button is hidden because bonusCount shows the same bonus text.
        binding.bonusButton.bind(bookmakerBonusItem, View.GONE)
        binding.closeButton.text = getString(R.string.close).capitalize()
        binding.bookmakerRating.rating = bookmakerBonusItem.sportsRating.toFloat()
        binding.bonusCount.text = bookmakerBonusItem.bonus
        binding.description.text = bookmakerBonusItem.descriptionFull

        setRatingColor(defaultStarFillColor, defaultStarEmptyColor)

        glideTargets += imageLoader.load(bookmakerBonusItem.bigLogo, binding.bookmakerLogo)

        binding.bonusButton.setOnClickListener {
            trackEvent("bonus_info/get", bookmakerBonusItem.name)
            AndroidUtils.openUrlInBrowser(context, bookmakerBonusItem.url)
        }

        binding.closeButton.setOnClickListener { bottomSheetBehavior.state = STATE_HIDDEN }
    }

    /**
     * Layer 0 gets the blank color, and layers 1 and 2 get the fill color. SRC_ATOP keeps each
     * star's shape and replaces only its color.
     */
    private fun setRatingColor(starFillColor: Int, starBlankColor: Int) = (binding.bookmakerRating.progressDrawable as LayerDrawable).let {
        it.getDrawable(2).setColorFilter(starFillColor, PorterDuff.Mode.SRC_ATOP)
        it.getDrawable(1).setColorFilter(starFillColor, PorterDuff.Mode.SRC_ATOP)
        it.getDrawable(0).setColorFilter(starBlankColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * The item is read again from the arguments on each access. It throws if newInstance was
     * bypassed and the arguments hold no item.
     */
    private val bookmakerBonusItem: BookmakerBonusItem
        get() = requireArguments().getParcelable<BookmakerBonusItem>("arg_bookmaker_bonus_info")
            ?: throw IllegalStateException("bookmakerBonusItem must not be null!")

    override fun onDestroyView() {
        // The logo loads are cleared before the view goes away, so no pending image lands in a
        // destroyed view.
        imageLoader.clear(glideTargets)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the close button hiding the sheet.
        trackEvent("bonus_info/close", bookmakerBonusItem.name)
    }

    /**
     * Every event from this dialog is sent with the fixed category "bonuses".
     */
    private fun trackEvent(eventName: String, eventValue: String) =
        analytics.track(eventName, eventValue, "bonuses")
}
