/*
 * Binds one poll answer row: title, image, percent text, a progress view inside a clipping layout,
 * and a promo block with its own title, text, coefficient and button. Unlike the other bindings,
 * the root is not a view from the layout but the parent the layout was inflated into. So getRoot
 * returns that parent, and the fields are found beneath it. inflate attaches view_poll_variant to
 * the given parent and then binds against the parent, while bind on its own expects a view that
 * already contains every required child.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.feed.R;

public final class ViewPollVariantBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container was bound, not a specific layout class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout clippingLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RichTextView percent;

    @NonNull
    public final View progress;

    @NonNull
    public final LinearLayout promo;

    @NonNull
    public final Button promoButton;

    @NonNull
    public final RichTextView promoCoefficient;

    @NonNull
    public final TextView promoText;

    @NonNull
    public final TextView promoTitle;

    @NonNull
    public final SizeableTextView title;

    private ViewPollVariantBinding(@NonNull View rootView, @NonNull LinearLayout clippingLayout,
            @NonNull ImageView image, @NonNull RichTextView percent, @NonNull View progress,
            @NonNull LinearLayout promo, @NonNull Button promoButton,
            @NonNull RichTextView promoCoefficient, @NonNull TextView promoText,
            @NonNull TextView promoTitle, @NonNull SizeableTextView title,
            @NonNull Barrier valueStartBarrier) {
        this.rootView = rootView;
        this.clippingLayout = clippingLayout;
        this.image = image;
        this.percent = percent;
        this.progress = progress;
        this.promo = promo;
        this.promoButton = promoButton;
        this.promoCoefficient = promoCoefficient;
        this.promoText = promoText;
        this.promoTitle = promoTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is mandatory: requireNonNull throws NullPointerException with the message parent
     * before any inflation. The two-argument inflate attaches the layout's views to parent, and
     * bind then searches all of parent. So parent should hold no other views with these IDs, or a
     * lookup can return one of those.
     */
    @NonNull
    public static ViewPollVariantBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_poll_variant, parent);
        return bind(parent);
    }

    /**
     * Eleven IDs are resolved in order, from clipping_layout to valueStartBarrier, and all must be
     * found. The last one is a ConstraintLayout Barrier, so the layout must declare one. If
     * promo_button were absent, the first five lookups succeed, id stays at R.id.promo_button and
     * the exception names it.
     */
    @NonNull
    public static ViewPollVariantBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clipping_layout;
            LinearLayout clippingLayout = rootView.findViewById(id);
            if (clippingLayout != null) {
                id = R.id.image;
                ImageView image = rootView.findViewById(id);
                if (image != null) {
                    id = R.id.percent;
                    RichTextView percent = rootView.findViewById(id);
                    if (percent != null) {
                        id = R.id.progress;
                        View progress = rootView.findViewById(id);
                        if (progress != null) {
                            id = R.id.promo;
                            LinearLayout promo = rootView.findViewById(id);
                            if (promo != null) {
                                id = R.id.promo_button;
                                Button promoButton = rootView.findViewById(id);
                                if (promoButton != null) {
                                    id = R.id.promo_coefficient;
                                    RichTextView promoCoefficient = rootView.findViewById(id);
                                    if (promoCoefficient != null) {
                                        id = R.id.promo_text;
                                        TextView promoText = rootView.findViewById(id);
                                        if (promoText != null) {
                                            id = R.id.promo_title;
                                            TextView promoTitle = rootView.findViewById(id);
                                            if (promoTitle != null) {
                                                id = R.id.title;
                                                SizeableTextView title = rootView.findViewById(id);
                                                if (title != null) {
                                                    id = R.id.valueStartBarrier;
                                                    Barrier valueStartBarrier = rootView.findViewById(id);
                                                    if (valueStartBarrier != null) {
                                                        // No cast is applied, so any View type can serve as
                                                        // the root here.
                                                        return new ViewPollVariantBinding(rootView, clippingLayout, image, percent, progress, promo, promoButton, promoCoefficient, promoText, promoTitle, title, valueStartBarrier);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Only the first missing ID is reported per call, so fixing a layout may reveal further
        // missing views on the next run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
