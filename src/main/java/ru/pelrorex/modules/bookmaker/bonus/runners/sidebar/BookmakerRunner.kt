/*
 * Opens the bookmaker section inside the current router, by redirecting outside the app or by
 * showing one of two fragments. Which one happens depends on the functions config, the stored age
 * flag and the server config.
 */
package ru.pelrorex.modules.bookmaker.bonus.runners.sidebar

import android.content.Intent
import android.net.Uri
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerBonusFragment
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerValidationFragment
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.ServerConfig
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.user.AppPreferences

class BookmakerRunner(
    private val prefs: AppPreferences,
    private val functionsConfig: FunctionsConfig,
    private val serverConfig: ServerConfig
) : IRunner {
    override fun run(router: IRouter) {
        // Branches are tried top to bottom. A sold application always redirects to the configured
        // link with ACTION_VIEW, even while the age check is pending. Otherwise the validation
        // fragment appears when the age is not valid and the server check is on; in every other
        // case the bonus fragment appears.
        when {
            functionsConfig.isSoldApplication -> router.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(functionsConfig.soldApplicationRedirect))
            )
            !prefs.isBookmakerAgeValid && serverConfig.isBookmakerAgeCheckEnabled -> {
                router.showFragment(BookmakerValidationFragment.newInstance())
            }
            else -> {
                router.showFragment(BookmakerBonusFragment.newInstance())
            }
        }
    }
}
