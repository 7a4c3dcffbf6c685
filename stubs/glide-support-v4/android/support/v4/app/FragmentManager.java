/*
 * Stand-in for the old support library's fragment classes (android.support.v4.app), which Glide 3
 * names in its API (Glide.with overloads, RequestManagerRetriever) while this app uses AndroidX.
 * Only the members Glide calls; no app class extends them, so Glide never takes their path.
 */
package android.support.v4.app;

public abstract class FragmentManager {

    public abstract FragmentTransaction beginTransaction();

    public abstract Fragment findFragmentByTag(String tag);
}
