/*
 * Preference screen filled from the preferences_ui XML. Only the font size entry gets a custom
 * click, which opens FontSizePreferencesFragment inside ContainerActivity under the font_size
 * title.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences

import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.activities.ContainerActivity

class UiPreferencesFragment : PreferenceFragmentCompat() {

    /**
     * Returning true marks the click as handled. Returning false leaves it to the preference's
     * default handling.
     */
    private val onClick = Preference.OnPreferenceClickListener { preference ->
        if (preference.key == FONT_SIZE_KEY) {
            ContainerActivity.start(activity, R.string.font_size, FontSizePreferencesFragment.newInstance())
            return@OnPreferenceClickListener true
        }
        return@OnPreferenceClickListener false
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences_ui)
    }

    override fun onBindPreferences() {
        registerClickListener(FONT_SIZE_KEY)
        setDividerHeight(0)
    }

    private fun registerClickListener(key: String) {
        // If the XML has no preference with this key, no listener is set and nothing fails.
        findPreference<Preference>(key)?.let { preference ->
            preference.onPreferenceClickListener = onClick
        }
    }

    companion object {
        /**
         * The escaped dollar makes the key the literal text "$font_size". It must match the key in
         * the XML.
         */
        private const val FONT_SIZE_KEY = "\$font_size"
    }
}
