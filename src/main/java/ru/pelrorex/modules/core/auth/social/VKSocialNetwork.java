/*
 * Starts VK SDK login from a fragment's activity or an activity, always asking for the same five
 * scopes. The SDK's result reaches vkCallback only when the host forwards it through
 * onActivityResult. vkCallback then hands a valid token to authByVk and turns an invalid token or
 * a failure into an error dialog.
 */
package ru.pelrorex.modules.core.auth.social;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ru.pelrorex.modules.core.api.model.user.SocialAuthInfo;
import ru.pelrorex.modules.core.ui.activities.BaseActivity;

public class VKSocialNetwork implements SocialNetwork {

	/**
	 * Every branch checks callback for null first, so a login result that arrives without a
	 * callback is dropped.
	 */
	private final VKAuthCallback vkCallback = new VKAuthCallback() {
		@Override
		public void onLogin(VKAccessToken vkAccessToken) {
			if (callback != null) {
				if (vkAccessToken.isValid())
					callback.authByVk(vkAccessToken);
				else
					callback.showErrorDialog("VKAccessToken is invalid");
			}
		}

		@Override
		public void onLoginFailed(int errorCode) {
			// Error code 1 is passed over silently. Any other code shows a dialog with the number
			// formatted in the US locale.
			if (errorCode != 1)
				if (callback != null)
					callback.showErrorDialog(String.format(Locale.US, "Unknown error: %d", errorCode));
		}
	};

	private VKSocialNetworkCallback callback;

	@SuppressWarnings("WeakerAccess")
	public VKSocialNetwork(VKSocialNetworkCallback callback) {
		this.callback = callback;
	}

	@Override
	public void auth(Fragment fragment, SocialAuthInfo socialAuthInfo) {
		// requireActivity throws if the fragment is not attached to an activity.
		VK.login(fragment.requireActivity(), getVkScopes(socialAuthInfo));
	}

	@Override
	public void auth(BaseActivity activity, SocialAuthInfo socialAuthInfo) {
		VK.login(activity, getVkScopes(socialAuthInfo));
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// The host must forward its activity results here, or vkCallback never fires. The returned
		// flag comes straight from VK.onActivityResult.
		return VK.onActivityResult(requestCode, resultCode, data, vkCallback);
	}

	public void logout(Fragment fragment) {
		VK.logout();
	}

	private List<VKScope> getVkScopes(SocialAuthInfo socialAuthInfo) {
		return Arrays.asList(
			VKScope.WALL,
			VKScope.NOTES,
			VKScope.FRIENDS,
			VKScope.PHOTOS,
			VKScope.OFFLINE
		);
	}

	public interface VKSocialNetworkCallback extends SocialNetworkCallback {
		void authByVk(VKAccessToken accessToken);
	}
}
