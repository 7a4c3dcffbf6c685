/*
 * Assembles the chat IDataSource for Dagger from a ChatApi and three chat item builders. get()
 * resolves all four providers and forwards the values to the static provideChatDataSource, which
 * delegates to MatchModule.Companion and rejects a null result. The binding is exposed as
 * IDataSource<?, ?>, so consumers see only the wildcard type, not the source's concrete type
 * arguments.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.match.api.ChatApi;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventItemBuilder;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventMessageBuilder;
import ru.pelrorex.modules.match.ui.items.chat.TimestampItemsBuilder;

/**
 * The four provider fields are set once in the constructor and never reassigned; each is read only
 * inside get().
 */
public final class MatchModule_Companion_ProvideChatDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<ChatApi> apiProvider;

  private final Provider<TimestampItemsBuilder> itemsBuilderProvider;

  private final Provider<ChatEventMessageBuilder> chatEventMessageBuilderProvider;

  private final Provider<ChatEventItemBuilder> chatEventItemBuilderProvider;

  public MatchModule_Companion_ProvideChatDataSourceFactory(Provider<ChatApi> apiProvider,
      Provider<TimestampItemsBuilder> itemsBuilderProvider,
      Provider<ChatEventMessageBuilder> chatEventMessageBuilderProvider,
      Provider<ChatEventItemBuilder> chatEventItemBuilderProvider) {
    this.apiProvider = apiProvider;
    this.itemsBuilderProvider = itemsBuilderProvider;
    this.chatEventMessageBuilderProvider = chatEventMessageBuilderProvider;
    this.chatEventItemBuilderProvider = chatEventItemBuilderProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // Java evaluates these arguments left to right, so providers are resolved in parameter order,
    // each once per call. If any provider throws, the later providers and the module method are
    // not reached.
    return provideChatDataSource(apiProvider.get(), itemsBuilderProvider.get(), chatEventMessageBuilderProvider.get(), chatEventItemBuilderProvider.get());
  }

  public static MatchModule_Companion_ProvideChatDataSourceFactory create(
      Provider<ChatApi> apiProvider, Provider<TimestampItemsBuilder> itemsBuilderProvider,
      Provider<ChatEventMessageBuilder> chatEventMessageBuilderProvider,
      Provider<ChatEventItemBuilder> chatEventItemBuilderProvider) {
    return new MatchModule_Companion_ProvideChatDataSourceFactory(apiProvider, itemsBuilderProvider, chatEventMessageBuilderProvider, chatEventItemBuilderProvider);
  }

  public static IDataSource<?, ?> provideChatDataSource(ChatApi api,
      TimestampItemsBuilder itemsBuilder, ChatEventMessageBuilder chatEventMessageBuilder,
      ChatEventItemBuilder chatEventItemBuilder) {
    // Argument order must match MatchModule.Companion.provideChatDataSource: api, timestamp
    // builder, message builder, item builder. A null from that method makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideChatDataSource(api, itemsBuilder, chatEventMessageBuilder, chatEventItemBuilder));
  }
}
