/*
 * Tour sign-in screen whose arguments carry the sign-in layout, the registration layout and the
 * analytics screen name; its back handling returns from registration to sign-in.
 */
package ru.pelrorex.modules.tour.ui.fragments;

import androidx.annotation.LayoutRes;

import ru.pelrorex.modules.utils.BundleBuilder;

public class TourVideoAuthFragment extends TourAuthFragment {

    public static TourVideoAuthFragment newInstance(@LayoutRes int authLayout,
                                                    @LayoutRes int regLayout,
                                                    String screenName){
        final TourVideoAuthFragment fragment = new TourVideoAuthFragment();

        final BundleBuilder builder = new BundleBuilder();
        builder.withString("screen_name", screenName);
        builder.withInt("reg_layout_res_id", regLayout);
        builder.withInt("auth_layout_res_id", authLayout);

        fragment.setArguments(builder.build());

        return fragment;
    }

    @Override
    protected boolean onBackClick() {
        // While the registration child is present, back swaps in the sign-in child and is
        // consumed; otherwise it is left unhandled.
        if (getChildFragmentManager().findFragmentByTag("registration") != null) {
            //show auth from registration
            showAuthFragment();
            return true;
        } else {
            return false;
        }
    }
}
