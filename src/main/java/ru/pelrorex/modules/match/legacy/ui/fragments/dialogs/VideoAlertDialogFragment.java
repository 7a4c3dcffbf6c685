/*
 * Confirmation dialog shown before a video is opened. The URL is kept in the arguments, and the
 * positive button hands it to a Callback found on attach, while Cancel only closes the dialog.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import ru.pelrorex.modules.match.R;

public class VideoAlertDialogFragment extends DialogFragment {

	private Callback callback;

	public static VideoAlertDialogFragment newInstance(String url) {
		Bundle args = new Bundle();
		args.putString("url", url);
		VideoAlertDialogFragment fragment = new VideoAlertDialogFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity is used if it implements Callback. Otherwise the target fragment must
		// implement it, or the cast throws ClassCastException. With no target fragment the
		// callback stays null and OK only closes the dialog.
		if (getActivity() instanceof Callback) {
			callback = (Callback) getActivity();
		} else {
			callback = (Callback) getTargetFragment();
		}
	}

	@Override
	public void onDetach() {
		// Cleared on detach so the dialog keeps no reference to the host it was attached to.
		callback = null;
		super.onDetach();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity())
				.setTitle(R.string.match_video_alert_title)
				.setMessage(R.string.match_video_alert_message)
				.setNegativeButton(R.string.action_cancel, null)
				.setPositiveButton(R.string.match_video_button_ok, newOkListener())
				.create();
	}

	private DialogInterface.OnClickListener newOkListener() {
		return (dialog, which) -> {
            if (callback != null) {
                callback.onProceed(getUrl());
            }
        };
	}

	private String getUrl() {
		return getArguments().getString("url");
	}

	public interface Callback {
		void onProceed(String url);
	}
}
