// Stand-in for the Facebook SDK (facebook-core), a plain no-op sign-in: nobody is ever signed in.
package com.facebook

class AccessToken(val token: String) {

    companion object {
        /**
         * Always null here; the SDK returns the signed-in user's token.
         */
        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = null
    }
}
