package ru.pelrorex.modules.profile.data;

import io.reactivex.functions.Function;

/**
 * Wraps an UnreadNotificationAmountGraphqlRepository static lambda method as an RxJava mapping
 * step for Integer counts. Each count goes to that method with the held repository and is then
 * emitted again as the same object.
 */
public final class UnreadNotificationAmountIntegerFunction implements Function {
  public final UnreadNotificationAmountGraphqlRepository repository;

  public UnreadNotificationAmountIntegerFunction(
      UnreadNotificationAmountGraphqlRepository repository) {
    this.repository = repository;
  }

  /** Hands the value to the repository and passes it on unchanged. */
  @Override
  public final Object apply(Object value) {
    // A non-Integer item fails here with ClassCastException, so the repository never sees it.
    Integer amount = (java.lang.Integer) value;
    UnreadNotificationAmountGraphqlRepository._lambda$yt8V6wPQd4jstIp4zCfHuB8jQOk(repository, amount);
    return amount;
  }
}
