package ru.pelrorex.modules.profile.api

/**
 * REST service of the profile module, created by Retrofit. The notifications themselves go through
 * GraphQL (see the data package).
 */
interface ProfileApi
