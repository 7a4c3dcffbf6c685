/*
 * Holds the views of one video-gallery entry: a FrameLayout root with a position label, a
 * thumbnail image and a title. inflate builds item_videogallery_video and calls bind. bind
 * resolves the three children in order before it constructs the binding, and getRoot returns the
 * root that was bound.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.feed.R;

public final class ItemVideogalleryVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView position;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    private ItemVideogalleryVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView position,
            @NonNull ImageView thumbnail, @NonNull TextView title) {
        this.rootView = rootView;
        this.position = position;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated detached and is added to parent afterwards only if attachToParent is
     * set, which requires a non-null parent.
     */
    @NonNull
    public static ItemVideogalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_videogallery_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run position, thumbnail, title. A missing thumbnail, for instance, leaves id at
     * R.id.thumbnail and skips the title lookup, and the resulting NullPointerException carries
     * the thumbnail's resource name. The root must be a FrameLayout for the cast to succeed.
     */
    @NonNull
    public static ItemVideogalleryVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.position;
            TextView position = rootView.findViewById(id);
            if (position != null) {
                id = R.id.thumbnail;
                ImageView thumbnail = rootView.findViewById(id);
                if (thumbnail != null) {
                    id = R.id.title;
                    TextView title = rootView.findViewById(id);
                    if (title != null) {
                        return new ItemVideogalleryVideoBinding((FrameLayout) rootView, position, thumbnail, title);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
