/*
 * Wraps an inflated text field and a send button. A text watcher re-checks whether the button
 * should be enabled after every edit, and the click handler trims the text and passes it to the
 * Callback if one is set. The whole view is hidden when the user is not authorized.
 */
package ru.pelrorex.modules.match.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.utils.text.StringUtils;

/**
 * The input line under the match chat. It is shown only to an authorized user; the send button is
 * enabled only while the trimmed text is not empty.
 */
public class SendMessageView extends FrameLayout {

	private EditText input;
	private View send;
	private Callback callback;

	public SendMessageView(Context context) {
		this(context, null);
	}

	public SendMessageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SendMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater.from(context).inflate(R.layout.view_send_message, this, true);
		input = findViewById(R.id.chat_message_input);
		send = findViewById(R.id.chat_message_send);

		// The trimmed text is checked again at click time, so whitespace-only input is never sent,
		// whatever the button's state.
		send.setOnClickListener(view -> {
			String message = input.getText().toString().trim();
			if (callback != null && !message.isEmpty()) {
				callback.onSendButtonClicked(message);
			}
		});
		input.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				updateSendButton();
			}
		});
		// Sets the button state for the freshly inflated, empty input before any edit fires the
		// watcher.
		updateSendButton();
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void setUserAuthorized(boolean authorized) {
		setVisibility(authorized ? VISIBLE : GONE);
	}

	/** Puts the text into the input (e.g. "Author: " to reply) with the cursor at its end. */
	public void setText(String text) {
		input.setText(text);
		// With null text there is no cursor to place, but focus is still requested.
		if (text != null) {
			input.setSelection(text.length());
		}
		input.requestFocus();
	}

	public void clearMessage() {
		// Setting empty text fires the watcher, which disables and dims the send button.
		input.setText("");
	}

	private void updateSendButton() {
		boolean enabled = StringUtils.trimmedLength(input.getText()) > 0;
		send.setEnabled(enabled);
		// A disabled button is drawn at half opacity.
		send.setAlpha(enabled ? 1f : .5f);
	}

	public interface Callback {
		void onSendButtonClicked(String message);
	}
}
