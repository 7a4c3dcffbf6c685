/*
 * Stand-in for the old support library's fragment classes (android.support.v4.app), which Glide 3
 * names in its API (Glide.with overloads, RequestManagerRetriever) while this app uses AndroidX.
 * Only the members Glide calls; no app class extends them, so Glide never takes their path.
 */
package android.support.v4.app;

import android.app.Activity;

public class Fragment {

    public Fragment getParentFragment() {
        return null;
    }

    public final FragmentActivity getActivity() {
        return null;
    }

    public final FragmentManager getChildFragmentManager() {
        return null;
    }

    public void onAttach(Activity activity) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onLowMemory() {
    }
}
