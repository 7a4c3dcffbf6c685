// Stand-in for the Facebook SDK (facebook-login), a plain no-op sign-in: logging in opens nothing
// and never calls back, logging out has nothing to end.
package com.facebook.login

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
    }

    /**
     * Does nothing here, where the SDK opens Facebook sign-in and reports to the registered
     * callback.
     */
    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>) {
    }

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) {
    }

    fun logOut() {
    }

    companion object {
        private val theInstance by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = theInstance
    }
}
