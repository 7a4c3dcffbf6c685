/*
 * A drawer header view with a login button and a search button. Their visibility follows a header
 * config, and their clicks go to callbacks set from outside. initWithConfig must be called before
 * update, since update reads the stored config. A click with no callback set does nothing.
 */
package ru.pelrorex.modules.core.ui.sidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ru.pelrorex.modules.core.config.sidebar.SidebarHeaderConfig;
import ru.pelrorex.modules.core.databinding.ViewSidebarHeaderBinding;
import ru.pelrorex.modules.utils.func.Callback;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class SidebarHeader extends FrameLayout {
	private SidebarHeaderConfig headerConfig;

	private ViewSidebarHeaderBinding binding;

	private Callback onLoginCallback;
	private Callback onSearchCallback;

	public SidebarHeader(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		// Inflates the layout and attaches it straight into this frame.
		binding = ViewSidebarHeaderBinding.inflate(LayoutInflater.from(context), this, true);

		binding.sidebarLoginBtn.setOnClickListener(v -> {
			if (onLoginCallback != null) {
				onLoginCallback.handle();
			}
		});
		binding.sidebarSearchBtn.setOnClickListener(v -> {
			if (onSearchCallback != null) {
				onSearchCallback.handle();
			}
		});
	}

	/**
	 * When the config shows auth, the login button is hidden for a logged-in user and shown
	 * otherwise. When the config hides auth, the state is ignored and the button stays hidden.
	 */
	public void update(boolean authState) {
		if (headerConfig.isShowAuth()) {
			if (authState) {
				ViewUtils.hide(binding.sidebarLoginBtn);
			} else {
				ViewUtils.show(binding.sidebarLoginBtn);
			}
		}
	}

	/**
	 * The login button is shown whenever auth is enabled, until update adjusts it to the current
	 * login state.
	 */
	public void initWithConfig(SidebarHeaderConfig headerConfig) {
		this.headerConfig = headerConfig;

		if (headerConfig.isShowAuth()) {
			ViewUtils.show(binding.sidebarLoginBtn);
		} else {
			ViewUtils.hide(binding.sidebarLoginBtn);
		}
		if (headerConfig.isShowSearch()) {
			ViewUtils.show(binding.sidebarSearchBtn);
		} else {
			ViewUtils.hide(binding.sidebarSearchBtn);
		}
	}

	public void setOnLoginCallback(Callback onLoginCallback) {
		this.onLoginCallback = onLoginCallback;
	}

	public void setOnSearchCallback(Callback onSearchCallback) {
		this.onSearchCallback = onSearchCallback;
	}
}
