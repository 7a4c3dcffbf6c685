/*
 * Shows the category push settings fragment in a plain frame layout under the toolbar activity.
 */
package ru.pelrorex.modules.core.ui.activities.preferences

import android.os.Bundle

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.fragments.preferences.CategoriesPushSettingsFragment

class CategoriesPushSettingsActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one.
        if (savedInstanceState == null) {
            val fragment = CategoriesPushSettingsFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment, null)
                .commit()
        }
    }
}
