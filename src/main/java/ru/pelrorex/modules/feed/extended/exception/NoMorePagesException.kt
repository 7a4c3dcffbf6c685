package ru.pelrorex.modules.feed.extended.exception

/**
 * The personal feed has no more pages to load.
 */
class NoMorePagesException : Exception()
