/*
 * An empty-state panel with a message, an optional image and an optional action button. The image
 * and action start hidden and appear only after setImage or setAction. clearAction hides the
 * button again and drops the callback. Clicks on the action go to the current ACallback, which is
 * read at click time, so none is called when it is unset.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import ru.pelrorex.modules.core.databinding.ViewZeroDataBinding;
import ru.pelrorex.modules.utils.callbacks.ACallback;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class ZeroDataView extends FrameLayout {

	private ViewZeroDataBinding binding;
	private ACallback callback;

	public ZeroDataView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		binding = ViewZeroDataBinding.inflate(LayoutInflater.from(context), this, true);

		binding.action.setOnClickListener(v -> {
			if (callback != null) {
				callback.handle();
			}
		});

		ViewUtils.hide(binding.image);
		ViewUtils.hide(binding.action);
	}

	public void setMessage(int resId) {
		binding.message.setText(resId);
	}

	public void setMessage(String message) {
		binding.message.setText(message);
	}

	/**
	 * Each string is followed by a newline, so ids for "A" and "B" give "A\nB\n" and no ids give
	 * empty text. A single int argument resolves to the non-varargs overload above.
	 */
	public void setMessage(int... resIds) {
		StringBuilder sb = new StringBuilder();
		for (int res : resIds) {
			sb.append(getContext().getString(res));
			sb.append("\n");
		}
		binding.message.setText(sb.toString());
	}

	public void setAction(int resId) {
		binding.action.setText(resId);
		ViewUtils.show(binding.action);
	}

	public void setAction(String action) {
		binding.action.setText(action);
		ViewUtils.show(binding.action);
	}

	/**
	 * The callback is dropped as well, so a later setAction needs a new setCallback before clicks
	 * do anything.
	 */
	public void clearAction() {
		binding.action.setText(null);
		callback = null;
		ViewUtils.hide(binding.action);
	}

	/**
	 * The resource id must refer to a drawable, and showing the image is part of setting it.
	 */
	public void setImage(int resId) {
		Drawable d = ContextCompat.getDrawable(getContext(), resId);
		binding.image.setImageDrawable(d);
		ViewUtils.show(binding.image);
	}

	public void setCallback(ACallback callback) {
		this.callback = callback;
	}

	public void setTextColor(int color) {
		binding.message.setTextColor(color);
	}
}
