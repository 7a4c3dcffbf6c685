/*
 * Lets a user request a password reset by e-mail. The dialog shows an e-mail field, prefilled from
 * arguments when a login is given, and a remind button that is enabled only while the field is not
 * empty. Pressing it checks the address against a pattern, sends the request on an IO thread
 * through a data source taken from the injected provider, and reports the result with a Toast on
 * the main thread. Only a successful reset closes the dialog. It builds its own dialog without
 * calling super, so the parent's arguments and callbacks are not used.
 */
package ru.pelrorex.modules.core.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.regex.Pattern;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.api.sources.RestorePasswordSource;
import ru.pelrorex.modules.core.databinding.DialogRestorePasswordBinding;
import ru.pelrorex.modules.core.di.InjectorProvider;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.view.assist.InputWatcher;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PasswordRestoreDialog extends AlertDialogFragment {
    /**
     * Matched case-insensitively with find; the start and end anchors still make the whole string
     * match.
     */
    public static final Pattern VALID_EMAIL_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    @Inject
    DataSourceProvider provider;
    private RestorePasswordSource restorePasswordSource;
    private DialogRestorePasswordBinding binding;
    @StringRes
    int message;
    boolean dismiss;

    /**
     * With a null or empty login no arguments are set, and onCreateDialog then leaves the field
     * blank.
     */
    public static PasswordRestoreDialog create(String login) {
        PasswordRestoreDialog dialog = new PasswordRestoreDialog();
        if (StringUtils.notEmpty(login)) {
            Bundle args = new Bundle();
            args.putString("extra_email", login);
            dialog.setArguments(args);
        }
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ((CoreComponent) ((InjectorProvider) getActivity().getApplication()).getInjector().component()).inject(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The cast assumes the provider returns a RestorePasswordSource for this key.
        restorePasswordSource = (RestorePasswordSource) provider.getDataSource("restore_pass_source_key");
        binding = DialogRestorePasswordBinding.inflate(LayoutInflater.from(getActivity()));

        if (getArguments() != null) {
            String email = getArguments().getString("extra_email");
            binding.email.setText(email);
        }

        builder.setView(binding.getRoot());
        builder.setTitle(R.string.password_restore);

        // The listeners are null here; the positive click handler is set later on the button
        // itself.
        builder.setNegativeButton(R.string.action_cancel, null);
        builder.setPositiveButton(R.string.remind_password, null);

        AlertDialog dialog = builder.create();
        // The buttons exist only after the dialog is shown. Replacing the positive button's click
        // listener stops the dialog from closing on its own, so it stays open while the request
        // runs or when the address is invalid.
        dialog.setOnShowListener(dialogInterface -> {
            Button remindPasswordButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            remindPasswordButton.setOnClickListener(view -> restorePassword());
            binding.email.addTextChangedListener(new InputWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    remindPasswordButton.setEnabled(ViewUtils.notEmpty(binding.email));
                }
            });
            // Sets the starting state, since the watcher fires only on later edits; a prefilled
            // address starts with the button enabled.
            remindPasswordButton.setEnabled(ViewUtils.notEmpty(binding.email));
        });
        return dialog;
    }

    private void restorePassword() {
        String login = binding.email.getText().toString();
        if (VALID_EMAIL_REGEX.matcher(login).find()) {
            restorePasswordResponse(login);
        } else {
            showRestoreResultMessage(R.string.email_is_not_valid, false);
        }
    }

    private void restorePasswordResponse(String login) {
        // Runs the request off the main thread and handles the result on it, since the Toast and
        // dismiss touch the UI. Errors are only logged, so the dialog stays open with no message.
        restorePasswordSource.restorePasswordRequest(login)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(restorePasswordResult -> {
                    switch(restorePasswordResult) {
                        case OK:
                            message = R.string.password_restore_ok;
                            dismiss = true;
                            break;
                        case LOGIN_NOT_FOUND:
                            message = R.string.password_restore_login_not_found;
                            break;
                        default:
                            message = R.string.error_happened;
                            break;
                    }
                    showRestoreResultMessage(message, dismiss);
                }, Timber::e);
    }

    private void showRestoreResultMessage(@StringRes int message, boolean dismiss) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        if (dismiss) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds views, so it is released together with the view.
        binding = null;
    }
}
