/*
 * Wraps NotificationGraphqlRepository's static lambda method as an RxJava mapping step for Boolean
 * items. Each item goes to that method together with the held repository and is then emitted again
 * as the same object.
 */
package ru.pelrorex.modules.profile.data;

import io.reactivex.functions.Function;

public final class NotificationGraphqlRepositoryFunction implements Function {
  public final NotificationGraphqlRepository repository;

  public NotificationGraphqlRepositoryFunction(NotificationGraphqlRepository repository) {
    this.repository = repository;
  }

  /** Hands the value to the repository and passes it on unchanged. */
  @Override
  public final Object apply(Object value) {
    // An item of another type throws ClassCastException at this cast, before the repository is
    // reached.
    Boolean flag = (java.lang.Boolean) value;
    NotificationGraphqlRepository._lambda$_fy4kq2lytDf63Ak6QqMBaStVb4(repository, flag);
    return flag;
  }
}
