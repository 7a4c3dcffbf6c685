/*
 * Shows a preview text whose size follows the user's chosen text size, and lets the user pick that
 * size with a group of radio buttons. The buttons and the preview are linked only through
 * uiPrefs.newTextSize: a checked button pushes a TextSize into it, and while the fragment is
 * started each emission animates the preview to the new size. onViewCreated applies the first
 * sizes directly, with no animation. onStart subscribes and onStop clears the subscription, so no
 * animation runs while the fragment is stopped.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.FragmentFontSizePreferenceBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.user.TextSize
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.utils.text.TextUtils
import ru.pelrorex.modules.utils.ui.ViewUtils
import rx.subscriptions.CompositeSubscription

class FontSizePreferencesFragment : BaseFragment(R.layout.fragment_font_size_preference) {

    @Inject internal lateinit var uiPrefs: UIPreferences

    private val binding by viewBinding(FragmentFontSizePreferenceBinding::bind)
    /**
     * Holds the newTextSize subscription from onStart to onStop; clear() unsubscribes it but
     * leaves the composite usable for the next onStart.
     */
    private val subscription = CompositeSubscription()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated(view, savedInstanceState)
        binding.content.text = TextUtils.fromHtml(getString(R.string.app_info))

        initChangeSizeButtons()
        changeSize()
    }

    override fun onStart() {
        super.onStart()
        subscription.add(
            uiPrefs.newTextSize
                .subscribe { animateSizeChange() }
        )
    }

    override fun onStop() {
        super.onStop()
        subscription.clear()
    }

    private fun initChangeSizeButtons() {
        binding.buttons.setOnCheckedChangeListener { _, checkedId: Int ->
            val size: TextSize = when (checkedId) {
                R.id.small -> TextSize.SMALL
                R.id.large -> TextSize.LARGE
                R.id.extraLarge -> TextSize.EXTRA_LARGE
                R.id.extraSmall -> TextSize.EXTRA_SMALL
                else -> TextSize.NORMAL
            }
            // Emitting here is what drives animateSizeChange, through the subscription made in
            // onStart.
            uiPrefs.newTextSize.onNext(size)
        }

        // No stored size (or NORMAL) selects the "normal" button
        val checkedId: Int = when (uiPrefs.newTextSize.value) {
            TextSize.SMALL -> R.id.small
            TextSize.LARGE -> R.id.large
            TextSize.EXTRA_LARGE -> R.id.extraLarge
            TextSize.EXTRA_SMALL -> R.id.extraSmall
            else -> R.id.normal
        }
        // The listener is already set, so check() runs it and pushes the stored size back into
        // newTextSize; in onViewCreated this happens before onStart subscribes, so it starts no
        // animation.
        binding.buttons.check(checkedId)
    }

    private fun changeSize() {
        // The time view takes the content size, not the title size; sizes are applied in sp here.
        binding.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiPrefs.newTextSize.value.content.toFloat())
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiPrefs.newTextSize.value.title.toFloat())
        binding.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiPrefs.newTextSize.value.content.toFloat())
    }

    private fun animateSizeChange() {
        val binding = binding
        // textSize reads back in pixels, so the start is the current pixel size and the target is
        // converted to pixels as well; for example, going from 32 px to 40 px, content and time
        // step through the values in between over 300 ms.
        val contentAnimator = ValueAnimator.ofFloat(
            binding.content.textSize,
            ViewUtils.dpToPx(compatActivity, uiPrefs.newTextSize.value.content).toFloat()
        )
        contentAnimator.addUpdateListener { animation: ValueAnimator ->
            val newSize = animation.animatedValue as Float
            // Pixel units are used so the animated values, which are already pixels, are applied
            // without further scaling.
            binding.content.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
            binding.time.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
        }
        contentAnimator.duration = 300

        // The title has its own start and target because it uses the title size rather than the
        // content size.
        val titleAnimator = ValueAnimator.ofFloat(
            binding.title.textSize,
            ViewUtils.dpToPx(compatActivity, uiPrefs.newTextSize.value.title).toFloat()
        )
        titleAnimator.addUpdateListener { animation: ValueAnimator ->
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, animation.animatedValue as Float)
        }
        titleAnimator.duration = 300

        // Both animators are started together with the same 300 ms duration, so title and content
        // reach their targets at the same time.
        contentAnimator.start()
        titleAnimator.start()
    }

    override fun inject(injector: Injector) {
        (injector.component() as CoreComponent).inject(this)
    }


    companion object {
        fun newInstance() = FontSizePreferencesFragment()
    }
}
