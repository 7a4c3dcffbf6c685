/*
 * Binds a FrameLayout-rooted form with an age label, an age warning, a birth-date text field
 * inside a TextInputLayout, and a confirm button. bind resolves five children in order and throws
 * with the name of the first one that is missing. The input layout must exist, but the constructor
 * keeps only the edit text, the two labels and the button as fields.
 */
package ru.pelrorex.modules.bookmaker.bonus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.pelrorex.modules.bookmaker.bonus.R;

public final class FragmentBookmakerValidationBinding implements ViewBinding {
    public final TextView ageLabel;
    public final TextView ageWarning;
    public final Button confirmButton;
    public final TextInputEditText dateBirthEditText;
    private final FrameLayout rootView;

    private FragmentBookmakerValidationBinding(
            FrameLayout rootView,
            TextView ageLabel,
            TextView ageWarning,
            Button confirmButton,
            TextInputEditText dateBirthEditText,
            TextInputLayout dateBirthInputLayout) {
        this.rootView = rootView;
        this.ageLabel = ageLabel;
        this.ageWarning = ageWarning;
        this.confirmButton = confirmButton;
        this.dateBirthEditText = dateBirthEditText;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBookmakerValidationBinding bind(View rootView) {
        TextView ageWarning;
        Button confirmButton;
        TextInputEditText dateBirthEditText;
        int id = R.id.ageLabel;
        TextView ageLabel = (TextView) rootView.findViewById(id);
        // The four lookups short-circuit left to right and each stores its ID in id first. A null
        // confirmButton therefore leaves id equal to R.id.confirmButton, and dateBirthEditText is
        // never searched.
        if (ageLabel != null && (ageWarning = (TextView) rootView.findViewById(id = R.id.ageWarning)) != null && (confirmButton = (Button) rootView.findViewById(id = R.id.confirmButton)) != null && (dateBirthEditText = (TextInputEditText) rootView.findViewById(id = R.id.dateBirthEditText)) != null) {
            // The input layout is checked separately after the first four; if it is missing,
            // control also falls through to the shared throw below.
            TextInputLayout dateBirthInputLayout = (TextInputLayout) rootView.findViewById(id = R.id.dateBirthInputLayout);
            if (dateBirthInputLayout != null) {
                return new FragmentBookmakerValidationBinding((FrameLayout) rootView, ageLabel, ageWarning, confirmButton, dateBirthEditText, dateBirthInputLayout);
            }
        }
        // At this point id always holds the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
