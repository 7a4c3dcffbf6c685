/*
 * Inflates or wraps a LinearLayout that holds two AppCompatSpinner views, spinner0 and spinner1.
 * inflate builds the layout from R.layout.view_header_spinners and then delegates to bind, which
 * finds both spinners and throws if either is missing.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.match.R;

public final class ViewHeaderSpinnersBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatSpinner spinner0;

    public final AppCompatSpinner spinner1;

    private ViewHeaderSpinnersBinding(LinearLayout rootView, AppCompatSpinner spinner0, AppCompatSpinner spinner1) {
        this.rootView = rootView;
        this.spinner0 = spinner0;
        this.spinner1 = spinner1;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewHeaderSpinnersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply only layout params and makes
        // inflate return the new view rather than parent. Attaching is done explicitly just below
        // when requested.
        View view = inflater.inflate(R.layout.view_header_spinners, parent, false);
        if (attachToParent)
            parent.addView(view);
        // bind runs after the optional addView, so a missing spinner throws only after the view
        // has already been added to parent.
        return bind(view);
    }

    @NonNull
    public static ViewHeaderSpinnersBinding bind(@NonNull View view) {
        // id is updated before each lookup. If spinner0 exists but spinner1 does not, the message
        // names spinner1.
        int id = R.id.spinner0;
        AppCompatSpinner appCompatSpinner1 = (AppCompatSpinner)view.findViewById(id);
        if (appCompatSpinner1 != null) {
            id = R.id.spinner1;
            AppCompatSpinner appCompatSpinner2 = (AppCompatSpinner)view.findViewById(id);
            if (appCompatSpinner2 != null)
                return new ViewHeaderSpinnersBinding((LinearLayout)view, appCompatSpinner1, appCompatSpinner2);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
