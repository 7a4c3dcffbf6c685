/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout. The caller
 * must already have inflated that layout and pass its root in. Only bind creates instances. It
 * runs twelve lookups in a fixed order and wraps the divider view in its own binding class. It
 * then either constructs the object or throws, naming the first id it could not find. After
 * construction the references never change, so each instance stays tied to the single view tree it
 * was bound to.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.pelrorex.modules.tour.R;

/**
 * No inflate method is offered here, so callers inflate the layout themselves and pass its root to
 * bind.
 */
public final class FragmentTourNewAuthBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, already cast; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView footer;

    @NonNull
    public final MaterialButton loginFb;

    @NonNull
    public final MaterialButton loginGoogle;

    @NonNull
    public final MaterialButton loginMail;

    @NonNull
    public final MaterialButton loginVk;

    @NonNull
    public final TextView skip;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Reached only from bind after every lookup returned non-null, so the NonNull annotations hold
     * for each argument.
     */
    private FragmentTourNewAuthBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout content,
            @NonNull TextView description,
            @NonNull LayoutTourNewAuthDividerBinding divider,
            @NonNull TextView footer,
            @NonNull MaterialButton loginFb,
            @NonNull MaterialButton loginGoogle,
            @NonNull MaterialButton loginMail,
            @NonNull MaterialButton loginVk,
            @NonNull ScrollView scrollView,
            @NonNull TextView skip,
            @NonNull TextView title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.footer = footer;
        this.loginFb = loginFb;
        this.loginGoogle = loginGoogle;
        this.loginMail = loginMail;
        this.loginVk = loginVk;
        this.skip = skip;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * findViewById searches rootView and all its descendants, so a view with the id at any depth
     * satisfies a lookup. The first failed lookup stops all the remaining ones.
     */
    @NonNull
    public static FragmentTourNewAuthBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on failure, it still holds the id that was not found.
        int id;
        // Every break leaves this labeled block and skips the return at its end. The code after
        // the block therefore runs only when a lookup failed.
        missingId: {
            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            // The divider is found as a plain View and handed to its own binding class before the
            // footer lookup runs.
            LayoutTourNewAuthDividerBinding dividerBinding = LayoutTourNewAuthDividerBinding.bind(divider);

            id = R.id.footer;
            TextView footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.login_fb;
            MaterialButton loginFb = rootView.findViewById(id);
            if (loginFb == null) {
                break missingId;
            }

            id = R.id.login_google;
            MaterialButton loginGoogle = rootView.findViewById(id);
            if (loginGoogle == null) {
                break missingId;
            }

            id = R.id.login_mail;
            MaterialButton loginMail = rootView.findViewById(id);
            if (loginMail == null) {
                break missingId;
            }

            id = R.id.login_vk;
            MaterialButton loginVk = rootView.findViewById(id);
            if (loginVk == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = rootView.findViewById(id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, even though every lookup succeeded.
            return new FragmentTourNewAuthBinding((ConstraintLayout) rootView, content, description, dividerBinding,
                    footer, loginFb, loginGoogle, loginMail, loginVk, scrollView, skip, title, toolbar);
        }
        // Example: with content, description and divider present but footer absent, id still
        // equals R.id.footer. The message then ends with that resource's full package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
