/*
 * Binds the PostEditorNavigator interface to whatever AppModule returns for a
 * PostEditorNavigatorImpl. On every call, get() takes an implementation from its provider and lets
 * the module map it to the interface. It then rejects a null result.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.postseditor.other.PostEditorNavigator;
import ru.pelrorex.navigator.PostEditorNavigatorImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidePostEditorNavigatorFactory implements Factory<PostEditorNavigator> {
  private final AppModule module;

  private final Provider<PostEditorNavigatorImpl> postEditorNavigatorImplProvider;

  // Both arguments are stored as they are; the implementation provider is not touched until get()
  // runs.
  public AppModule_ProvidePostEditorNavigatorFactory(AppModule module,
      Provider<PostEditorNavigatorImpl> postEditorNavigatorImplProvider) {
    this.module = module;
    this.postEditorNavigatorImplProvider = postEditorNavigatorImplProvider;
  }

  @Override
  public PostEditorNavigator get() {
    return providePostEditorNavigator(module, postEditorNavigatorImplProvider.get());
  }

  public static PostEditorNavigator providePostEditorNavigator(AppModule instance,
      PostEditorNavigatorImpl postEditorNavigatorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePostEditorNavigator(postEditorNavigatorImpl));
  }
}
