/*
 * Adapts JsRetellTracker_Factory to the JsRetellTracker.Factory interface by forwarding create to
 * get.
 */
package ru.pelrorex.modules.feed.util.web;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * JsRetellTracker.Factory over the generated factory: each create builds a new tracker for the
 * given screen name.
 */
public final class JsRetellTracker_Factory_Impl implements JsRetellTracker.Factory {
  private final JsRetellTracker_Factory delegateFactory;

  JsRetellTracker_Factory_Impl(JsRetellTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JsRetellTracker create(String screenName) {
    return delegateFactory.get(screenName);
  }

  public static Provider<JsRetellTracker.Factory> create(JsRetellTracker_Factory delegateFactory) {
    // InstanceFactory wraps a single Impl, so every get on the returned provider yields that same
    // object, while each create on it still builds a new tracker.
    return InstanceFactory.create(new JsRetellTracker_Factory_Impl(delegateFactory));
  }
}
