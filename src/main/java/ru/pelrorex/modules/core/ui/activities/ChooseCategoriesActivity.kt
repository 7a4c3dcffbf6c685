/*
 * Hosts ChooseCategoriesFragment in a plain frame layout below the toolbar.
 */
package ru.pelrorex.modules.core.ui.activities

import android.os.Bundle
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.fragments.ChooseCategoriesFragment

class ChooseCategoriesActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_frame)

        // On recreation the FragmentManager restores the fragment by itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = ChooseCategoriesFragment.newInstance()
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, fragment, ChooseCategoriesFragment.FRAGMENT_TAG)
                commit()
            }
        }
    }
}
