// Stand-in for the VK SDK (com.vk:android-sdk-core): the token a VK sign-in gives; the no-op
// sign-in never makes one.
package com.vk.api.sdk.auth

class VKAccessToken(val accessToken: String?) {

    val isValid: Boolean
        get() = !accessToken.isNullOrEmpty()
}
