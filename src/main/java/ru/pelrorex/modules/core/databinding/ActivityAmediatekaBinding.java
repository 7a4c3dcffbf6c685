/*
 * View binding for a layout whose root is a LinearLayout; only bind() is offered, with no inflate
 * helpers. bind() checks ten child ids in a fixed order and throws on the first one missing. The
 * logo image and the toolbar are required but not stored, so the binding exposes eight views
 * besides the root.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.core.ui.view.RichButton;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;

public final class ActivityAmediatekaBinding implements ViewBinding {
    /**
     * The root passed to bind(), cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RichButton button;

    @NonNull
    public final TextView disclaimer;

    /**
     * Typed as plain View, so any widget with this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final EditText email;

    @NonNull
    public final EditText emailRepeat;

    @NonNull
    public final TextView emailsError;

    @NonNull
    public final ProgressBar progress;

    /**
     * The field keeps the spelling of its id, R.id.promt; a rename must change both together.
     */
    @NonNull
    public final RichTextView promt;

    /**
     * amediatekaLogo and toolbar are accepted but not stored; they exist here only because bind()
     * requires them.
     */
    private ActivityAmediatekaBinding(@NonNull LinearLayout rootView,
           @NonNull ImageView amediatekaLogo,
           @NonNull RichButton button, @NonNull TextView disclaimer, @NonNull View divider,
           @NonNull EditText email, @NonNull EditText emailRepeat, @NonNull TextView emailsError,
           @NonNull ProgressBar progress, @NonNull RichTextView promt,
           @NonNull ElevatedToolBar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.disclaimer = disclaimer;
        this.divider = divider;
        this.email = email;
        this.emailRepeat = emailRepeat;
        this.emailsError = emailsError;
        this.progress = progress;
        this.promt = promt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The caller must pass an already inflated view whose root is a LinearLayout. Each lookup
     * searches the whole subtree under rootView.
     */
    @NonNull
    public static ActivityAmediatekaBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's id so the error can name the view that was absent.
        int id;
        // A break from any check skips the constructor call and goes to the throw.
        missingId: {
            id = R.id.amediatekaLogo;
            ImageView amediatekaLogo = rootView.findViewById(id);
            if (amediatekaLogo == null) {
                break missingId;
            }

            id = R.id.button;
            RichButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.disclaimer;
            TextView disclaimer = rootView.findViewById(id);
            if (disclaimer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.emailRepeat;
            EditText emailRepeat = rootView.findViewById(id);
            if (emailRepeat == null) {
                break missingId;
            }

            id = R.id.emailsError;
            TextView emailsError = rootView.findViewById(id);
            if (emailsError == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.promt;
            RichTextView promt = rootView.findViewById(id);
            if (promt == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ElevatedToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when every child
            // was found.
            return new ActivityAmediatekaBinding((LinearLayout) rootView, amediatekaLogo, button, disclaimer,
                    divider, email, emailRepeat, emailsError, progress, promt, toolbar);
        }
        // The int id is turned into its resource name only for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
