/*
 * Lists comment sort orders, each with a position index and the name sent to the server.
 */
package ru.pelrorex.modules.comments.api.params

enum class CommentsOrder(val position: Int, val orderName: String) {
    NEW(0, "new"),
    OLD(3, "old"),
    TOP(1, "top10"),
    ACTUAL(2, "actual");

    companion object {
        /**
         * Scans all values in turn. An unknown position, such as 7, falls back to NEW.
         */
        fun byPosition(position: Int): CommentsOrder {
            for (order in values()) {
                if (order.position == position) {
                    return order
                }
            }
            return NEW
        }
    }
}
