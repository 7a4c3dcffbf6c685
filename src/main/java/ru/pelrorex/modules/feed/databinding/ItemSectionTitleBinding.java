/*
 * Wraps a section-title row: a FrameLayout root with a divider and a title text, so the two
 * children can be reached as fields. inflate creates item_section_title and passes the root to
 * bind, which finds both children and calls the private constructor.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.feed.R;

public final class ItemSectionTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final RichTextView title;

    private ItemSectionTitleBinding(@NonNull FrameLayout rootView, @NonNull View divider,
            @NonNull RichTextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The view is attached separately through addView, so inflation with a null parent still works
     * when attachToParent is false. Passing true with a null parent throws NullPointerException.
     */
    @NonNull
    public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_section_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionTitleBinding bind(@NonNull View rootView) {
        int id;
        // divider is tried before title. When either lookup returns null, control falls out of
        // this block with id naming the view that was missing.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider != null) {
                id = R.id.title;
                RichTextView title = rootView.findViewById(id);
                if (title != null) {
                    return new ItemSectionTitleBinding((FrameLayout) rootView, divider, title);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
