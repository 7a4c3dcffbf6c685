/*
 * Static view helpers for toggling visibility with or without fade animations, enabling or
 * disabling whole view subtrees, showing and hiding the soft keyboard, converting dp and sp to
 * pixels, and checking whether EditText content is empty. The plain show and hide helpers skip
 * nulls and views already in the target state. The slow variants start fade animations loaded from
 * the module's anim resources, and the fade-out sets GONE only once it ends.
 */
package ru.pelrorex.modules.utils.ui

import android.content.Context
import android.graphics.Point
import android.os.IBinder
import android.text.Editable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import ru.pelrorex.modules.utils.DrawableUtils
import ru.pelrorex.modules.utils.R
import ru.pelrorex.modules.utils.text.TextUtils

import timber.log.Timber

class ViewUtils {

    companion object {

        @JvmStatic
        fun show(vararg views: View?) {
            views.forEach { view ->
                if (view != null && view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                }
            }
        }

        @JvmStatic
        fun hide(vararg views: View?) {
            views.forEach { view ->
                if (view != null && view.visibility != View.GONE) {
                    view.visibility = View.GONE
                }
            }
        }

        /**
         * The single view is made visible first, then every view in hideViews becomes GONE, with
         * nulls skipped by hide.
         */
        @JvmStatic
        fun showHide(showView: View?, vararg hideViews: View?) {
            if (showView != null && showView.visibility != View.VISIBLE) {
                showView.visibility = View.VISIBLE
            }
            hide(*hideViews)
        }

        /**
         * Mirror of showHide: the single view becomes GONE, then each non-null view in showViews
         * is made visible.
         */
        @JvmStatic
        fun hideShow(hideView: View?, vararg showViews: View?) {
            if (hideView != null && hideView.visibility != View.GONE) {
                hideView.visibility = View.GONE
            }
            show(*showViews)
        }

        @JvmStatic
        fun setSelectableItemBorderlessBackground(view: View) {
            // When no drawable is returned, the view keeps its current background.
            val background = DrawableUtils.getSelectableItemBorderless(view.context)
            background?.let { view.background = it }
        }

        @JvmStatic
        fun showSlowly(ctx: Context?, vararg toShow: View?) {
            if (ctx == null) {
                Timber.e("ViewUtils: passed context is null")
            }
            for (v in toShow) {
                if (v != null) {
                    // Visibility is set before the fade-in starts so the animation is drawn;
                    // unlike show, views that are already visible are faded in again.
                    v.visibility = View.VISIBLE
                    v.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.anim_view_fade_in))
                }
            }
        }

        @JvmStatic
        fun hideSlowly(ctx: Context?, vararg toHide: View?) {
            if (ctx == null) {
                Timber.e("ViewUtils: passed context is null")
            }
            for (v in toHide) {
                // Views that are already GONE are skipped, so the fade-out is not replayed on a
                // hidden view.
                if (v != null && v.visibility != View.GONE) {
                    val animation = AnimationUtils.loadAnimation(ctx, R.anim.anim_view_fade_out)
                    // hide the view once the fade-out has finished
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            v.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    v.startAnimation(animation)
                }
            }
        }

        fun hideShowSlowly(ctx: Context, toHide: View, vararg toShow: View?) {
            ViewUtils.hideSlowly(ctx, toHide)
            ViewUtils.showSlowly(ctx, *toShow)
        }

        @JvmStatic
        fun collapseImmediately(v: View) {
            // Zero height takes effect with no animation once requestLayout runs; the view must
            // already have layout params.
            v.layoutParams.height = 0
            v.requestLayout()
        }

        @JvmStatic
        fun notEmpty(eText: EditText?): Boolean {
            // A null EditText counts as empty.
            return eText != null && TextUtils.notEmpty(eText.text)
        }

        fun isEmpty(editable: Editable): Boolean {
            return TextUtils.isEmpty(editable)
        }

        @JvmStatic
        fun notEmpty(editable: Editable): Boolean {
            // notEmpty is the negation of isEmpty, and both defer to TextUtils.
            return !isEmpty(editable)
        }

        @JvmStatic
        fun hideSoftKeyboard(ctx: Context, inputView: View) {
            // The view must be attached to a window: a detached view has a null token, which the
            // non-null IBinder parameter rejects.
            hideSoftKeyboard(ctx, inputView.windowToken)
        }

        fun hideSoftKeyboard(ctx: Context, windowToken: IBinder) {
            val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }

        @JvmStatic
        fun showSoftKeyboard(inputView: View, ctx: Context) {
            val inputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT marks the request as one not made explicitly by the user.
            inputMethodManager.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun enable(view: View?) {
            // Recurses depth-first so every descendant of a ViewGroup ends up enabled; a null view
            // is ignored.
            if (view != null) {
                view.isEnabled = true
                if (view is ViewGroup) {
                    // The range 0..childCount - 1 is empty when childCount is 0, so a group with
                    // no children stops the recursion.
                    for (i in 0..view.childCount - 1) {
                        enable(view.getChildAt(i))
                    }
                }
            }
        }

        @JvmStatic
        fun disable(view: View?) {
            if (view != null) {
                // Same recursion as enable, applying the disabled state to the whole subtree.
                view.isEnabled = false
                if (view is ViewGroup) {
                    for (i in 0..view.childCount - 1) {
                        disable(view.getChildAt(i))
                    }
                }
            }
        }

        fun getScreenSize(ctx: Context): Point {
            val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            // getSize fills the Point with the display's width in x and height in y.
            display.getSize(size)
            return size
        }

        @JvmStatic
        fun dpToPx(ctx: Context, dp: Int): Int {
            // applyDimension scales by display density and toInt truncates: 10 dp at density 2.625
            // gives 26.25, which becomes 26.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    dp.toFloat(), ctx.resources.displayMetrics).toInt()
        }

        fun spToPx(context: Context, sp: Float): Int {
            // Uses the scaled density, which includes the user's font size setting, so the result
            // can differ from dpToPx for the same number; it is truncated the same way.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()
        }

        @JvmStatic
        fun setOnClickListenerIfNotNull(v: View?, onClickListener: View.OnClickListener) {
            v?.setOnClickListener(onClickListener)
        }

        @JvmStatic
        fun makeInvisible(vararg views: View?) {
            views.forEach { view ->
                if (view == null) {
                    // Null entries are logged at debug level and skipped.
                    Timber.d("Can't make invisible null object")
                } else {
                    // Set unconditionally, with no check of the current visibility as in show and
                    // hide.
                    view.visibility = View.INVISIBLE
                }
            }
        }

        @JvmStatic
        fun isInvisible(view: View): Boolean {
            // Both INVISIBLE and GONE count, so only VISIBLE returns false.
            return view.visibility == View.INVISIBLE
                   || view.visibility == View.GONE
        }
    }
}
