/*
 * Lists the build's dependency strings from the application config in a simple one-line-per-item
 * list. When the list is empty, no adapter is set and the screen shows an empty list. Other
 * screens open it through the createIntent helper, which needs no extras.
 */
package ru.pelrorex.modules.core.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ActivityDebugDependenciesBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent

class DebugDependenciesActivity : ToolbarActivity(R.layout.activity_debug_dependencies) {

    private val binding by viewBinding(ActivityDebugDependenciesBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dependencies = config.getDependencies()

        // Only a non-empty list gets an adapter; each entry is shown through its toString in the
        // platform's simple_list_item_1 row.
        if (!dependencies.isEmpty()) {
            binding.list.adapter = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                dependencies
            )
        }
    }

    override fun inject(injector: Injector) {
        injector.component<CoreComponent>().inject(this)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DebugDependenciesActivity::class.java)
        }
    }
}
