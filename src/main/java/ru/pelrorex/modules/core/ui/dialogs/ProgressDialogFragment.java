/*
 * Shows an indeterminate progress dialog as a fragment added under a tag the caller supplies. The
 * three show overloads all lead to the last one: the shortest passes message id 0, the next adds
 * the default title, and the last builds the fragment, sets whether it can be cancelled, and
 * commits the add with state loss allowed so it does not throw after state is saved. Title and
 * message ids travel as arguments, and 0 means none.
 */
package ru.pelrorex.modules.core.ui.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.pelrorex.modules.core.R;

public class ProgressDialogFragment extends BaseDialogFragment {
    public static DialogFragment show(FragmentManager fm, String tag, boolean cancelable) {
        // A message id of 0 makes onCreateDialog pass a null message.
        return show(fm, 0, tag, cancelable);
    }

    public static DialogFragment show(FragmentManager fm, @StringRes int messageRes, String tag, boolean cancelable) {
        return show(fm, R.string.please_wait, messageRes, tag, cancelable);
    }

    public static DialogFragment show(FragmentManager fm, @StringRes int titleRes, @StringRes int messageRes, String tag, boolean cancelable) {
        DialogFragment f = ProgressDialogFragment.newInstance(titleRes, messageRes);
        f.setCancelable(cancelable);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(f, tag);
        ft.commitAllowingStateLoss();
        return f;
    }

    private static ProgressDialogFragment newInstance(@StringRes int titleRes, @StringRes int messageRes) {
        Bundle args = new Bundle();
        args.putInt("title_res_id", titleRes);
        args.putInt("message_res_id", messageRes);

        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final int titleRes = args.getInt("title_res_id");
        final int messageRes = args.getInt("message_res_id");
        // Ids of 0 become null, so ProgressDialog gets no text instead of a failed resource
        // lookup.
        final String title = titleRes != 0 ? getString(titleRes) : null;
        final String message = messageRes != 0 ? getString(messageRes) : null;

        // The true argument makes the progress indeterminate.
        return ProgressDialog.show(getActivity(), title, message, true);
    }
}
