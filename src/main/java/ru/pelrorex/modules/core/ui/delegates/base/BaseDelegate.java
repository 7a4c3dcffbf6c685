/*
 * Gives screen helpers one place to show short messages and a progress dialog. Every message
 * method ends in showSnack or showToast: showSnack uses a Snackbar when a snack view is set and
 * otherwise falls back to a Toast. While no activity is held, resource-based messages and toasts
 * are skipped. The progress dialog is always added under one fixed tag, so it can be dismissed
 * through the stored reference or found again by that tag.
 */
package ru.pelrorex.modules.core.ui.delegates.base;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.dialogs.ProgressDialogFragment;

public abstract class BaseDelegate {
    /**
     * Null until a subclass assigns it; string lookups and toasts check it first.
     */
    protected AppCompatActivity act;
    /**
     * Anchor view for Snackbars; while null, showSnack falls back to a Toast.
     */
    protected View snackView;
    /**
     * Dialog last shown through this delegate, cleared once it is dismissed.
     */
    protected DialogFragment progressDialog;

    public void setSnackView(View snackView) {
        this.snackView = snackView;
    }

    public void shortSnack(@StringRes int messageRes) {
        showSnack(messageRes, Snackbar.LENGTH_SHORT);
    }

    public void longSnack(@StringRes int messageRes) {
        showSnack(messageRes, Snackbar.LENGTH_LONG);
    }

    public void showSnack(@StringRes int messageRes, int duration) {
        if (act == null) {
            return;
        }
        showSnack(act.getString(messageRes), duration);
    }

    public void longSnack(String message) {
        showSnack(message, Snackbar.LENGTH_LONG);
    }

    public void shortSnack(String message) {
        showSnack(message, Snackbar.LENGTH_SHORT);
    }

    public void showSnack(String message, int duration) {
        // Reads the field once, so the null check and the make call use the same view.
        final View contentView = snackView;
        if (contentView != null) {
            Snackbar.make(contentView, message, duration).show();
        } else {
            // The duration value is passed through to the toast unchanged.
            showToast(message, duration);
        }
    }

    public void showNoConnectionSnack() {
        longSnack(R.string.error_no_connection);
    }

    public void shortToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public void longToast(String text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    public void showToast(String text, int duration) {
        if (act == null) {
            return;
        }
        Toast.makeText(act, text, duration).show();
    }

    public void shortToast(@StringRes int stringRes) {
        showToast(stringRes, Toast.LENGTH_SHORT);
    }

    public void longToast(@StringRes int stringRes) {
        showToast(stringRes, Toast.LENGTH_LONG);
    }

    public void showToast(@StringRes int stringRes, int duration) {
        if (act == null) {
            return;
        }
        showToast(act.getString(stringRes), duration);
    }

    public void showProgressDialog() {
        // Unlike the message methods, this needs a non-null activity to reach the fragment
        // manager.
        progressDialog = ProgressDialogFragment.show(act.getSupportFragmentManager(), "tag_progress_dialog", false);
    }

    protected void showProgressDialog(@StringRes int titleRes, @StringRes int messageRes, boolean cancelable) {
        progressDialog = ProgressDialogFragment.show(act.getSupportFragmentManager(), titleRes, messageRes, "tag_progress_dialog", cancelable);
    }

    private DialogFragment getRunningProgressDialog() {
        // Both show methods use this same tag, so the lookup finds a dialog added by either.
        return (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("tag_progress_dialog");
    }

    /**
     * Prefers the stored reference; without one it looks the dialog up by tag, which also covers a
     * dialog added under that tag whose reference this delegate does not hold. Allowing state loss
     * avoids an exception when state was already saved.
     */
    public void dissmissRunningProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        } else {
            final DialogFragment dialog = getRunningProgressDialog();
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
