/*
 * Shows an Amediateka gift form that takes an email twice and sends a promo-code request through
 * AmediatekaRepository, together with the product ID, transaction ID and transaction time from the
 * launching intent. showContent fades in the form views once the shared-element enter transition
 * ends, straight away before Lollipop, and also when the activity is recreated. Each keystroke in
 * either field runs checkState, which clears error styling and enables the button. A click
 * compares the two fields and either marks them red or submits, swapping the button for a progress
 * spinner. Success shows a toast, hides the form and finishes with a transition. Failure logs the
 * error, shows a toast and brings the button back.
 */
package ru.pelrorex.modules.core.amediateka.activities

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.amediateka.repositories.AmediatekaRepository
import ru.pelrorex.modules.core.api.model.FeedbackResult
import ru.pelrorex.modules.core.databinding.ActivityAmediatekaBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.view.assist.InputWatcher
import ru.pelrorex.modules.utils.ToastUtils
import ru.pelrorex.modules.utils.ui.TransitionListenerImpl
import ru.pelrorex.modules.utils.ui.ViewUtils
import timber.log.Timber

/**
 * Экран подарка Amediateka с полем ввода email
 */
class AmediatekaActivity : ToolbarActivity(R.layout.activity_amediateka) {
    /**
     * Set by inject() through CoreComponent; submitEmail is its only user here.
     */
    @Inject lateinit var repository: AmediatekaRepository

    private val binding: ActivityAmediatekaBinding by viewBinding(ActivityAmediatekaBinding::bind)
    /**
     * Delays the fade-in of the form until the shared-element animation has finished, so the views
     * do not appear mid-animation.
     */
    private val enterTransitionListener = object : TransitionListenerImpl() {
        override fun onTransitionEnd(transition: Transition) {
            showContent()
        }
    }

    /**
     * Filled from intent extras in onCreate and copied as-is into the request body by formatBody.
     */
    private var productId: String = ""
    private var transactionId: String = ""
    private var transactionTime: String = ""

    /**
     * Stays 0 until onCreate resolves it from resources; submitEmail reads it only after onCreate
     * has attached that listener.
     */
    private var wrongEmailColor: Int = 0

