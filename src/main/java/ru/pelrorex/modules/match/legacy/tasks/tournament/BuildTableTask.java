/*
 * A task that turns a TournamentTable into list items through the injected TournamentTableBuilder.
 * Callers set the table and the two layout flags with withParams before the task runs, and the
 * result is delivered in an Event.
 */
package ru.pelrorex.modules.match.legacy.tasks.tournament;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.legacy.api.model.TournamentTable;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentTableBuilder;

/**
 * Builds the rows of a loaded table off the main thread: by groups or by conferences, narrow or
 * wide.
 */
public class BuildTableTask extends TaskBase<List<Item>> {

    private final TournamentTableBuilder builder;
    private TournamentTable table;
    private boolean byConference;
    private boolean isWide;

    @Inject
    public BuildTableTask(TournamentTableBuilder builder) {
        this.builder = builder;
    }

    /**
     * Must be called before run, since the fields start as null and false; a reused instance keeps
     * the values from the last call.
     */
    public BuildTableTask withParams(TournamentTable table, boolean byConference, boolean isWide) {
        this.table = table;
        this.byConference = byConference;
        this.isWide = isWide;
        return this;
    }

    @Override
    protected BaseEvent<List<Item>> buildEvent() {
        return new Event();
    }

    @Override
    public List<Item> run(TaskContext context) {
        // All three values go to the builder exactly as withParams stored them; nothing is checked
        // or defaulted here.
        return builder.build(table, byConference, isWide);
    }

    /**
     * A separate event type, so subscribers can tell this task's rows apart from other List<Item>
     * results.
     */
    public static class Event extends BaseEvent<List<Item>> {}
}
