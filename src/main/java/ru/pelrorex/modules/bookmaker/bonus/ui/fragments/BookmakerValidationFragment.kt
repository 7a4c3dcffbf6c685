/*
 * Gates the bookmaker bonus screen behind an age check. The user picks a birth date in a
 * DatePickerDialog, the chosen Calendar goes into the view model, and the confirm button compares
 * the years passed since then against the view model's minAge. On pass it stores a preference
 * flag, logs an event and swaps in BookmakerBonusFragment; on fail it shows an alert whose button
 * opens the main activity's sidebar. The action bar is hidden in onCreate and shown again in
 * onDestroyView, and the casts require the host to be a ToolbarActivity, and a MainActivity for
 * the sidebar.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.fragments

import android.app.DatePickerDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.bookmaker.bonus.databinding.FragmentBookmakerValidationBinding
import ru.pelrorex.modules.bookmaker.bonus.di.components.BookmakerBonusComponent
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerValidationViewModel
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.activities.MainActivity
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.dialogs.AlertDialogFragment
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.DateTimeUtils

class BookmakerValidationFragment : BaseFragment(R.layout.fragment_bookmaker_validation) {

    @Inject
    internal lateinit var prefs: AppPreferences

    @Inject
    internal lateinit var viewModelFactory : ViewModelProvider.Factory

    private val viewModel: BookmakerValidationViewModel by viewModels {
        viewModelFactory
    }

    private val binding by viewBinding(FragmentBookmakerValidationBinding::bind)

    private var datePickerDialog : DatePickerDialog? = null

    /**
     * Hides the action bar for as long as this fragment exists; the cast throws if the host is not
     * a ToolbarActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ToolbarActivity).run {
            restrictToolbarScroll()
            supportActionBar?.hide()
        }
    }

    override fun onStart() {
        super.onStart()
        // Logs "view" on every start, separately from the screen-start event sent in onResume.
        trackEvent("view")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            dateBirthEditText.setOnClickListener { showDatePicker() }
            confirmButton.setOnClickListener { checkAge() }

            // Both texts take minAge as a format argument, so changing the limit in the view model
            // updates the labels too.
            ageLabel.text = getString(R.string.age_label, viewModel.minAge)
            ageWarning.text = getString(R.string.age_warning, viewModel.minAge)
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("bonuses")
    }

    /**
     * Shows the action bar hidden in onCreate again before the base class tears down the view.
     */
    override fun onDestroyView() {
        (activity as ToolbarActivity).run {
            supportActionBar?.show()
        }
        super.onDestroyView()
    }

    /**
     * An open picker is dismissed and rebuilt; the new one starts at today's date because
     * showDatePicker always begins from a fresh Calendar.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (datePickerDialog?.isShowing == true) {
            datePickerDialog?.dismiss()
            showDatePicker()
        }
    }

    private fun showDatePicker() {
        // The same Calendar instance is mutated in the callback and handed to the view model, so
        // the view model keeps a reference to it.
        with(Calendar.getInstance()) {
            datePickerDialog = DatePickerDialog(requireActivity(),
                    R.style.DatePickerDialogTheme,
                    {  _, year, month, dayOfMonth ->
                        this.set(year, month, dayOfMonth)
                        viewModel.setBirthDateCalendar(this)
                        val transformedDateBirth = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(time)
                        with(binding) {
                            dateBirthEditText.setText(transformedDateBirth)
                            // The formatted string is never empty, so any pick enables the button.
                            confirmButton.isEnabled = !transformedDateBirth.isNullOrEmpty()
                        }
                    },
                    DateTimeUtils.getYear(this),
                    DateTimeUtils.getMonth(this),
                    DateTimeUtils.getDay(this))
            datePickerDialog?.show()
        }
    }

    /**
     * Does nothing until a date has been chosen, since the stored value is null before that; ">="
     * lets a user of exactly minAge years pass.
     */
    private fun checkAge() {
        viewModel.birthDateCalendar.value?.let {
            if (DateTimeUtils.getYearsPassed(Date(it.timeInMillis), Date(System.currentTimeMillis())) >= viewModel.minAge) {
                // The flag is written before navigation so later checks can rely on it.
                prefs.isBookmakerAgeValid = true
                trackEvent("pass")
                showBookmakerBonusFragment()
            } else {
                showAlertDialog()
                trackEvent("fail")
            }
        }
    }

    private fun showAlertDialog() {
        // The only action configured here is the positive button, which opens the sidebar instead
        // of returning to this screen.
        AlertDialogFragment.newInstance(null, getString(R.string.age_warning_message, viewModel.minAge)).run {
            setPositiveButtonRes(R.string.dialog_back_to_menu)
            setCanBeCanceled(false)
            setOnOkCallback {
                openSideBar()
            }
            show(this@BookmakerValidationFragment.parentFragmentManager, "18_age_warning")
        }
    }

    /**
     * Replaces this fragment without addToBackStack, so Back does not return to the age check.
     */
    private fun showBookmakerBonusFragment() {
        parentFragmentManager.beginTransaction().run {
            replace(R.id.fragment_container, BookmakerBonusFragment.newInstance(), BookmakerBonusFragment.FRAGMENT_TAG)
            commit()
        }
    }

    private fun openSideBar() {
        (requireActivity() as MainActivity).toggleSidebar()
    }

    /**
     * Every event shares category "age_verification" and label "bonuses"; only the value differs.
     */
    private fun trackEvent(eventValue: String) {
        analytics.track("age_verification", eventValue, "bonuses")
    }

    /**
     * prefs and viewModelFactory must be set here before viewModel is first read; the cast throws
     * if the injector holds another component.
     */
    override fun inject(injector: Injector) {
        (injector.component() as BookmakerBonusComponent).inject(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): BookmakerValidationFragment = BookmakerValidationFragment()
    }
}
