/*
 * Lets the user pick one of five text sizes from a row of buttons, drawing the chosen one white on
 * a green circle. A tap restyles the old choice, then animates the new one and publishes its size
 * to the newTextSize stream of the preferences passed to setUiPrefs. That same stream is
 * subscribed to, so emitted sizes re-select a button without publishing again. setLifecycle
 * registers the view as an observer so that the subscription is released at ON_DESTROY.
 */
package ru.pelrorex.modules.feed.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import ru.pelrorex.modules.core.user.TextSize
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ViewChangeFontSizeBinding
import ru.pelrorex.modules.utils.ui.animation.AnimUtils

import rx.subscriptions.CompositeSubscription

class FontSizeChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private val binding = ViewChangeFontSizeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A tapped button's view id is what TextSize.byResId turns into a size, so these ids must
     * match the ones it knows.
     */
    private val buttons = listOf(binding.extraSmall, binding.small, binding.normal, binding.large, binding.extraLarge)
    private val subscription = CompositeSubscription()
    private var uiPrefs: UIPreferences? = null
    /**
     * The setter registers this view as an observer of each lifecycle it is given.
     */
    private var lifecycle: Lifecycle? = null
        set(value) {
            field = value
            value?.addObserver(this)
        }

    init {
        buttons.forEach {
            // Only taps publish the choice; stream-driven selection passes notify = false.
            it.setOnClickListener { view ->
                selectFont(view as TextView, true)
            }
        }
    }

    private fun selectFont(selected: TextView, notify: Boolean) {
        buttons.forEach { view ->
            if (view.isSelected && view.id != selected.id) {
                view.isSelected = false
                AnimUtils.minimizeAnimation(view).withEndAction {
                    view.setTextColor(Color.BLACK)
                    view.setBackgroundResource(0)
                    AnimUtils.maximizeAnimation(view).start()
                }.start()
            }
            // The new size is published and the selected style applied only after the shrink
            // animation ends; then the button grows back.
            if (!selected.isSelected) {
                AnimUtils.minimizeAnimation(selected).withEndAction {
                    if (notify) uiPrefs?.newTextSize?.onNext(TextSize.byResId(selected.id))
                    setSelectedSize(selected)
                    AnimUtils.maximizeAnimation(selected).start()
                }.start()
            }
        }
    }

    private fun setSelectedSize(view: TextView) {
        view.isSelected = true
        view.setTextColor(Color.WHITE)
        view.setBackgroundResource(R.drawable.bg_green_circle)
    }

    fun setUiPrefs(uiPrefs: UIPreferences): FontSizeChangeView {
        this.uiPrefs = uiPrefs
        // Each call adds another subscription to the composite; NORMAL, null and any other
        // unlisted size all fall back to the normal button.
        subscription.add(uiPrefs.newTextSize.subscribe { size: TextSize? ->
            when (size) {
                TextSize.EXTRA_SMALL -> selectFont(binding.extraSmall, false)
                TextSize.SMALL -> selectFont(binding.small, false)
                TextSize.LARGE -> selectFont(binding.large, false)
                TextSize.EXTRA_LARGE -> selectFont(binding.extraLarge, false)
                else -> selectFont(binding.normal, false)
            }
        })
        return this
    }

    /**
     * Only through this lifecycle does ON_DESTROY reach the view and release the subscription.
     */
    fun setLifecycle(lifecycle: Lifecycle): FontSizeChangeView {
        this.lifecycle = lifecycle
        return this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle?.removeObserver(this)
        // After unsubscribe, a CompositeSubscription immediately unsubscribes anything added
        // later, so setUiPrefs no longer has any effect.
        subscription.unsubscribe()
    }
}
