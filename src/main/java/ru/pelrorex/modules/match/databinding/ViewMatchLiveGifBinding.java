/*
 * Binds a layout whose only required child is a GifView with ID live_gif_image. The root is a
 * plain View, and inflate places the layout's content straight into the given parent.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.pelrorex.modules.core.ui.view.GifView;
import ru.pelrorex.modules.match.R;

public final class ViewMatchLiveGifBinding implements ViewBinding {
    private final View rootView;

    public final GifView liveGifImage;

    private ViewMatchLiveGifBinding(View rootView, GifView liveGifImage) {
        this.rootView = rootView;
        this.liveGifImage = liveGifImage;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewMatchLiveGifBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked up front because the layout can only be inflated into an existing parent. A null
        // parent fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the content to parent and returns parent, so the
        // return value is not needed. bind then searches from parent, and getRoot returns parent
        // rather than a separate inflated view.
        inflater.inflate(R.layout.view_match_live_gif, parent);
        return bind((View)parent);
    }

    @NonNull
    public static ViewMatchLiveGifBinding bind(@NonNull View view) {
        int id = R.id.live_gif_image;
        GifView gifView = (GifView)view.findViewById(id);
        if (gifView != null)
            return new ViewMatchLiveGifBinding(view, gifView);
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
