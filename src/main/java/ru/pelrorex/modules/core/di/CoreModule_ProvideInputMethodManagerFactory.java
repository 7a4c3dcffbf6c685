/*
 * Supplies Android's InputMethodManager, the system service that controls the soft keyboard, from
 * CoreModule.provideInputMethodManager().
 */
package ru.pelrorex.modules.core.di;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final CoreModule module;

  public CoreModule_ProvideInputMethodManagerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module);
  }

  public static CoreModule_ProvideInputMethodManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideInputMethodManagerFactory(module);
  }

  /**
   * Callable without a factory instance. It throws NullPointerException when the module returns
   * null, so injected code can use the manager without its own null check.
   */
  public static InputMethodManager provideInputMethodManager(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager());
  }
}
