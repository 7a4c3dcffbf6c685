/*
 * Opens the bookmaker section as a separate ContainerActivity, choosing between the age validation
 * screen and the bonus list.
 */
package ru.pelrorex.modules.bookmaker.bonus.runners.sidebar

import android.content.Intent
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerBonusFragment
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerValidationFragment
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.ServerConfig
import ru.pelrorex.modules.core.ui.activities.ContainerActivity
import ru.pelrorex.modules.core.user.AppPreferences

class BookmakerInAppRunner(
    private val prefs: AppPreferences,
    private val serverConfig: ServerConfig
) : IRunner {

    override fun run(router: IRouter) {
        // The validation screen is picked only when both hold: the stored age check has not passed
        // and the server enables the check. If the age is valid or the check is disabled, the
        // bonus list opens directly.
        val intent = if (!prefs.isBookmakerAgeValid && serverConfig.isBookmakerAgeCheckEnabled) {
            ContainerActivity.createIntent(router.getContext(), BookmakerValidationFragment.newInstance())
        } else {
            ContainerActivity.createIntent(router.getContext(), BookmakerBonusFragment.newInstance())
        }
        router.getContext().startActivity(intent)
    }

}
