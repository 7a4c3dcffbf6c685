/*
 * Shows a simple alert whose title and message come from fragment arguments, either as text or as
 * string resource ids, with an OK button and an optional cancel button. Callbacks and button label
 * ids are set by chained setters and read when onCreateDialog builds the dialog, so they must be
 * set before it is shown. The label ids are written to saved state, while the callbacks and the
 * cancel flag are held only in fields.
 */
package ru.pelrorex.modules.core.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import ru.pelrorex.modules.utils.callbacks.ACallback;
import ru.pelrorex.modules.utils.text.StringUtils;

public class AlertDialogFragment extends DialogFragment {
    private ACallback onOkCallback;
    private ACallback onCancelCallback;
    private int positiveButtonRes;
    private int negativeButtonRes;
    /**
     * Defaults to false, so the dialog cannot be cancelled unless setCanBeCanceled(true) is
     * called.
     */
    private boolean canBeCanceled;

    public static AlertDialogFragment newInstance(String title, CharSequence message) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putCharSequence("message", message);

        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static AlertDialogFragment newInstance(@StringRes int messageRes) {
        // A title id of 0 means no title, because onCreateDialog skips zero ids.
        return newInstance(0, messageRes);
    }

    public static AlertDialogFragment newInstance(@StringRes int titleRes, @StringRes int messageRes) {
        Bundle args = new Bundle();
        args.putInt("title_res_id", titleRes);
        args.putInt("message_res_id", messageRes);

        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public AlertDialogFragment setCanBeCanceled(boolean canBeCanceled) {
        this.canBeCanceled = canBeCanceled;
        // Updates the fragment flag and, if the dialog already exists, the live dialog too, so it
        // works both before and after showing.
        super.setCancelable(canBeCanceled);
        if (getDialog() != null) {
            getDialog().setCancelable(canBeCanceled);
            getDialog().setCanceledOnTouchOutside(canBeCanceled);
        }
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restores the label ids saved in onSaveInstanceState; on first creation the setter values
        // stay in place.
        if (savedInstanceState != null) {
            positiveButtonRes = savedInstanceState.getInt("positive_button_res_id");
            negativeButtonRes = savedInstanceState.getInt("negative_button_res_id");
        }

        final Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String title = args.getString("title");
        // Text arguments take priority over resource ids. For example, a fragment made with
        // newInstance(String, CharSequence) has no id keys, so an empty title leaves the dialog
        // untitled.
        if (StringUtils.notEmpty(title)) {
            builder.setTitle(title);
        } else {
            final int titleRes = args.getInt("title_res_id", 0);
            if (titleRes != 0) {
                builder.setTitle(titleRes);
            }
        }

        final CharSequence message = args.getCharSequence("message");
        if (StringUtils.notEmpty(message)) {
            builder.setMessage(message);
        } else {
            int messageRes = args.getInt("message_res_id");
            if (messageRes != 0) {
                builder.setMessage(messageRes);
            }
        }

        // A label id of 0 means no custom label, so the platform OK string is used.
        builder.setPositiveButton(positiveButtonRes == 0 ? android.R.string.ok : positiveButtonRes, (dialogInterface, i) -> {
                    if (onOkCallback != null) {
                        onOkCallback.handle();
                    }
                });

        // The cancel button appears only when a cancel callback is set.
        if (onCancelCallback != null) {
            builder.setNegativeButton(negativeButtonRes == 0 ? android.R.string.cancel : negativeButtonRes, (dialogInterface, i) -> onCancelCallback.handle());
        }

        AlertDialog alert = builder.create();
        // Any dismissal, including one after a button press, runs the OK callback if one is set,
        // and runs the cancel callback only when there is no OK callback.
        alert.setOnDismissListener(dialogInterface -> {
            if (onOkCallback != null) {
                onOkCallback.handle();
            } else if (onCancelCallback != null) {
                onCancelCallback.handle();
            }
        });
        alert.setCancelable(canBeCanceled);
        // Touch-outside cancelling is set on the dialog itself, using the same flag.
        alert.setCanceledOnTouchOutside(canBeCanceled);

        return alert;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("positive_button_res_id", positiveButtonRes);
        outState.putInt("negative_button_res_id", negativeButtonRes);
    }

    public AlertDialogFragment setOnOkCallback(ACallback onOkCallback) {
        this.onOkCallback = onOkCallback;
        return this;
    }

    public AlertDialogFragment setOnCancelCallback(ACallback onCancelCallback) {
        this.onCancelCallback = onCancelCallback;
        return this;
    }

    public AlertDialogFragment setPositiveButtonRes(int positiveButtonRes) {
        this.positiveButtonRes = positiveButtonRes;
        return this;
    }

    public AlertDialogFragment setNegativeButtonRes(int negativeButtonRes) {
        this.negativeButtonRes = negativeButtonRes;
        return this;
    }
}
