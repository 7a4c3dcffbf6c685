// Stand-in for the VK SDK (com.vk:android-sdk-core): receives the outcome of a VK sign-in.
package com.vk.api.sdk.auth

interface VKAuthCallback {
    fun onLogin(token: VKAccessToken)

    fun onLoginFailed(errorCode: Int)
}
