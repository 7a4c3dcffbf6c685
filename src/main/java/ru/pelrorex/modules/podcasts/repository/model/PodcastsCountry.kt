/*
 * Holds only three values, so a when over it needs just RU, BY and UA.
 */
package ru.pelrorex.modules.podcasts.repository.model

/**
 * The countries the podcasts list is kept for.
 */
enum class PodcastsCountry {
    RU,
    BY,
    UA
}
