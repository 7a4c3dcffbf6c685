/*
 * List item with a reviewed flag; only unreviewed ones trigger comment review requests.
 */
package ru.pelrorex.modules.comments.ui.items

import ru.pelrorex.modules.core.ui.items.Item

class CommentAppReviewItem : Item() {

    var reviewed: Boolean = false

}
