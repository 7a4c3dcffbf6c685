/*
 * Implements Dagger's MembersInjector for the chat fragment. injectMembers hands each Provider to
 * a static inject method, which writes it into the fragment's package-visible field.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.match;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchChatTask;
import ru.pelrorex.modules.match.legacy.tasks.match.SendChatMessageTask;

/**
 * Sets the injected fields of the legacy MatchChatFragment; both are providers, so each load and
 * each send gets a task of its own.
 */
public final class MatchChatFragment_MembersInjector implements MembersInjector<MatchChatFragment> {
  private final Provider<MatchChatTask> mChatTasksProvider;

  private final Provider<SendChatMessageTask> mSendMessageTasksProvider;

  public MatchChatFragment_MembersInjector(Provider<MatchChatTask> mChatTasksProvider,
      Provider<SendChatMessageTask> mSendMessageTasksProvider) {
    this.mChatTasksProvider = mChatTasksProvider;
    this.mSendMessageTasksProvider = mSendMessageTasksProvider;
  }

  public static MembersInjector<MatchChatFragment> create(
      Provider<MatchChatTask> mChatTasksProvider,
      Provider<SendChatMessageTask> mSendMessageTasksProvider) {
    return new MatchChatFragment_MembersInjector(mChatTasksProvider, mSendMessageTasksProvider);
  }

  @Override
  public void injectMembers(MatchChatFragment instance) {
    // The providers themselves are passed, not provider.get(). No task is made at injection, only
    // when the fragment later calls get.
    injectMChatTasks(instance, mChatTasksProvider);
    injectMSendMessageTasks(instance, mSendMessageTasksProvider);
  }

  /**
   * Usable on its own to set the field, for instance with a provider that returns prepared tasks.
   */
  public static void injectMChatTasks(MatchChatFragment instance,
      Provider<MatchChatTask> mChatTasks) {
    instance.mChatTasks = mChatTasks;
  }

  /**
   * Like injectMChatTasks, this stores the send-task provider as is.
   */
  public static void injectMSendMessageTasks(MatchChatFragment instance,
      Provider<SendChatMessageTask> mSendMessageTasks) {
    instance.mSendMessageTasks = mSendMessageTasks;
  }
}
