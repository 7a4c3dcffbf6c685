package ru.pelrorex.modules.profile.data;

import io.reactivex.functions.Function;

/**
 * Wraps an UnreadNotificationAmountGraphqlRepository static lambda method as an RxJava mapping
 * step for Boolean items. Each item goes to that method with the held repository and is then
 * emitted again as the same object.
 */
public final class UnreadNotificationAmountBooleanFunction implements Function {
  public final UnreadNotificationAmountGraphqlRepository repository;

  public UnreadNotificationAmountBooleanFunction(
      UnreadNotificationAmountGraphqlRepository repository) {
    this.repository = repository;
  }

  /** Hands the value to the repository and passes it on unchanged. */
  @Override
  public final Object apply(Object value) {
    // A non-Boolean item fails here with ClassCastException, so the repository never sees it.
    Boolean flag = (java.lang.Boolean) value;
    UnreadNotificationAmountGraphqlRepository._lambda$J3X9tdMkenWpVJ68w7QIWyaoby4(repository, flag);
    return flag;
  }
}
