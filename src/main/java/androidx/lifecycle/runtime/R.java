package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    /**
     * Generated resource id holder; the value identifies a view tag slot and must match the packaged
     * resources.
     */
    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131363416;

        private id() {
        }
    }
}
