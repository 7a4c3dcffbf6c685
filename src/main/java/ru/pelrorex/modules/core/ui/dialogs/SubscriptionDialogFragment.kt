/*
 * Shows a title-less subscription offer with two buttons, both handled by the one onClick. The
 * subscribe button opens BuySubscriptionActivity and closes the dialog, while the not-now button
 * only closes it.
 */
package ru.pelrorex.modules.core.ui.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.DialogFragmentSubscriptionBinding
import ru.pelrorex.modules.core.ui.activities.preferences.BuySubscriptionActivity

class SubscriptionDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private val binding by viewBinding(DialogFragmentSubscriptionBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called in onCreate, before the dialog is created, or the style and the no-title
        // setting don't take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SubscriptionDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_fragment_subscription, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subscriptionBtn.setOnClickListener(this)
        binding.notNow.setOnClickListener(this)
    }

    /**
     * Buttons are told apart by comparing the clicked view with the bound instances, and any other
     * view is ignored.
     */
    override fun onClick(view: View) {
        if (view == binding.subscriptionBtn) {
            // The activity starts before dismiss, while the fragment is still attached and able to
            // launch it.
            startActivity(Intent(activity, BuySubscriptionActivity()::class.java))
            dismiss()
        } else if (view == binding.notNow) {
            dismiss()
        }
    }
}
