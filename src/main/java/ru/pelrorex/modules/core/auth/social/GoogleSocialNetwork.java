/*
 * Starts Google sign-in with a fixed request code. When the host forwards onActivityResult, it
 * reads the account from the result intent and hands its server auth code to the callback, or
 * reports failure. Options are rebuilt for every client and ask for e-mail plus a server auth code
 * for the client id in ApplicationConfig. Only config and callback are kept between calls, so the
 * request code is the sole link between starting and finishing.
 */
package ru.pelrorex.modules.core.auth.social;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

import ru.pelrorex.modules.core.api.model.user.SocialAuthInfo;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.ui.activities.BaseActivity;

/**
 * Signs in with Google for a one-time server code, which the callback trades for the app's own
 * session; results only arrive once the host forwards activity results through onActivityResult.
 */
public class GoogleSocialNetwork implements SocialNetwork {

    /**
     * Marks results as belonging to this sign-in; results with any other code are left to other
     * handlers.
     */
    private static final int REQUEST_CODE_SIGN_IN = 9001;

    private final ApplicationConfig config;
    private final GoogleSocialNetworkCallback callback;

    public GoogleSocialNetwork(ApplicationConfig config, GoogleSocialNetworkCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void auth(Fragment fragment, SocialAuthInfo socialAuthInfo) {
        // requireContext throws IllegalStateException when the fragment is detached, and the
        // result returns through this fragment's onActivityResult.
        fragment.startActivityForResult(getClient(fragment.requireContext()).getSignInIntent(), REQUEST_CODE_SIGN_IN);
    }

    @Override
    public void auth(BaseActivity activity, SocialAuthInfo socialAuthInfo) {
        // Here the result returns through the activity's onActivityResult, which must forward it.
        activity.startActivityForResult(getClient(activity).getSignInIntent(), REQUEST_CODE_SIGN_IN);
    }

    /**
     * True when the result belonged to the Google sign-in; the account's server code goes to the
     * callback, a result without one is reported as an error.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SIGN_IN) {
            return false;
        }
        // A cancelled or failed sign-in gives an unsuccessful task and takes the error branch
        // below.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful() && task.getResult() != null) {
            // The server auth code is passed on without a null check.
            callback.authByGoogle(task.getResult().getServerAuthCode());
        } else {
            callback.errorAuthByGoogle();
        }
        // Returns true for every result with this request code, success or not, so the host treats
        // it as handled.
        return true;
    }

    public void logout(Fragment fragment) {
        // A detached fragment has no context, so sign-out is skipped and the Google session stays
        // as it was.
        if (fragment != null && fragment.getContext() != null) {
            getClient(fragment.getContext()).signOut();
        }
    }

    private GoogleSignInClient getClient(Context context) {
        // Built anew on each call; the server auth code is requested for the client id that config
        // returns.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(config.getGoogleSignInClientServerIdForSports())
                .requestEmail()
                .build();
        // A new client each time, so nothing from an earlier sign-in is held here.
        return GoogleSignIn.getClient(context, options);
    }

    public interface GoogleSocialNetworkCallback extends SocialNetworkCallback {
        void authByGoogle(String authCode);

        void errorAuthByGoogle();
    }
}
