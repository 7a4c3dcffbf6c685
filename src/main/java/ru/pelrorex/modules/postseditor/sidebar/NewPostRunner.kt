/*
 * Opens the new-post options sheet from the sidebar, going through the login continuation first.
 * Both entry points use runAfterLogin, and only the onboarding path adds a follow-up action.
 */
package ru.pelrorex.modules.postseditor.sidebar

import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.postseditor.ui.fragments.NewPostOptionsBottomSheetDialog

class NewPostRunner(
    private val authManager: AuthManager,
    private val analytics: Analytics,
) : IRunner {

    override fun run(router: IRouter) {
        runAfterLogin(router = router) {}
    }

    fun runFromOnboarding(router: IRouter, doAfterRun: () -> Unit) {
        runAfterLogin(router = router, doAfterRun = doAfterRun)
    }

    private fun runAfterLogin(router: IRouter, doAfterRun: () -> Unit) {
        // The analytics event is sent only when the user is already authorized at click time,
        // before the login continuation starts.
        if (authManager.isUserAuthorized) {
            analytics.track(event = "editor/post", value = "click", screen = "sidebar")
        }
        authManager.continueAfterLogin(
            "editor",
            "sidebar"
        )
            .subscribe {
                // Each value the continuation emits shows a new options dialog and then runs
                // doAfterRun. If nothing is emitted, neither step happens.
                router.showDialogFragment(
                    NewPostOptionsBottomSheetDialog.newInstance(),
                    null
                )
                doAfterRun()
            }
    }
}
