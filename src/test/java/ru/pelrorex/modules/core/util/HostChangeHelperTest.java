/*
 * Checks HostChangeHelper's mirroring. When a URL's host is a key in the map, only the host is
 * replaced by its mirror, and scheme, path and query are kept. Hosts that are not keys, or a
 * helper with no map at all, leave the URL unchanged. Setting a new map replaces the old one
 * instead of merging with it.
 */
package ru.pelrorex.modules.core.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Mirrors: a url of a mirrored host goes to its mirror with path and query kept; other urls stay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HostChangeHelperTest {

    @Test
    public void withoutMirrorsTheUrlStays() {
        HostChangeHelper helper = new HostChangeHelper();
        // With no map set, changeHost returns the URL unchanged.
        assertEquals("https://example.com/news/1?x=2", helper.changeHost("https://example.com/news/1?x=2"));
    }

    @Test
    public void aMirroredHostIsReplaced() {
        HostChangeHelper helper = new HostChangeHelper();
        helper.setHostsMap(Collections.singletonMap("example.com", "m.example.org"));
        // Only the host changes, while the path and the query string carry over unchanged.
        assertEquals("https://m.example.org/news/1?x=2", helper.changeHost("https://example.com/news/1?x=2"));
        // A host that is not a key in the map is left alone.
        assertEquals("https://other.example.net/a", helper.changeHost("https://other.example.net/a"));
    }

    @Test
    public void aNewMapDropsTheOldMirrors() {
        HostChangeHelper helper = new HostChangeHelper();
        helper.setHostsMap(Collections.singletonMap("example.com", "m.example.org"));
        helper.setHostsMap(Collections.singletonMap("example.net", "m.example.net"));
        // After the second map is set, the first host no longer maps, so its URL comes back
        // unchanged.
        assertEquals("https://example.com/a", helper.changeHost("https://example.com/a"));
    }
}
