/*
 * Unwraps an Apollo response: data is returned whenever present, even if errors are also reported;
 * otherwise the errors are thrown.
 */
package ru.pelrorex.modules.apollo

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.exceptions.CompositeException

fun <T> Response<T>.getDataOrThrowErrors(): T =
    data ?: (errors?.map { ApolloException(it.toString()) } ?: emptyList())
        .let {
            // No errors gives a generic exception, one error is thrown as is, and two or more are
            // wrapped together.
            when (it.size) {
                0 -> throw ApolloException("data is null")
                1 -> throw it.first()
                else -> throw CompositeException(it)
            }
        }
