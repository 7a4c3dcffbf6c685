/*
 * Sign-up form whose button is enabled only while all three fields are filled; a click checks the
 * address and its repeat, then runs a SignUpTask through the executor and keeps the token it
 * returns. The result comes back as a sticky event on the main thread, matched by that token,
 * which is kept in the instance state so a fragment recreated mid-request still takes its own
 * result. Success stores the auth info and shows a confirmation dialog whose dismissal notifies
 * the host found in onAttach.
 */
package ru.pelrorex.modules.core.ui.activities.auth;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.api.params.AuthType;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.tasks.auth.SignUpTask;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.LoginFragment;
import ru.pelrorex.modules.core.ui.view.PasswordView;
import ru.pelrorex.modules.core.ui.view.assist.InputWatcher;
import ru.pelrorex.modules.core.util.extensions.TextKt;
import ru.pelrorex.modules.utils.ui.ViewUtils;

/**
 * Sign-up by e-mail (typed twice) and password. On success the account is saved as the signed-in
 * user, the user is asked to confirm the address, and the host (activity or parent fragment that
 * implements {@link OnSignUpComplete}) is told.
 */
public class SignUpFragment extends BaseFragment {

	public interface OnSignUpComplete {
		void onSignUpComplete();
	}

	/**
	 * A Provider, so each click gets its own task instance to fill with parameters.
	 */
	@Inject Provider<SignUpTask> signUpTasks;
	@Inject IAppLinkHandler applinkHandler;

	private EditText email;
	private EditText emailRepeat;
	private TextView emailsError;
	private PasswordView password;
	private View signUpBtn;

	private OnSignUpComplete callback;
	private String fromScreen;
	/**
	 * -1 means the default layout; set from the arguments in onCreate.
	 */
	private int customLayout = -1;
	/**
	 * Token of the request in flight, compared with each event's token so results of other
	 * sign-ups are ignored; 0 before any request.
	 */
	private int taskToken;

	public static SignUpFragment newInstance(String fromScreen) {
		return newInstance(-1, -1, true, fromScreen);
	}

	/**
	 * The login screen's arguments, as LoginFragment builds them: a custom layout (with the ids of
	 * fragment_sign_up) or -1 for the default one.
	 */
	public static SignUpFragment newInstance(int customLayout, int containerId, boolean showSocialButtons, String fromScreen) {
		SignUpFragment fragment = new SignUpFragment();
		// The arguments are those LoginFragment puts in its bundle and are read back in onCreate
		// under from_screen and custom_view_id, so those keys must match LoginFragment's.
		fragment.setArguments(LoginFragment.newInstance(customLayout, containerId, showSocialButtons, fromScreen).getArguments());
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			fromScreen = getArguments().getString("from_screen");
			customLayout = getArguments().getInt("custom_view_id", -1);
		}
		if (savedInstanceState != null) {
			taskToken = savedInstanceState.getInt("task_token");
		}
		// Registered in onCreate and unregistered in onDestroy, so a sticky result posted while
		// the view was gone is still delivered as long as the fragment exists.
		eventManager.register(this);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("task_token", taskToken);
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The activity is chosen when both it and the parent fragment implement the interface;
		// with neither, callback stays null and success only shows the dialog.
		if (getActivity() instanceof OnSignUpComplete) {
			callback = (OnSignUpComplete) getActivity();
		} else if (getParentFragment() instanceof OnSignUpComplete) {
			callback = (OnSignUpComplete) getParentFragment();
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// A custom layout must contain the same ids, since the lookups below are used without null
		// checks, except agreement, which is optional.
		View view = inflater.inflate(customLayout != -1 ? customLayout : R.layout.fragment_sign_up, container, false);
		email = view.findViewById(R.id.email);
		emailRepeat = view.findViewById(R.id.emailRepeat);
		emailsError = view.findViewById(R.id.emailsError);
		password = view.findViewById(R.id.password);
		signUpBtn = view.findViewById(R.id.sign_up_button);

		InputWatcher watcher = new InputWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				checkState();
			}
		};
		email.addTextChangedListener(watcher);
		emailRepeat.addTextChangedListener(watcher);
		password.addTextChangedListener(watcher);
		signUpBtn.setOnClickListener(v -> onSignUpClick());
		// Run once so the button starts disabled on an empty form.
		checkState();

		TextView agreement = view.findViewById(R.id.agreement);
		if (agreement != null) {
			agreement.setMovementMethod(LinkMovementMethod.getInstance());
			agreement.setText(TextKt.buildTextWithLinks(requireContext(),
					R.string.sign_up_agreement_propose,
					new Pair<>(R.string.sign_up_privacy_policy, (Function0<Unit>) () -> {
						applinkHandler.handleAppLink(null, appConfig.getPrivacyPolicyUrl());
						return Unit.INSTANCE;
					}),
					new Pair<>(R.string.agreement_action, (Function0<Unit>) () -> {
						applinkHandler.handleAppLink(null, appConfig.getAgreementUrl());
						return Unit.INSTANCE;
					})));
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		analytics.trackScreenStart("registration");
	}

	private void checkState() {
		signUpBtn.setEnabled(ViewUtils.notEmpty(email) && ViewUtils.notEmpty(emailRepeat)
				&& ViewUtils.notEmpty(password.getText()));
		// Any edit hides the mismatch message until the next click checks again.
		emailsError.setVisibility(View.GONE);
	}

	private void onSignUpClick() {
		String address = email.getText().toString().trim();
		// The trimmed address is checked before the comparison, so an invalid address shows its
		// error on the field even when the repeat differs too.
		if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
			email.setError(getString(R.string.email_is_not_valid));
			return;
		}
		if (!address.equals(emailRepeat.getText().toString().trim())) {
			emailsError.setText(R.string.emails_differ);
			emailsError.setVisibility(View.VISIBLE);
			return;
		}
		String pass = password.getText().toString();
		// The nick starts as the name part of the address; the user can change it on the site.
		String nick = address.substring(0, address.indexOf('@'));
		showProgressDialog();
		// The same password fills both password arguments of the task.
		taskToken = executor.execute(signUpTasks.get().withParams(address, nick, pass, pass));
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(SignUpTask.SignUpEvent event) {
		if (event.getToken() != taskToken) {
			return;
		}
		// Removing the sticky event stops it being delivered again after recreation.
		eventManager.removeStickyEvent(event);
		dismissRunningProgressDialog();
		if (event.isError()) {
			// Falls back to the no-connection text when the error has no throwable or no message.
			String message = event.getThrowable() != null ? event.getThrowable().getMessage() : null;
			showErrorDialog(message != null ? message : getString(R.string.error_no_connection));
			return;
		}
		// Saved before the dialog, so the host already sees a signed-in user when it is notified
		// on dismissal.
		authManager.saveAuthInfo(AuthType.MAIL, event.getValue());
		analytics.track("registration", fromScreen);
		new AlertDialog.Builder(requireContext())
				.setTitle(R.string.confirm_email_after_signup)
				.setMessage(R.string.confirm_email_after_signup_explanation)
				.setPositiveButton(android.R.string.ok, null)
				.setOnDismissListener(dialog -> {
					if (callback != null) {
						callback.onSignUpComplete();
					}
				})
				.show();
	}

	@Override
	public void onDestroy() {
		eventManager.unregister(this);
		super.onDestroy();
	}

	@Override
	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}
}
