/*
 * Adds a show method that guards against nulls: when the activity and its fragment manager exist,
 * it shows the dialog there with no tag; otherwise it does nothing.
 */
package ru.pelrorex.modules.core.ui.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class BaseDialogFragment extends DialogFragment {
    public void show(FragmentActivity activity) {
        if (activity == null) return;
        if (activity.getSupportFragmentManager() == null) return;
        show(activity.getSupportFragmentManager(), null);
    }
}
