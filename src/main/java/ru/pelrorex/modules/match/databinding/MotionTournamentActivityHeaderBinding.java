/*
 * Binds a tournament header laid out in a MotionLayout. It checks ten child IDs in a fixed order
 * (background, fav, flagsLayout, headerFlag, headerLogo, label, space, sublabel, tabs, toolbar)
 * and throws on the first one missing. Eight of the found views are kept as public fields.
 * flagsLayout and space are only checked for presence, and the root is passed to the constructor
 * twice but stored once. MotionTournamentActivityBinding calls bind on its header child to obtain
 * this object.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import ru.pelrorex.modules.match.R;

public final class MotionTournamentActivityHeaderBinding implements ViewBinding {
    private final MotionLayout rootView;

    public final ImageView background;

    public final ImageView fav;

    public final ShapeableImageView headerFlag;

    public final ImageView headerLogo;

    public final TextView label;

    public final TextView sublabel;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    /**
     * flagsLayout, headerLayout and space are accepted but not assigned to any field, so those
     * views cannot be reached through the binding. Exposing one of them needs both a field and an
     * assignment here.
     */
    private MotionTournamentActivityHeaderBinding(MotionLayout rootView, ImageView background, ImageView fav, LinearLayout flagsLayout, MotionLayout headerLayout, ShapeableImageView headerFlag, ImageView headerLogo, TextView label, Space space, TextView sublabel, TabLayout tabs, Toolbar toolbar) {
        this.rootView = rootView;
        this.background = background;
        this.fav = fav;
        this.headerFlag = headerFlag;
        this.headerLogo = headerLogo;
        this.label = label;
        this.sublabel = sublabel;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @NonNull
    public MotionLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MotionTournamentActivityHeaderBinding bind(@NonNull View view) {
        int id = R.id.background;
        ImageView imageView1 = (ImageView)view.findViewById(id);
        if (imageView1 != null) {
            id = R.id.fav;
            ImageView imageView2 = (ImageView)view.findViewById(id);
            if (imageView2 != null) {
                // Required even though the result does not expose it. If it is absent, bind throws
                // and names flagsLayout.
                id = R.id.flagsLayout;
                LinearLayout linearLayout = (LinearLayout)view.findViewById(id);
                if (linearLayout != null) {
                    // The root cast happens in the middle of the chain, after three lookups. A
                    // root that is not a MotionLayout throws ClassCastException here, before
                    // headerFlag is looked up.
                    MotionLayout motionLayout = (MotionLayout)view;
                    id = R.id.headerFlag;
                    ShapeableImageView shapeableImageView = (ShapeableImageView)view.findViewById(id);
                    if (shapeableImageView != null) {
                        id = R.id.headerLogo;
                        ImageView imageView = (ImageView)view.findViewById(id);
                        if (imageView != null) {
                            id = R.id.label;
                            TextView textView1 = (TextView)view.findViewById(id);
                            if (textView1 != null) {
                                // Like flagsLayout, space only has to exist. It is passed to the
                                // constructor but not kept.
                                id = R.id.space;
                                Space space = (Space)view.findViewById(id);
                                if (space != null) {
                                    id = R.id.sublabel;
                                    TextView textView2 = (TextView)view.findViewById(id);
                                    if (textView2 != null) {
                                        id = R.id.tabs;
                                        TabLayout tabLayout = (TabLayout)view.findViewById(id);
                                        if (tabLayout != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar)view.findViewById(id);
                                            // Reached only when all ten lookups succeed.
                                            // motionLayout fills both the rootView and
                                            // headerLayout parameters.
                                            if (toolbar != null)
                                                return new MotionTournamentActivityHeaderBinding(motionLayout, imageView1, imageView2, linearLayout, motionLayout, shapeableImageView, imageView, textView1, space, textView2, tabLayout, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null, because each step assigns it
        // before calling findViewById. For example, a missing tabs view leaves id equal to
        // R.id.tabs.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
