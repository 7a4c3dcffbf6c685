/*
 * Sets the post editor activity's navigator and cookie manager. injectMembers resolves both
 * providers, navigator first, and assigns the values straight to the activity's fields. Each
 * static inject method sets one field, so those fields must stay visible from this package.
 */
package ru.pelrorex.modules.postseditor.ui.activity;

import dagger.MembersInjector;
import java.net.CookieManager;
import javax.inject.Provider;
import ru.pelrorex.modules.postseditor.other.PostEditorNavigator;

public final class PostEditorActivity_MembersInjector implements MembersInjector<PostEditorActivity> {
  private final Provider<PostEditorNavigator> navigatorProvider;

  /**
   * The type is java.net.CookieManager rather than the web view one, so the graph must bind that
   * exact class.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  public PostEditorActivity_MembersInjector(Provider<PostEditorNavigator> navigatorProvider, Provider<CookieManager> cookieManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  public static MembersInjector<PostEditorActivity> create(Provider<PostEditorNavigator> navigatorProvider, Provider<CookieManager> cookieManagerProvider) {
    return new PostEditorActivity_MembersInjector(navigatorProvider, cookieManagerProvider);
  }

  @Override
  public void injectMembers(PostEditorActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  public static void injectNavigator(PostEditorActivity instance, PostEditorNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCookieManager(PostEditorActivity instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}
