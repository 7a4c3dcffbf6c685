/*
 * Runs the login and sign-up screens inside one toolbar activity and sets RESULT_OK for its caller
 * only when login succeeds or sign-up completes. getIntent packs the launch extras, and onCreate
 * reads them to show either the sign-up or the login fragment. The fragments report back through
 * the two callback interfaces the activity implements.
 */
package ru.pelrorex.modules.core.ui.activities.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.fragments.auth.LoginFragment

class LoginActivity : ToolbarActivity(), LoginFragment.Callback, SignUpFragment.OnSignUpComplete {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar)

        val needSignUp = intent.getBooleanExtra(EXTRA_NEED_SIGN_UP, false)
        val fromScreen = intent.getStringExtra(EXTRA_FROM_SCREEN)

        // After recreation the fragment manager restores the fragment already shown, so showing
        // one again would replace it and lose its state.
        if (savedInstanceState != null) return
        if (needSignUp) {
            val fragment = SignUpFragment.newInstance(fromScreen)
            show(fragment, SIGN_UP_FRAGMENT_TAG)
        } else {
            // Social buttons are shown unless the intent says otherwise, so an intent not built by
            // getIntent gets true here.
            val showSocial = intent.getBooleanExtra(EXTRA_SHOW_SOCIAL_BUTTONS, true)
            val fragment =
                LoginFragment.newInstance(R.layout.fragment_personal_login, R.id.fragment_container, showSocial, fromScreen)
            show(fragment, AUTH_FRAGMENT_TAG)
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("")
    }

    override fun onBackPressed() {
        // Leaving while still unauthorized updates the auth manager's state before the default
        // back handling runs.
        if (authManager.isNotAuthorized) {
            authManager.updateState(0)
        }
        super.onBackPressed()
    }

    private fun show(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.fragment_container, fragment, tag)
            // Fragments stay off the back stack, so back leaves the activity rather than returning
            // from sign-up to login. commitAllowingStateLoss lets a late call go through, but that
            // change can be lost on restore.
            disallowAddToBackStack()
            commitAllowingStateLoss()
        }
    }

    override fun onAuthComplete(status: Boolean) {
        if (status) {
            finishAuthorized()
        } else {
            // A failed login closes without setting a result, so the caller gets RESULT_CANCELED.
            finish()
        }
    }

    override fun onSignUpComplete() {
        finishAuthorized()
    }

    private fun finishAuthorized() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun onRegistrationRequest() {
        val fragment = SignUpFragment.newInstance("personal_feed")
        show(fragment, SIGN_UP_FRAGMENT_TAG)
    }

    companion object {
        private const val EXTRA_NEED_SIGN_UP = "extra_need_sign_up"
        private const val EXTRA_SHOW_SOCIAL_BUTTONS = "extra_show_social_buttons"
        private const val EXTRA_FROM_SCREEN = "extra_from_screen"
        private const val AUTH_FRAGMENT_TAG = "auth_fragment"
        private const val SIGN_UP_FRAGMENT_TAG = "sign_up_fragment"

        fun getIntent(context: Context, signUp: Boolean, showSocialButtons: Boolean, fromScreen: String) =
            Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRA_NEED_SIGN_UP, signUp)
                putExtra(EXTRA_FROM_SCREEN, fromScreen)
                putExtra(EXTRA_SHOW_SOCIAL_BUTTONS, showSocialButtons)
            }
    }
}
