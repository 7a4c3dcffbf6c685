/*
 * Binds the five size-option text views of a font-size picker laid out in a ConstraintLayout root.
 * inflate builds view_change_font_size and forwards to bind. bind requires all five options to be
 * present before it calls the private constructor, and getRoot gives back the bound root.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.feed.R;

public final class ViewChangeFontSizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView extraLarge;

    @NonNull
    public final TextView extraSmall;

    @NonNull
    public final TextView large;

    @NonNull
    public final TextView normal;

    @NonNull
    public final TextView small;

    private ViewChangeFontSizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView extraLarge, @NonNull TextView extraSmall, @NonNull TextView large,
            @NonNull TextView normal, @NonNull TextView small) {
        this.rootView = rootView;
        this.extraLarge = extraLarge;
        this.extraSmall = extraSmall;
        this.large = large;
        this.normal = normal;
        this.small = small;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
     * parameters while letting the caller choose attachment. A true flag with a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static ViewChangeFontSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_change_font_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is extraLarge, extraSmall, large, normal, small, which is not the size
     * order, and the first absent ID in this sequence is the one reported. For example, if both
     * large and small were missing, the message names large, because small is never looked up.
     */
    @NonNull
    public static ViewChangeFontSizeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.extraLarge;
            TextView extraLarge = rootView.findViewById(id);
            if (extraLarge != null) {
                id = R.id.extraSmall;
                TextView extraSmall = rootView.findViewById(id);
                if (extraSmall != null) {
                    id = R.id.large;
                    TextView large = rootView.findViewById(id);
                    if (large != null) {
                        id = R.id.normal;
                        TextView normal = rootView.findViewById(id);
                        if (normal != null) {
                            id = R.id.small;
                            TextView small = rootView.findViewById(id);
                            if (small != null) {
                                // Casting to ConstraintLayout means a root of any other type
                                // throws ClassCastException instead of the missing-view error.
                                return new ViewChangeFontSizeBinding((ConstraintLayout) rootView, extraLarge, extraSmall, large, normal, small);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
