/*
 * Builds screen path strings for comment analytics from a document type and an object id: a
 * comments-list path, optionally with a tab suffix, and an add-comment path. Both public methods
 * pick a format pattern in a switch, return null for any type the switch does not list, and fill
 * in the id through String.format.
 */
package ru.pelrorex.modules.comments.analytics;

import ru.pelrorex.modules.core.api.params.DocType;

public final class Screens {

    /**
     * Indexed by the tab argument of getCommentsPage, so index 0 ("new") is also the fallback for
     * an out-of-range tab.
     */
    private static final String[] comments_tabs = {"new", "top", "actual", "old"};

    private static String withId(String baseScreen, long objectId) {
        return String.format(baseScreen, objectId);
    }

    public static String getCommentsPage(DocType docType, long objectId, Integer tab) {
        String baseScreen;

        // Switching on a null docType throws NullPointerException before the default branch is
        // reached.
        switch (docType) {
            case NEWS:
                baseScreen = "news/%d";
                break;
            case MATERIAL:
                baseScreen = "article/%d";
                break;
            case BLOG_POST:
                baseScreen = "blog_post/%d";
                break;
            case PHOTO:
            case PHOTOGALLERY:
                baseScreen = "photo/%d";
                break;
            case STATUS:
                baseScreen = "status/%d";
                break;

            default:
                // Unknown doc type detected - can not detect correct screen
                return null;
        }

        // Status paths never carry a tab, so object 9 gives "status/9/comments" whatever tab is
        // passed.
        if (docType == DocType.STATUS) return String.format(baseScreen + "/comments", objectId);
        // A null tab gives the bare object path, for example "news/42", with no "/comments" part.
        if (tab == null) return withId(baseScreen, objectId);

        // Bad indices are clamped instead of throwing, so tab 7 and tab -1 both become "new".
        if (tab < 0 || tab >= comments_tabs.length) tab = 0;

        String tabSubstitute = comments_tabs[tab];
        // For example, MATERIAL with id 42 and tab 1 gives "article/42/comments/top".
        return String.format(baseScreen + "/comments/%s", objectId, tabSubstitute);
    }

    public static String getNewCommentScreen(DocType docType, long objectId) {
        String baseScreen;

        switch (docType) {
            case NEWS:
                baseScreen = "news/%d/add_comment";
                break;
            case MATERIAL:
                baseScreen = "article/%d/add_comment";
                break;
            case BLOG_POST:
                baseScreen = "blog_post/%d/add_comment";
                break;
            case PHOTO:
            case PHOTOGALLERY:
                baseScreen = "photo/%d/add_comment";
                break;
            case STATUS:
                baseScreen = "status/%d/add_comment";
                break;

            default:
                // Unknown doc type detected - can not detect correct screen
                return null;
        }

        // PHOTO and PHOTOGALLERY share one pattern, so gallery 5 gives "photo/5/add_comment".
        return withId(baseScreen, objectId);
    }
}
