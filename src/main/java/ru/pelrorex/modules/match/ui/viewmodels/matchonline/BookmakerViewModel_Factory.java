/*
 * Supplies BookmakerViewModel objects to dependency injection. The factory keeps five providers:
 * the bookmaker document and odds repositories, the app preferences, the functions config and the
 * block item builder. get() reads each of them once per call and passes the results to newInstance
 * in the constructor's order. create builds the factory from the same providers, and newInstance
 * lets code that already holds the five values build the view model directly.
 */
package ru.pelrorex.modules.match.ui.viewmodels.matchonline;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.match.repository.BookmakerCoefsRepository;
import ru.pelrorex.modules.match.repository.BookmakerDocumentRepository;
import ru.pelrorex.modules.match.ui.items.builders.bookmaker.BookmakerBlockItemBuilder;

/**
 * Dagger factory for BookmakerViewModel: each get() builds a new one from its providers.
 */
public final class BookmakerViewModel_Factory implements Factory<BookmakerViewModel> {
  private final Provider<BookmakerDocumentRepository> bookmakerDocumentRepositoryProvider;

  private final Provider<BookmakerCoefsRepository> coefsRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<FunctionsConfig> funcConfigProvider;

  private final Provider<BookmakerBlockItemBuilder> bookmakerBlockItemBuilderProvider;

  public BookmakerViewModel_Factory(Provider<BookmakerDocumentRepository> bookmakerDocumentRepositoryProvider, Provider<BookmakerCoefsRepository> coefsRepositoryProvider, Provider<AppPreferences> preferencesProvider, Provider<FunctionsConfig> funcConfigProvider, Provider<BookmakerBlockItemBuilder> bookmakerBlockItemBuilderProvider) {
    this.bookmakerDocumentRepositoryProvider = bookmakerDocumentRepositoryProvider;
    this.coefsRepositoryProvider = coefsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.funcConfigProvider = funcConfigProvider;
    this.bookmakerBlockItemBuilderProvider = bookmakerBlockItemBuilderProvider;
  }

  @Override
  public BookmakerViewModel get() {
    // Each provider is asked at call time and none of the results is cached by the factory, so
    // every view model gets whatever instances the providers return then.
    return newInstance(bookmakerDocumentRepositoryProvider.get(), coefsRepositoryProvider.get(), preferencesProvider.get(), funcConfigProvider.get(), bookmakerBlockItemBuilderProvider.get());
  }

  public static BookmakerViewModel_Factory create(Provider<BookmakerDocumentRepository> bookmakerDocumentRepositoryProvider, Provider<BookmakerCoefsRepository> coefsRepositoryProvider, Provider<AppPreferences> preferencesProvider, Provider<FunctionsConfig> funcConfigProvider, Provider<BookmakerBlockItemBuilder> bookmakerBlockItemBuilderProvider) {
    return new BookmakerViewModel_Factory(bookmakerDocumentRepositoryProvider, coefsRepositoryProvider, preferencesProvider, funcConfigProvider, bookmakerBlockItemBuilderProvider);
  }

  /**
   * Arguments go to the constructor in the same order; since all five have distinct types, a wrong
   * order fails to compile rather than wiring the wrong value.
   */
  public static BookmakerViewModel newInstance(BookmakerDocumentRepository bookmakerDocumentRepository, BookmakerCoefsRepository coefsRepository, AppPreferences preferences, FunctionsConfig funcConfig, BookmakerBlockItemBuilder bookmakerBlockItemBuilder) {
    return new BookmakerViewModel(bookmakerDocumentRepository, coefsRepository, preferences, funcConfig, bookmakerBlockItemBuilder);
  }
}
