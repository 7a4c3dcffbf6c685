/*
 * A network can report a failed sign-in only as a message string.
 */
package ru.pelrorex.modules.core.auth.social;

/**
 * What every social network's callback can be told: a sign-in failed with this message.
 */
public interface SocialNetworkCallback {
    void showErrorDialog(String message);
}
