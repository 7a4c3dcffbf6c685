/*
 * Registers a Facebook callback in the constructor, and login then starts from a fragment or an
 * activity. The outcome goes to the callback: a token on success, a message on error, nothing on
 * cancel. The CallbackManager is the state everything shares; the host must feed it results
 * through onActivityResult, or no outcome ever arrives.
 */
package ru.pelrorex.modules.core.auth.social;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

import ru.pelrorex.modules.core.api.model.user.SocialAuthInfo;
import ru.pelrorex.modules.core.ui.activities.BaseActivity;

/**
 * Bridges the Facebook login flow to an FBSocialNetworkCallback; results only arrive once the host
 * forwards activity results through onActivityResult.
 */
public class FBSocialNetwork implements SocialNetwork {

    private static final List<String> PERMISSIONS = Arrays.asList("public_profile", "email");

    /**
     * One manager per instance; results reach the callback below only when passed through this
     * same object.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();
    /**
     * Checked for null in each callback, so passing null makes every login outcome go nowhere.
     */
    private FBSocialNetworkCallback callback;

    public FBSocialNetwork(FBSocialNetworkCallback callback) {
        this.callback = callback;
        // Registered once in the constructor, before any auth call, so the callback is in place
        // when results come back.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (FBSocialNetwork.this.callback != null) {
                    // Only the token string goes on; the rest of LoginResult, such as the granted
                    // permissions, is dropped.
                    FBSocialNetwork.this.callback.authByFb(result.getAccessToken().getToken());
                }
            }

            // A cancelled login reports nothing, so the caller gets neither a token nor an error.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                if (FBSocialNetwork.this.callback != null) {
                    // The SDK exception's message goes straight to the dialog and may be null.
                    FBSocialNetwork.this.callback.showErrorDialog(error.getMessage());
                }
            }
        });
    }

    @Override
    public void auth(Fragment fragment, SocialAuthInfo socialAuthInfo) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, PERMISSIONS);
    }

    @Override
    public void auth(BaseActivity activity, SocialAuthInfo socialAuthInfo) {
        LoginManager.getInstance().logInWithReadPermissions(activity, PERMISSIONS);
    }

    /** True when the result belonged to the Facebook login. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the Facebook SDK's current login state.
     */
    public void logout(Fragment fragment) {
        LoginManager.getInstance().logOut();
    }

    public interface FBSocialNetworkCallback extends SocialNetworkCallback {
        void authByFb(String accessToken);
    }
}
