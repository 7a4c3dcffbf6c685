/*
 * Sidebar runner that starts ChooseCategoriesActivity through the router on every run, building
 * the intent from the router's own context.
 */
package ru.pelrorex.runners.sidebar

import android.content.Intent
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.ui.activities.ChooseCategoriesActivity

class CategoriesMoreSidebarRunner : IRunner {

    override fun run(router: IRouter){
        router.startActivity(Intent(router.context, ChooseCategoriesActivity::class.java))
    }
}
