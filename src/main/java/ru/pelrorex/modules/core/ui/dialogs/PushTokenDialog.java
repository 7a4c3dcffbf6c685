/*
 * Shows the stored push token in an alert that only its buttons can close, and lets the user copy
 * the token to the clipboard. The preferences are injected in onCreate, which runs before
 * onCreateDialog reads the token.
 */
package ru.pelrorex.modules.core.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.di.InjectorProvider;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.push.PushPreferences;

public class PushTokenDialog extends DialogFragment {

	@Inject PushPreferences pushPreferences;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((CoreComponent) ((InjectorProvider) getActivity().getApplication()).getInjector().component()).inject(this);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The token is read once per dialog creation. The copy lambda captures this same value, so
		// the copied text always matches the text the dialog shows.
		final String pushTokenId = pushPreferences.getPushTokenId();

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Token");
		builder.setMessage(pushTokenId);
		builder.setPositiveButton(R.string.action_copy, (dialog, which) -> {
			ClipData clip = ClipData.newPlainText("Token", pushTokenId);
			ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			cm.setPrimaryClip(clip);
			Toast.makeText(getActivity(), "Token copied to clipboard.", Toast.LENGTH_SHORT).show();
		});
		builder.setNegativeButton(R.string.action_cancel, null);
		// Back presses and outside taps no longer close the dialog, so only Copy or Cancel
		// dismisses it.
		setCancelable(false);
		return builder.create();
	}
}
