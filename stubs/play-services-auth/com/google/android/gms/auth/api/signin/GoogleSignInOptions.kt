// Stand-in for Google Sign-In (play-services-auth), which no registry serves: the options of a
// sign-in, kept only to be handed back.
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor(val serverClientId: String?, val requestEmail: Boolean) {

    class Builder(options: GoogleSignInOptions) {
        private var serverClientId: String? = options.serverClientId
        private var requestEmail: Boolean = options.requestEmail

        fun requestServerAuthCode(serverClientId: String): Builder = apply { this.serverClientId = serverClientId }

        fun requestEmail(): Builder = apply { requestEmail = true }

        fun build(): GoogleSignInOptions = GoogleSignInOptions(serverClientId, requestEmail)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}
