package androidx.lifecycle.runtime;

/**
 * Generated resource id holder; the value identifies a view tag slot and must match the packaged
 * resources.
 */
public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131363416;

    private R$id() {
    }
}
