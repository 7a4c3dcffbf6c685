/*
 * Sets a text view's text to an age-restriction label whose age comes from AgePolicyProvider and
 * is picked by the type XML attribute. Construction injects the provider first, then reads the
 * attribute, maps it to an age and formats flag_advert_age with it, because getAge reads the
 * injected provider.
 */
package ru.pelrorex.modules.core.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import javax.inject.Inject
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.config.app.AgePolicyProvider
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.di.components.CoreComponent

class AgeRestrictionTextView constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    @Inject
    lateinit var agePolicyProvider: AgePolicyProvider

    init {
        init(context, attrs)
    }

    /**
     * This method is public, so it can be called again: each call injects again, reads the
     * attributes and overwrites the text.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        inject()
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AgeRestrictionTextView, 0, 0)
        // A missing type attribute means the standard advert. For example, type 1 gives
        // bettingAdAge, and any value other than 0 or 1 makes getAge throw, which makes the
        // constructor throw.
        val age: Int = getAge(typedArray.getInt(R.styleable.AgeRestrictionTextView_type, TYPE_STANDARD_ADVERT))
        text = context.resources.getString(R.string.flag_advert_age, age)
        // The typed array is recycled only after the text is set, since getAge's result depends on
        // the value read from it.
        typedArray.recycle()
    }

    private fun inject() {
        // The application is reached through the view context's application context, so any
        // context, including a wrapper, can be used.
        (context.applicationContext as InjectorProvider).injector.component<CoreComponent>().inject(this)
    }

    private fun getAge(type: Int): Int = when (type) {
        TYPE_STANDARD_ADVERT -> agePolicyProvider.standardAdAge
        TYPE_BETTING_ADVERT -> agePolicyProvider.bettingAdAge
        else -> throw IllegalArgumentException("Unknown type: $type")
    }

    companion object {
        private const val TYPE_STANDARD_ADVERT: Int = 0
        private const val TYPE_BETTING_ADVERT: Int = 1
    }
}
