/*
 * Parses a JSON sidebar description with Gson into SidebarConfig, hands it to SidebarContext with
 * setConfig, registers runner factories keyed by runner name, then calls init. setConfig checks
 * the items and refuses a static item without a runner. init resolves each item's runner name
 * through the registered factories and throws when one has none. The tests expect items to keep
 * their JSON order and fields, and unknown resource names to map to zero.
 */
package ru.pelrorex.modules.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import ru.pelrorex.modules.core.config.sidebar.SidebarConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarContext;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

/** A sidebar config asset read into items, checked, and its runners set up from their factories. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SidebarConfigTest {

    /**
     * The header background and item text name resources that do not exist, so ResourceMapper must
     * cope with a zero id. Item 2 is a non-selectable divider, and item 3 carries a data tag.
     */
    private static final String CONFIG = "{\"name\": \"test\", \"version\": 2,"
            + " \"header\": {\"show_auth\": true, \"background\": \"no_such_drawable\"},"
            + " \"items\": ["
            + "   {\"id\": 1, \"type\": \"static\", \"runner\": \"news\", \"default\": true, \"handles\": [\"news\"],"
            + "    \"info\": {\"text\": \"no_such_string\"}},"
            + "   {\"id\": 2, \"type\": \"divider\", \"selectable\": false},"
            + "   {\"id\": 3, \"type\": \"static\", \"runner\": \"about\", \"info\": {}, \"data\": [\"hold_sidebar\"]}"
            + " ]}";

    /**
     * A single instance, so assertSame can prove the item returns exactly the runner its factory
     * built.
     */
    private final IRunner newsRunner = router -> { };

    @Test
    public void itemsKeepTheirOrderTypesAndRunners() {
        SidebarContext context = new SidebarContext(new ResourceMapper(RuntimeEnvironment.getApplication()));
        context.setConfig(new Gson().fromJson(CONFIG, SidebarConfig.class));
        // Factories go in before init, since init is where each item's runner name is looked up,
        // as the last test shows.
        context.addRunnerFactories(Collections.singletonMap("news", factory(newsRunner)));
        context.addRunnerFactories(Collections.singletonMap("about", factory(router -> { })));
        context.init();

        assertEquals(3, context.getItems().size());
        SidebarItemConfig news = context.getDefaultItem();
        assertEquals(1, news.getId());
        assertSame(newsRunner, news.getRunnerClass());
        assertTrue(news.canHandle("news"));
        // Item 1 sets no selectable field, so the expected default is true.
        assertTrue(news.isSelectable());
        // no_such_string matches no resource, so the mapped text id is 0.
        assertEquals(0, news.getInfo().getTextRes());
        assertEquals(SidebarItemConfig.Type.DIVIDER, context.getItemById(2).getType());
        assertTrue(context.getItemById(3).getData().contains("hold_sidebar"));
        assertNotNull(context.getHeaderConfig());
    }

    @Test
    public void aStaticItemWithoutRunnerIsRefused() {
        SidebarContext context = new SidebarContext(new ResourceMapper(RuntimeEnvironment.getApplication()));
        // Item 5 is static but names no runner, and the error message is expected to include its
        // id.
        String broken = "{\"items\": [{\"id\": 5, \"type\": \"static\", \"info\": {}}]}";
        try {
            context.setConfig(new Gson().fromJson(broken, SidebarConfig.class));
            fail("a static item needs a runner");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("5"));
        }
    }

    /**
     * No factory is registered, so init finds none for the news runner and throws.
     */
    @Test(expected = IllegalStateException.class)
    public void aRunnerWithoutFactoryStopsTheSetUp() {
        SidebarContext context = new SidebarContext(new ResourceMapper(RuntimeEnvironment.getApplication()));
        context.setConfig(new Gson().fromJson(CONFIG, SidebarConfig.class));
        context.init();
    }

    /**
     * Both build overloads return the same runner, with or without the item config.
     */
    private static ISidebarRunnerFactory factory(IRunner runner) {
        return new ISidebarRunnerFactory() {
            @Override
            public IRunner build(SidebarItemConfig itemConfig) {
                return runner;
            }

            @Override
            public IRunner build() {
                return runner;
            }
        };
    }
}
