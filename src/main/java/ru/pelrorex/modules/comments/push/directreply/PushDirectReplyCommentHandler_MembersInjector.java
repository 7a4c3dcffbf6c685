/*
 * Fills the handler's sendCommentDelegate field after the handler exists: injectMembers takes a
 * delegate from the provider and writes it straight into the field, so that field cannot be
 * private.
 */
package ru.pelrorex.modules.comments.push.directreply;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.comments.ui.delegates.SendCommentDelegate;

/**
 * Dagger MembersInjector for PushDirectReplyCommentHandler: the send delegate that posts the reply
 * typed into the notification.
 */
public final class PushDirectReplyCommentHandler_MembersInjector implements MembersInjector<PushDirectReplyCommentHandler> {
  private final Provider<SendCommentDelegate> sendCommentDelegateProvider;

  public PushDirectReplyCommentHandler_MembersInjector(Provider<SendCommentDelegate> sendCommentDelegateProvider) {
    this.sendCommentDelegateProvider = sendCommentDelegateProvider;
  }

  public static MembersInjector<PushDirectReplyCommentHandler> create(Provider<SendCommentDelegate> sendCommentDelegateProvider) {
    return new PushDirectReplyCommentHandler_MembersInjector(sendCommentDelegateProvider);
  }

  @Override
  public void injectMembers(PushDirectReplyCommentHandler instance) {
    // The provider is asked anew on each call; with an unscoped binding every handler gets its own
    // delegate.
    injectSendCommentDelegate(instance, sendCommentDelegateProvider.get());
  }

  /**
   * Static, so a component holding a delegate can inject it directly; calling it again replaces
   * the field's value.
   */
  public static void injectSendCommentDelegate(PushDirectReplyCommentHandler instance, SendCommentDelegate sendCommentDelegate) {
    instance.sendCommentDelegate = sendCommentDelegate;
  }
}
