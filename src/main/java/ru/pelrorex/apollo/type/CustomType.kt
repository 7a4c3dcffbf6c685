/*
 * ID is the only entry; its className has ID values handed over as String.
 */
package ru.pelrorex.apollo.type

import com.apollographql.apollo.api.ScalarType

/**
 * The schema's custom scalars and the Kotlin types they map to.
 */
enum class CustomType : ScalarType {
  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  }
}
