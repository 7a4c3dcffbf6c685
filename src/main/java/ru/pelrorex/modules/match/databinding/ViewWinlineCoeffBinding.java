/*
 * Binds a layout of two AppCompatTextView children, label and value, onto a plain View root.
 * inflate merges R.layout.view_winline_coeff into the given parent and binds from that parent.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.pelrorex.modules.match.R;

public final class ViewWinlineCoeffBinding implements ViewBinding {
    private final View rootView;

    public final AppCompatTextView label;

    public final AppCompatTextView value;

    private ViewWinlineCoeffBinding(View rootView, AppCompatTextView label, AppCompatTextView value) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewWinlineCoeffBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with the message "parent", since the layout must be inflated into an existing
        // parent.
        Objects.requireNonNull(parent, "parent");
        // The content goes directly into parent, so getRoot returns parent. findViewById then
        // searches parent's whole subtree, and if parent already holds another view with ID label
        // or value, that view may be returned instead.
        inflater.inflate(R.layout.view_winline_coeff, parent);
        return bind((View)parent);
    }

    @NonNull
    public static ViewWinlineCoeffBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the exception names whichever of label or value
        // was not found.
        int id = R.id.label;
        AppCompatTextView appCompatTextView1 = (AppCompatTextView)view.findViewById(id);
        if (appCompatTextView1 != null) {
            id = R.id.value;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView)view.findViewById(id);
            if (appCompatTextView2 != null)
                return new ViewWinlineCoeffBinding(view, appCompatTextView1, appCompatTextView2);
        }
        // getResourceName converts the missing integer ID into a readable resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
