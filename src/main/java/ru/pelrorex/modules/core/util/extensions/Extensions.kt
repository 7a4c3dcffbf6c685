/*
 * Unit conversions between dp, sp and pixels use the context's display metrics. The file also
 * provides drawable recoloring, a check that notifications and all their channels are on, and
 * access to fragment arguments. argument() builds a BundleDelegate over the arguments through
 * ensureArgs.
 */
package ru.pelrorex.modules.core.util.extensions

import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

/** Pixels for [value] density-independent pixels, rounded down. */
fun dpToPx(value: Number, context: Context): Int = dpToPxF(value, context).toInt()

@JvmName("dpToPxExt")
fun Number.dpToPx(context: Context): Int = dpToPx(this, context)

/**
 * At density 2.0, 16 dp gives 32.0. dpToPx truncates, so 10.5 dp at density 1.5 gives 15.75, then
 * 15.
 */
fun dpToPxF(value: Number, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics)

@JvmName("dpToPxFExt")
infix fun Number.dpToPxF(context: Context): Float = dpToPxF(this, context)

/** Density-independent pixels for [px] pixels. */
fun pxToDp(px: Number, context: Context): Float = px.toFloat() / context.resources.displayMetrics.density

/** Pixels for [value] scaled pixels (text sizes), rounded down. */
fun spToPx(value: Number, context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), context.resources.displayMetrics).toInt()

@JvmName("spToPxExt")
fun Number.spToPx(context: Context): Int = spToPx(this, context)

/** Paints the drawable in [color], keeping its shape. */
fun Drawable.setDrawableColor(color: Int) {
    // Shape, gradient and color drawables take the color directly. Any other drawable is first
    // mutated, so its tint does not spread to drawables sharing its constant state, and is then
    // wrapped for tinting.
    when (this) {
        is ShapeDrawable -> paint.color = color
        is GradientDrawable -> setColor(color)
        is ColorDrawable -> this.color = color
        else -> DrawableCompat.setTint(DrawableCompat.wrap(mutate()), color)
    }
}

/**
 * Notifications are on for the app and, from Android 8, no channel of it is switched off.
 */
fun NotificationManagerCompat.areAllNotificationsEnabled(): Boolean {
    if (!areNotificationsEnabled()) return false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Channels exist only from API 26. A single channel at IMPORTANCE_NONE makes the result
        // false, and having no channels at all gives true.
        return notificationChannels.none { it.importance == NotificationManager.IMPORTANCE_NONE }
    }
    return true
}

/** The fragment's arguments, made first when it has none. */
fun Fragment.ensureArgs(): Bundle = arguments ?: Bundle().also { arguments = it }

/**
 * A fragment property kept in its arguments under the property's name, so it survives the
 * fragment being recreated. Reads [defaultValue] while nothing is stored.
 */
fun <T> argument(defaultValue: T? = null): BundleDelegate<T> = BundleDelegate(null, defaultValue, Fragment::ensureArgs)
