/*
 * Writes two dependencies into a SignUpFragment: injectMembers passes the task provider on
 * unresolved, resolves the link handler once, and hands each to a static setter that assigns the
 * fragment's field. The static create and setters let other code build the injector or set one
 * field without an instance.
 */
package ru.pelrorex.modules.core.ui.activities.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.tasks.auth.SignUpTask;

/**
 * Sets the injected fields of SignUpFragment directly. The sign-up tasks field takes the provider
 * itself, so each sign-up gets a fresh task.
 */
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpTask> signUpTasksProvider;

  private final Provider<IAppLinkHandler> applinkHandlerProvider;

  public SignUpFragment_MembersInjector(Provider<SignUpTask> signUpTasksProvider,
      Provider<IAppLinkHandler> applinkHandlerProvider) {
    this.signUpTasksProvider = signUpTasksProvider;
    this.applinkHandlerProvider = applinkHandlerProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<SignUpTask> signUpTasksProvider,
      Provider<IAppLinkHandler> applinkHandlerProvider) {
    return new SignUpFragment_MembersInjector(signUpTasksProvider, applinkHandlerProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectSignUpTasks(instance, signUpTasksProvider);
    // The handler is resolved at injection time, so the fragment keeps this one instance until
    // injection runs again.
    injectApplinkHandler(instance, applinkHandlerProvider.get());
  }

  public static void injectSignUpTasks(SignUpFragment instance, Provider<SignUpTask> signUpTasks) {
    // The fragment receives the provider, not a task, and must call get() itself whenever it needs
    // one.
    instance.signUpTasks = signUpTasks;
  }

  public static void injectApplinkHandler(SignUpFragment instance, IAppLinkHandler applinkHandler) {
    instance.applinkHandler = applinkHandler;
  }
}
