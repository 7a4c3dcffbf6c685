// Stand-in for the VK SDK (com.vk:android-sdk-core): the permissions a VK sign-in asks for.
package com.vk.api.sdk.auth

enum class VKScope {
    FRIENDS,
    PHOTOS,
    WALL,
    NOTES,
    OFFLINE
}
