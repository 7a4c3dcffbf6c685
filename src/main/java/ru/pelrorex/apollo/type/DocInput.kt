/*
 * Input value for Apollo operations; its marshaller writes type as a plain string and id through
 * the custom ID scalar mapping.
 */
package ru.pelrorex.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DocInput(
  val type: String,
  val id: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("type", type)
    it.writeCustom("id", CustomType.ID, id)
  }
}
