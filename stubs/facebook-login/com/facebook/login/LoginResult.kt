// Stand-in for the Facebook SDK (facebook-login): a finished Facebook sign-in.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
