/*
 * Exposes the Android ClipboardManager that the stored CoreModule returns. get needs no other
 * dependency and calls the module's provideClipboardManager each time.
 */
package ru.pelrorex.modules.core.di;

import android.content.ClipboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final CoreModule module;

  public CoreModule_ProvideClipboardManagerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module);
  }

  public static CoreModule_ProvideClipboardManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideClipboardManagerFactory(module);
  }

  public static ClipboardManager provideClipboardManager(CoreModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager());
  }
}
