/*
 * View binding for the activity_about_app layout. inflate() inflates the layout and hands the root
 * to bind(), which looks up each required child by id and throws if any is absent. The toolbar is
 * checked for presence but is not kept as a field, so the binding gives no access to it.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;

public final class ActivityAboutAppBinding implements ViewBinding {
    /**
     * The inflated layout root; bind() casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView about;

    @NonNull
    public final ImageView appLogo;

    @NonNull
    public final ImageView cleverLogo;

    @NonNull
    public final TextView copyright;

    @NonNull
    public final TextView version;

    /**
     * Takes the toolbar only so that bind() can pass every view it found; the toolbar is dropped
     * here.
     */
    private ActivityAboutAppBinding(@NonNull LinearLayout rootView,
           @NonNull TextView about, @NonNull ImageView appLogo, @NonNull ImageView cleverLogo,
           @NonNull TextView copyright, @NonNull ElevatedToolBar toolbar, @NonNull TextView version) {
        this.rootView = rootView;
        this.about = about;
        this.appLogo = appLogo;
        this.cleverLogo = cleverLogo;
        this.copyright = copyright;
        this.version = version;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view by hand. This way the
        // returned root is the layout itself and not the parent. Passing true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutAppBinding bind(@NonNull View rootView) {
        // Holds the id of the last lookup, so that after a break it names the view that was
        // missing.
        int id;
        // Any break leaves the block before the return and falls through to the throw below. The
        // first missing view in this order is the one reported.
        missingId: {
            id = R.id.about;
            TextView about = rootView.findViewById(id);
            if (about == null) {
                break missingId;
            }

            id = R.id.app_logo;
            ImageView appLogo = rootView.findViewById(id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.clever_logo;
            ImageView cleverLogo = rootView.findViewById(id);
            if (cleverLogo == null) {
                break missingId;
            }

            id = R.id.copyright;
            TextView copyright = rootView.findViewById(id);
            if (copyright == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ElevatedToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = rootView.findViewById(id);
            if (version == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayout; any other root type fails with
            // ClassCastException.
            return new ActivityAboutAppBinding((LinearLayout) rootView, about, appLogo, cleverLogo,
                    copyright, toolbar, version);
        }
        // Converts the int id into its full resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
