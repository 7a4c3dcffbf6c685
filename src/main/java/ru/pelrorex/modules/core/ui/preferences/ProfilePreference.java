/*
 * Preference row that shows either the signed-in user's avatar and name or a login prompt.
 * setAuthData copies the values it needs out of AuthManager into fields. onBindViewHolder creates
 * the view binding and calls refresh, which picks showProfile or showLogin from the stored flag.
 * Both show methods dereference binding, so they must not run before the first bind. After new
 * auth data arrives, a bound row is updated only by calling refresh.
 */
package ru.pelrorex.modules.core.ui.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.databinding.ViewPreferenceProfileBinding;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class ProfilePreference extends Preference {

    private boolean userAuthorized;
    private String avatarUrl;
    private String userName;
    private ViewPreferenceProfileBinding binding;

    public ProfilePreference(Context context) {
        super(context);
    }

    public ProfilePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfilePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        binding = ViewPreferenceProfileBinding.bind(holder.itemView);
        refresh();
    }

    public void setAuthData(AuthManager authManager) {
        // When the user is not authorized, avatarUrl and userName keep whatever earlier values
        // they had; refresh ignores them because it goes to showLogin.
        userAuthorized = authManager.isUserAuthorized();
        if (userAuthorized) {
            final String name = authManager.getName();
            avatarUrl = authManager.getAvatar();
            // Uses the name if it is non-empty, otherwise the login; for example, name "" and
            // login "jdoe" display "jdoe".
            userName = StringUtils.notEmpty(authManager.getName()) ? name : authManager.getLogin();
        }
    }

    public void refresh() {
        if (userAuthorized) showProfile();
        else showLogin();
    }

    public void showProfile() {
        // showProfile and showLogin pass the avatar and the login icon to showHide in opposite
        // orders.
        ViewUtils.showHide(binding.userAvatar, binding.loginIcon);
        binding.text.setText(userName);
        // Loads the avatar center-cropped, with the default avatar drawable as the placeholder.
        DrawableRequestBuilder<String> builder = Glide.with(getContext()).load(avatarUrl);
        builder.centerCrop();
        builder.placeholder(R.drawable.ic_avatar_default);
        builder.into(binding.userAvatar);
    }

    public void showLogin() {
        ViewUtils.showHide(binding.loginIcon, binding.userAvatar);
        binding.text.setText(R.string.prefs_login_or_signin);
    }
}
