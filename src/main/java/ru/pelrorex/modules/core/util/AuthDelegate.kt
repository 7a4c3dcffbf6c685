/*
 * Runs sign-in for a fragment-hosted screen, either by starting the login or sign-up screen for a
 * result or by handing a social login to the SocialAuthorizer. The host must forward its activity
 * results to onActivityResult. Results for the two request codes owned here report success to
 * AuthCallback on RESULT_OK, and any other code goes to the authorizer. The authorizer reports
 * back through the SocialAuthCallback overrides, which route dialogs to the fragment and finish
 * sign-in or apply a ban. The loginClicked flag is shared by these paths, and onDestroyed detaches
 * the fragment and releases the authorizer.
 */
package ru.pelrorex.modules.core.util

import android.app.Activity
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.ui.activities.ContainerActivity
import ru.pelrorex.modules.core.ui.activities.auth.LoginActivity
import ru.pelrorex.modules.core.ui.activities.auth.SignUpFragment
import ru.pelrorex.modules.core.ui.delegates.base.FragmentDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.util.BanManager

class AuthDelegate(private var fragment: BaseFragment?, private val socialAuthorizer: SocialAuthorizer,
                   private val callback: AuthCallback,
                   private val applinkHandler: IAppLinkHandler) :
    FragmentDelegate(), SocialAuthorizer.SocialAuthCallback {

    /**
     * True only after the login screen was launched, and reset by sign-up or any social login; it
     * stops other request codes from reaching the authorizer and blocks the ban path.
     */
    private var loginClicked: Boolean = false

    init {
        // Registers this delegate as the authorizer's callback when it is built, so the authorizer
        // can call back even before any login method runs.
        socialAuthorizer.init(this)
    }

    fun startLoginActivity(showSocialButtons: Boolean = true) {
        val fromScreen = socialAuthorizer.fromScreen
        ActivityCompat.startActivityForResult(
            act, LoginActivity.getIntent(act, false, showSocialButtons, fromScreen),
            REQUEST_LOGIN, null
        )
        // Set after the launch, so a result with an unmatched code that arrives later is not
        // forwarded to the authorizer.
        loginClicked = true
    }

    fun startSignUpActivity() {
        val fragment = SignUpFragment.newInstance("settings/profile")
        val intent = ContainerActivity.createIntent(act, fragment)
        ActivityCompat.startActivityForResult(act, intent, REQUEST_SIGN_UP, null)
        loginClicked = false
    }

    fun loginFb() {
        socialAuthorizer.checkInfoAndLoginFb()
        loginClicked = false
    }

    fun loginVk() {
        socialAuthorizer.checkInfoAndLoginVk()
        loginClicked = false
    }

    fun loginGoogle() {
        socialAuthorizer.checkInfoAndLoginGoogle()
        loginClicked = false
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_LOGIN -> {
                if (resultCode == Activity.RESULT_OK) callback.onAuthComplete()
            }
            REQUEST_SIGN_UP -> {
                if (resultCode == Activity.RESULT_OK) callback.onAuthComplete()
            }
            else -> {
                // Because of this check, a social result is ignored if the login screen was the
                // most recent flow launched here.
                if (!loginClicked) {
                    // Completion is reported by the authorizer through onAuthComplete(status, banManager).
                    socialAuthorizer.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun showErrorDialog(message: String) {
        fragment?.showErrorDialog(message)
    }

    override fun showProgressDialog() {
        fragment?.showProgressDialog()
    }

    override fun hideProgress() {
        fragment?.dismissRunningProgressDialog()
    }

    override fun onAuthComplete(status: Boolean, banManager: BanManager?) {
        if (status) {
            callback.onAuthComplete()
        }
        // A ban is applied only when a social login fails while no login screen is pending and a
        // manager was supplied; a successful login never reaches it.
        if (!loginClicked && !status && banManager != null) {
            banManager.setBanViaApplink(applinkHandler)
        }
    }

    override fun showNoConnectionSnack() {
        // Copied to a local value so the null check can smart-cast it before the Snackbar call.
        val contentView = contentView
        if (contentView != null) {
            Snackbar.make(contentView, R.string.error_no_connection, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyed() {
        super.onDestroyed()
        // After this, the dialog callbacks do nothing, because each one reaches the fragment
        // through a safe call.
        fragment = null
        socialAuthorizer.release()
    }

    companion object {
        /**
         * These codes must differ from any the authorizer uses, because every unmatched code is
         * forwarded to it.
         */
        private const val REQUEST_LOGIN = 1333
        private const val REQUEST_SIGN_UP = 1427
    }
}
