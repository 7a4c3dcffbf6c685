/*
 * Builds analytics screen names by filling format patterns with ids: feed lists with an optional
 * category suffix, content pages chosen by document type, blogs and tags.
 */
package ru.pelrorex.modules.feed.analytics;

import android.annotation.SuppressLint;

import java.util.Locale;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.categories.Categories;

public class Screens {

    public static String withId(String screen, long id) {
       // Uses the default locale, unlike the other builders here, which pass Locale.US; the
       // pattern must hold exactly the placeholder that takes the long id.
       return String.format(screen, id);
    }

    @SuppressLint("SwitchIntDef")
    public static String getFeedListScreen(String screen, long categoryId) {
        // A null screen, a category of -1 or the ALL category return the name unchanged; otherwise
        // "feed" with category 7 becomes "feed/7".
        return screen == null || (categoryId == -1 || categoryId == Categories.ALL.id)
               ? screen
               : withId(screen + "/%d", categoryId);
    }

    public static String getContentScreen(DocType docType, long id) {
        String screen;
        switch (docType) {
            case MATERIAL:
                screen = "article/%d";
                break;
            case BLOG_POST:
                screen = "blog_post/%d";
                break;
            case NEWS:
            // NEWS and every other document type share the news pattern.
            default:
                screen = "news/%d";
        }
        return withId(screen, id);
    }

    public static String getBlogScreen(String blogName, long blogId) {
        // The positional indexes put the id before the name, for example id 5 and name "x" give
        // "blog/5/x".
        return String.format(Locale.US, "blog/%1$d/%2$s", blogId, blogName);
    }

    public static String getTagScreen(long tagId) {
        return String.format(Locale.US, "tag/%d", tagId);
    }
}
