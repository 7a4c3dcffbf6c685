/*
 * Supplies MatchOnlineStateBuilder instances to the Dagger graph. The factory stores eight
 * providers, one per constructor argument, covering a Context, two message builders, several text
 * formatters and a CalendarManager. On each get() it reads every provider once, in constructor
 * order, and builds a new MatchOnlineStateBuilder through newInstance. create() is how the graph
 * obtains the factory, and newInstance() builds one from values the caller already has.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.match.legacy.entities.live.LiveMessageBuilder;
import ru.pelrorex.modules.match.legacy.util.MatchStatusFormatter;
import ru.pelrorex.modules.match.legacy.util.format.GoalsByPeriodFormatter;
import ru.pelrorex.modules.match.legacy.util.format.RefereeFormatter;
import ru.pelrorex.modules.match.legacy.util.format.StadiumFormatter;

/**
 * Dagger factory for MatchOnlineStateBuilder: each get() builds a new one from its providers.
 */
public final class MatchOnlineStateBuilder_Factory implements Factory<MatchOnlineStateBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<LiveMessageBuilder> liveMessageBuilderProvider;

  private final Provider<EventMessageBuilder> eventMessageBuilderProvider;

  private final Provider<GoalsByPeriodFormatter> goalsByPeriodFormatterProvider;

  private final Provider<MatchStatusFormatter> statusFormatterProvider;

  private final Provider<StadiumFormatter> stadiumFormatterProvider;

  private final Provider<RefereeFormatter> refereeFormatterProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  /**
   * Providers are stored as given without any checks, so a null provider only fails later, when
   * get() calls it; the arguments must follow the constructor's parameter order.
   */
  public MatchOnlineStateBuilder_Factory(Provider<Context> contextProvider, Provider<LiveMessageBuilder> liveMessageBuilderProvider, Provider<EventMessageBuilder> eventMessageBuilderProvider, Provider<GoalsByPeriodFormatter> goalsByPeriodFormatterProvider, Provider<MatchStatusFormatter> statusFormatterProvider, Provider<StadiumFormatter> stadiumFormatterProvider, Provider<RefereeFormatter> refereeFormatterProvider, Provider<CalendarManager> calendarManagerProvider) {
    this.contextProvider = contextProvider;
    this.liveMessageBuilderProvider = liveMessageBuilderProvider;
    this.eventMessageBuilderProvider = eventMessageBuilderProvider;
    this.goalsByPeriodFormatterProvider = goalsByPeriodFormatterProvider;
    this.statusFormatterProvider = statusFormatterProvider;
    this.stadiumFormatterProvider = stadiumFormatterProvider;
    this.refereeFormatterProvider = refereeFormatterProvider;
    this.calendarManagerProvider = calendarManagerProvider;
  }

  @Override
  public MatchOnlineStateBuilder get() {
    // Every get() calls all eight providers, so any work those providers do happens once for each
    // builder produced, even for a dependency that builder never uses.
    return newInstance(contextProvider.get(), liveMessageBuilderProvider.get(), eventMessageBuilderProvider.get(), goalsByPeriodFormatterProvider.get(), statusFormatterProvider.get(), stadiumFormatterProvider.get(), refereeFormatterProvider.get(), calendarManagerProvider.get());
  }

  /**
   * create() only wraps the providers; no dependency is resolved until get() is called on the
   * returned factory.
   */
  public static MatchOnlineStateBuilder_Factory create(Provider<Context> contextProvider, Provider<LiveMessageBuilder> liveMessageBuilderProvider, Provider<EventMessageBuilder> eventMessageBuilderProvider, Provider<GoalsByPeriodFormatter> goalsByPeriodFormatterProvider, Provider<MatchStatusFormatter> statusFormatterProvider, Provider<StadiumFormatter> stadiumFormatterProvider, Provider<RefereeFormatter> refereeFormatterProvider, Provider<CalendarManager> calendarManagerProvider) {
    return new MatchOnlineStateBuilder_Factory(contextProvider, liveMessageBuilderProvider, eventMessageBuilderProvider, goalsByPeriodFormatterProvider, statusFormatterProvider, stadiumFormatterProvider, refereeFormatterProvider, calendarManagerProvider);
  }

  /**
   * The parameter order mirrors MatchOnlineStateBuilder's constructor. get(), create() and the
   * constructor all follow the same order and must change together.
   */
  public static MatchOnlineStateBuilder newInstance(Context context, LiveMessageBuilder liveMessageBuilder, EventMessageBuilder eventMessageBuilder, GoalsByPeriodFormatter goalsByPeriodFormatter, MatchStatusFormatter statusFormatter, StadiumFormatter stadiumFormatter, RefereeFormatter refereeFormatter, CalendarManager calendarManager) {
    return new MatchOnlineStateBuilder(context, liveMessageBuilder, eventMessageBuilder, goalsByPeriodFormatter, statusFormatter, stadiumFormatter, refereeFormatter, calendarManager);
  }
}
