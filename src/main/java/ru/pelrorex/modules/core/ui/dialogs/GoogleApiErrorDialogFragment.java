/*
 * Wraps the Play services error dialog in a DialogFragment, so the fragment manager owns it and
 * can rebuild it. newInstance stores the error code and the request code in the arguments bundle,
 * and onCreateDialog reads both back each time the dialog is built.
 */
package ru.pelrorex.modules.core.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The Google Play services dialog for a connection error code: it leads the user to install,
 * update or enable the services. The result comes to the activity with the given request code.
 */
public class GoogleApiErrorDialogFragment extends DialogFragment {

	private static final String ARG_ERROR_CODE = "arg_error_code";
	private static final String ARG_REQUEST_CODE = "arg_request_code";

	public static GoogleApiErrorDialogFragment newInstance(int errorCode, int requestCode) {
		GoogleApiErrorDialogFragment fragment = new GoogleApiErrorDialogFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_ERROR_CODE, errorCode);
		args.putInt(ARG_REQUEST_CODE, requestCode);
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// requireArguments throws when no bundle was set, so the fragment has to be made through
		// newInstance rather than its bare constructor.
		return GoogleApiAvailability.getInstance().getErrorDialog(
				requireActivity(),
				requireArguments().getInt(ARG_ERROR_CODE),
				requireArguments().getInt(ARG_REQUEST_CODE));
	}
}
