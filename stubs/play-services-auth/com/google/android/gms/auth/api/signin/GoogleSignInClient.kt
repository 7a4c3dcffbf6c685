// Stand-in for Google Sign-In (play-services-auth), a plain no-op sign-in: its intent names the
// sign-in action but no app answers it, and signing out has nothing to end.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor(val options: GoogleSignInOptions) {

    val signInIntent: Intent
        get() = Intent(ACTION_SIGN_IN)

    fun signOut(): Task<Void?> = Tasks.forResult(null)

    private companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}
