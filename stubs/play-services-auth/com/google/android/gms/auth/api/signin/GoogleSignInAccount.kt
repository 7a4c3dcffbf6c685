// Stand-in for Google Sign-In (play-services-auth): a signed-in Google account.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(val serverAuthCode: String?)
