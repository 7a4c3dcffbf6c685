/*
 * Delegating object: calling it with a ResponseReader returns whatever GetReceivedTime.invoke
 * builds from that same reader.
 */
package ru.pelrorex.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NewNotificationsPublished4GetReceivedTimeReader : Function1<ResponseReader, GetReceivedTime> {
  override fun invoke(reader: ResponseReader): GetReceivedTime = GetReceivedTime.invoke(reader)
}
