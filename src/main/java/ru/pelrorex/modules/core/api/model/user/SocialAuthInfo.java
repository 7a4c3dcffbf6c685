package ru.pelrorex.modules.core.api.model.user;

/**
 * Settings of the social sign-ins that the server hands out before one starts; the sign-ins here
 * read none of them, it is passed along as it came.
 */
public class SocialAuthInfo {
}
