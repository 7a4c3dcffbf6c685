/*
 * Checks Screens.getCommentsPage, which builds a path from the document type's name, the document
 * id and an order segment taken from the tab position. It also checks CommentsOrder.byPosition,
 * which maps a position back to an order.
 */
package ru.pelrorex.modules.comments.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import ru.pelrorex.modules.comments.api.params.CommentsOrder;
import ru.pelrorex.modules.core.api.params.DocType;

/**
 * The screen names of the comment tabs, which analytics and the rate events of a tab are keyed by.
 */
public class ScreensTest {

    @Test
    public void tabPositionNamesThePathSegment() {
        assertEquals("news/42/comments/new", Screens.getCommentsPage(DocType.NEWS, 42, CommentsOrder.NEW.getPosition()));
        assertEquals("blog_post/7/comments/old", Screens.getCommentsPage(DocType.BLOG_POST, 7, CommentsOrder.OLD.getPosition()));
        // Position 7 matches no order and falls back to new, and DocType.MATERIAL appears as
        // article in the path.
        assertEquals("article/5/comments/new", Screens.getCommentsPage(DocType.MATERIAL, 5, 7));
    }

    @Test
    public void noTabAndStatusesGiveTheirOwnForms() {
        // A null position drops the comments segment entirely, while a status gets a bare comments
        // segment with no order, whatever the position.
        assertEquals("news/42", Screens.getCommentsPage(DocType.NEWS, 42, null));
        assertEquals("status/3/comments", Screens.getCommentsPage(DocType.STATUS, 3, 1));
    }

    @Test
    public void unknownPositionFallsBackToNewOrder() {
        assertEquals(CommentsOrder.NEW, CommentsOrder.Companion.byPosition(9));
        assertEquals(CommentsOrder.OLD, CommentsOrder.Companion.byPosition(3));
    }
}
