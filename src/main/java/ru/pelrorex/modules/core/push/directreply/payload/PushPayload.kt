package ru.pelrorex.modules.core.push.directreply.payload

/**
 * Data of a push that a direct reply needs; it travels as JSON in the reply intent.
 */
interface PushPayload
