/*
 * Raised by the personal feed when its status reports no subscriptions.
 */
package ru.pelrorex.modules.feed.extended.exception

class NotEnoughSubscriptionException(override val message: String): IllegalStateException(message) {

    constructor() : this("")

}