    /**
     * Any edit in either field calls checkState, so mismatch styling from an earlier click
     * disappears on the next keystroke.
     */
    private val inputWatcher = object : InputWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkState()
        }
    }

    private val submitEmail: View.OnClickListener = View.OnClickListener {
        with(binding) {
            if (email.text.toString() == emailRepeat.text.toString()) {
                button.isEnabled = false
                // The subject is a fixed string and the body comes from formatBody; the
                // button-to-progress swap runs in doOnSubscribe, that is, when the request is
                // subscribed.
                repository.submit(
                    "Амедиатека х Sports.ru - запрос на получение промо-кода",
                    formatBody(
                        email.text.toString(),
                        productId,
                        transactionId,
                        transactionTime
                    )
                )
                    .doOnSubscribe { button.setEnabled(false) }
                    .doOnSubscribe { ViewUtils.hideShowSlowly(this@AmediatekaActivity, button, progress) }
                    .subscribe({ res: FeedbackResult ->
                        this@AmediatekaActivity.onSubmitEmailSuccess(res)
                    }, { ex: Throwable? ->
                        this@AmediatekaActivity.onSubmitEmailFailed(ex)
                    })
            } else {
                // On a mismatch nothing is sent: the error label and red text and tint stay until
                // checkState runs on the next edit.
                emailsError.visibility = View.VISIBLE

                email.setTextColor(wrongEmailColor)
                emailRepeat.setTextColor(wrongEmailColor)

                ViewCompat.setBackgroundTintList(email, ColorStateList.valueOf(wrongEmailColor))
                ViewCompat.setBackgroundTintList(emailRepeat, ColorStateList.valueOf(wrongEmailColor))
            }
        }
    }


    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.amediateka_present_label)

        // The shared-element enter transition is only available from Lollipop; there the listener
        // delays showContent until the transition ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.sharedElementEnterTransition.addListener(enterTransitionListener)
        } else {
            // До Lollipop анимации перехода нет, просто показываем контент
            showContent()
        }

        if (savedInstanceState != null) {
            showContent() // Просто показываем контент если воссоздаем активити (с поворотом)
        }

        // An intent built outside createIntent may lack extras; missing ones are read as empty.
        productId = intent.getStringExtra(EXTRA_PRODUCT_ID) ?: ""
        transactionId = intent.getStringExtra(EXTRA_TRANSACTION_ID) ?: ""
        transactionTime = intent.getStringExtra(EXTRA_TRANSACTION_TIME) ?: ""

        // Resolved here so the click listener can recolour fields without a Context lookup each
        // time.
        wrongEmailColor = ContextCompat.getColor(this, R.color.amediateka_wrong_emails)

        val highlightColor: Int = ContextCompat.getColor(this, R.color.amediateka_accent)

        with(binding) {
            // SRC_IN keeps the shape of the indeterminate spinner and replaces its colour with the
            // accent colour.
            progress.getIndeterminateDrawable().setColorFilter(
                highlightColor,
                PorterDuff.Mode.SRC_IN
            )

            email.addTextChangedListener(inputWatcher)
            emailRepeat.addTextChangedListener(inputWatcher)
            button.setOnClickListener(submitEmail)
        }
    }

    /**
     * Back, toolbar home and a successful submit all make the form views invisible as the screen
     * closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        hideContent()
    }

    /**
     * res is not inspected, so any emitted FeedbackResult counts as success.
     */
    private fun onSubmitEmailSuccess(res: FeedbackResult) {
        ToastUtils.show(this, R.string.amediateka_submit_success)
        hideContent()
        supportFinishAfterTransition()
    }

    /**
     * Undoes the submit state: the button is re-enabled and fades back in while progress fades
     * out; a null ex is passed to Timber unchanged.
     */
    private fun onSubmitEmailFailed(ex: Throwable?) {
        with(binding) {
            Timber.e(ex)
            ToastUtils.show(this@AmediatekaActivity, R.string.amediateka_submit_failed)
            button.setEnabled(true)
            ViewUtils.hideShowSlowly(this@AmediatekaActivity, progress, button)
        }
    }

    /**
     * Resets the styling to white whether or not the fields match; matching is only checked on
     * click.
     */
    private fun checkState() {
        with(binding) {
            // Кнопка неактивна, только если оба поля пустые
            button.isEnabled = !((email.text.length == 0) and (emailRepeat.text.length == 0))

            // Скрываем ошибки если были
            emailsError.visibility = View.GONE

            ViewCompat.setBackgroundTintList(email, ColorStateList.valueOf(Color.WHITE))
            ViewCompat.setBackgroundTintList(emailRepeat, ColorStateList.valueOf(Color.WHITE))

            email.setTextColor(Color.WHITE)
            emailRepeat.setTextColor(Color.WHITE)
        }
    }

    private fun formatBody(
        email: String,
        productId: String,
        transactionId: String,
        transactionTime: String
    ): String {
        return "email: " + email +
                ", productID: " + productId +
                ", transactionId: " + transactionId +
                ", transactionTime: " + transactionTime
    }

    /**
     * Fades in every form view except progress, which only appears when a submit calls
     * hideShowSlowly.
     */
    private fun showContent() {
        with(binding) {
            ViewUtils.showSlowly(this@AmediatekaActivity, divider)
            ViewUtils.showSlowly(this@AmediatekaActivity, promt)
            ViewUtils.showSlowly(this@AmediatekaActivity, email)
            ViewUtils.showSlowly(this@AmediatekaActivity, emailRepeat)
            ViewUtils.showSlowly(this@AmediatekaActivity, button)
            ViewUtils.showSlowly(this@AmediatekaActivity, disclaimer)
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the views disappear at once but keep their layout space
     * during the exit transition.
     */
    private fun hideContent() {
        with(binding) {
            divider.visibility = View.INVISIBLE
            promt.visibility = View.INVISIBLE
            email.visibility = View.INVISIBLE
            emailRepeat.visibility = View.INVISIBLE
            button.visibility = View.INVISIBLE
            disclaimer.visibility = View.INVISIBLE
            progress.visibility = View.INVISIBLE
        }
    }

    override fun inject(injector: Injector) {
        injector.component<CoreComponent>().inject(this)
    }

    /**
     * The toolbar home button is treated like back: hide the form, then finish with the reverse
     * transition; other items go to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            hideContent()
            supportFinishAfterTransition()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_PRODUCT_ID: String = "extra_product_id"
        const val EXTRA_TRANSACTION_ID: String = "extra_transaction_id"
        const val EXTRA_TRANSACTION_TIME: String = "extra_transaction_time"

        /**
         * Builds an explicit intent carrying the three extras that onCreate reads back.
         */
        @JvmStatic
        fun createIntent(
            ctx: Context,
            productId: String,
            transactionId: String,
            transactionTime: String
        ): Intent {
            val result = Intent(ctx, AmediatekaActivity::class.java)
            result.putExtra(EXTRA_PRODUCT_ID, productId)
            result.putExtra(EXTRA_TRANSACTION_ID, transactionId)
            result.putExtra(EXTRA_TRANSACTION_TIME, transactionTime)
            return result
        }

        @JvmStatic
        fun start(
            ctx: Context,
            productId: String,
            transactionId: String,
            transactionTime: String
        ) {
            // No intent flags or launch options are added; the intent is started through ctx as
            // given.
            ctx.startActivity(createIntent(ctx, productId, transactionId, transactionTime))
        }
    }
}
