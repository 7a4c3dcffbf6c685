/*
 * Runs three events through AppmetricaEventsTransformer: a push event whose name takes parameters,
 * a plain event and an unknown name. The push event's name is filled in and it is left with no
 * event parameters. The plain name keeps its mapping, and the unknown name throws
 * NoSuchElementException.
 */
package ru.pelrorex.modules.core.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.NoSuchElementException;

import ru.pelrorex.modules.core.analytics.appmetrica.AppmetricaEvent;
import ru.pelrorex.modules.core.analytics.appmetrica.AppmetricaEventsTransformer;

/** Push events get their AppMetrica name from the pattern and the event's name parameters. */
public class AppmetricaEventsTransformerTest {

    private final AppmetricaEventsTransformer transformer = new AppmetricaEventsTransformer();

    @Test
    public void pushNameIsFilledFromNameParams() {
        Event event = new Event.Builder()
                .setName(Events.YAM_PUSH_WITH_PARAM)
                .addNameParam("name_param_1", "news")
                .addNameParam("name_param_2", "3")
                .build();

        AppmetricaEvent out = transformer.transform(event);

        // The name parameters news and 3 fill the pattern in that order, giving
        // push_yandex_news_3; params stays null because only name parameters were added.
        assertEquals("push_yandex_news_3", out.getName());
        assertNull(out.getParams());
    }

    @Test
    public void plainEventKeepsItsMappedName() {
        assertEquals("ret7", transformer.transform(new Event.Builder().setName("ret7").build()).getName());
    }

    @Test(expected = NoSuchElementException.class)
    public void unknownEventIsRejected() {
        // No result is checked, since the test passes only if transform throws.
        transformer.transform(new Event.Builder().setName("no_such_event").build());
    }
}
