/*
 * Lets a debug user enter a replacement base URL. The field is prefilled with the value stored in
 * AppPreferences, and confirming saves the trimmed text and then calls HostChangeFacade.sync.
 * Injection happens in onCreate, so prefs is set before onCreateDialog reads it.
 */
package ru.pelrorex.modules.core.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import javax.inject.Inject

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.DebugChangeDomainDialogBinding
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.HostChangeFacade

class DebugBaseUrlDialogFragment : DialogFragment() {

    @Inject internal lateinit var hostChangeFacade: HostChangeFacade
    @Inject internal lateinit var prefs: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as InjectorProvider).injector.component<CoreComponent>().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DebugChangeDomainDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // An empty stored value leaves the field at its layout default.
        if (prefs.debugBaseUrl.isNotEmpty()) {
            binding.domainEditText.setText(prefs.debugBaseUrl)
        }

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)
        builder.setTitle(R.string.debug_change_domain_title)
        builder.setMessage(R.string.debug_change_domain_message)
        // The binding is captured by this lambda rather than kept in a field. AlertDialog
        // dismisses itself once the handler returns.
        builder.setPositiveButton(R.string.action_ok) { _, _ -> changeDomain(binding); }
        builder.setNegativeButton(R.string.action_cancel) { di, _ -> di.dismiss() }
        return builder.create()
    }

    private fun changeDomain(binding: DebugChangeDomainDialogBinding) {
        // Surrounding whitespace is dropped, so " host " is stored as "host". A blank field stores
        // an empty string.
        prefs.debugBaseUrl = binding.domainEditText.text.trim().toString()
        // Runs only after the new value has been written to prefs.
        hostChangeFacade.sync()
    }

    companion object {
        fun newInstance(): DebugBaseUrlDialogFragment {
            return DebugBaseUrlDialogFragment()
        }
    }
}
