/*
 * Implementations receive the same SocialAuthInfo whichever host starts the sign-in. The two auth
 * overloads differ only in that host: a Fragment or a BaseActivity.
 */
package ru.pelrorex.modules.core.auth.social;

import androidx.fragment.app.Fragment;

import ru.pelrorex.modules.core.api.model.user.SocialAuthInfo;
import ru.pelrorex.modules.core.ui.activities.BaseActivity;

/**
 * A social network the user can sign in with; the sign-in is started from a fragment or an
 * activity, whose activity results are then passed on to the network.
 */
public interface SocialNetwork {

    void auth(Fragment fragment, SocialAuthInfo socialAuthInfo);

    void auth(BaseActivity activity, SocialAuthInfo socialAuthInfo);
}
