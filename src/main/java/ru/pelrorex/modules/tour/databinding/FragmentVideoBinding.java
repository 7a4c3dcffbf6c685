/*
 * Holds references to a close ImageView, a TextView, three login ImageViews, a skip View and a
 * TourVideoView beneath a FrameLayout root. inflate builds R.layout.fragment_video and passes its
 * root to bind. bind looks up seven ids in order and either constructs the instance or throws,
 * naming the first missing id.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;
import ru.pelrorex.modules.tour.ui.views.TourVideoView;

public final class FragmentVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView emailLogin;

    @NonNull
    public final ImageView loginFb;

    @NonNull
    public final ImageView loginGp;

    @NonNull
    public final ImageView loginVk;

    /**
     * Typed as View, so the layout may use any view class for skip_text.
     */
    @NonNull
    public final View skipText;

    @NonNull
    public final TourVideoView videoFrame;

    private FragmentVideoBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView close,
            @NonNull TextView emailLogin,
            @NonNull ImageView loginFb,
            @NonNull ImageView loginGp,
            @NonNull ImageView loginVk,
            @NonNull View skipText,
            @NonNull TourVideoView videoFrame) {
        this.rootView = rootView;
        this.close = close;
        this.emailLogin = emailLogin;
        this.loginFb = loginFb;
        this.loginGp = loginGp;
        this.loginVk = loginVk;
        this.skipText = skipText;
        this.videoFrame = videoFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is the layout root. The
        // optional addView then attaches that same root.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run close, email_login, login_fb, login_gp, login_vk, skip_text, video_frame.
     * findViewById searches the root and its descendants, and the first null stops the chain.
     */
    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.email_login;
            TextView emailLogin = rootView.findViewById(id);
            if (emailLogin == null) {
                break missingId;
            }

            id = R.id.login_fb;
            ImageView loginFb = rootView.findViewById(id);
            if (loginFb == null) {
                break missingId;
            }

            id = R.id.login_gp;
            ImageView loginGp = rootView.findViewById(id);
            if (loginGp == null) {
                break missingId;
            }

            id = R.id.login_vk;
            ImageView loginVk = rootView.findViewById(id);
            if (loginVk == null) {
                break missingId;
            }

            id = R.id.skip_text;
            View skipText = rootView.findViewById(id);
            if (skipText == null) {
                break missingId;
            }

            id = R.id.video_frame;
            // Assigning the result to TourVideoView casts the found view, so a view of another
            // class under this id throws ClassCastException.
            TourVideoView videoFrame = rootView.findViewById(id);
            if (videoFrame == null) {
                break missingId;
            }

            // The FrameLayout cast likewise throws ClassCastException for any other root type.
            return new FragmentVideoBinding((FrameLayout) rootView, close, emailLogin, loginFb, loginGp, loginVk,
                    skipText, videoFrame);
        }
        // Example: with close present but email_login missing, the message names email_login and
        // the later five ids are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
