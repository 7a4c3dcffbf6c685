/*
 * Shows which account is signed in and offers logout. When the stored user info looks incomplete,
 * onCreate subscribes to the event bus and runs a UserInfoTask. The sticky UserInfoEvent it
 * produces is matched by task token, stored in authManager and then displayed. Logout first asks
 * whether to delete favorites when any exist, excluding matches. Either answer ends in logout,
 * which records analytics, signs out, updates push settings and notifies ProfileActivity's logout
 * callback.
 */
package ru.pelrorex.modules.core.ui.fragments.auth;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.analytics.Events;
import ru.pelrorex.modules.core.analytics.UserProperties;
import ru.pelrorex.modules.core.api.params.AuthType;
import ru.pelrorex.modules.core.auth.UserInfo;
import ru.pelrorex.modules.core.databinding.FragmentProfileBinding;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.favorites.FavoritesChangeEvent;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.favorites.FavoritesSyncManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.auth.UserInfoTask;
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity;
import ru.pelrorex.modules.core.ui.dialogs.AlertDialogFragment;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class ProfileFragment extends BaseFragment {
    private Callback callback;

    private FragmentProfileBinding binding;

    @Inject
    PushManager pushManager;

    @Inject
    FavoritesManager favoritesManager;

    @Inject
    FavoritesSyncManager favoritesSyncManager;

    @Inject
    Provider<UserInfoTask> userInfoTasks;

    private boolean userInfoIsLost;

    /**
     * Token returned by executor.execute, compared in onEvent so that results of other
     * UserInfoTask runs are ignored.
     */
    private int taskToken;

    public interface Callback {
        void onLogout();
    }

    public ProfileFragment() {
        super(R.layout.fragment_profile);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        // Info counts as lost when the user is authorized but the stored id is negative, or when
        // the avatar is null or empty. The avatar check applies even when the user is not
        // authorized.
        userInfoIsLost = authManager.isUserAuthorized() && authManager.getId() < 0;
        userInfoIsLost = userInfoIsLost || StringUtils.emptyOrNull(authManager.getAvatar());

        if (userInfoIsLost) {
            // Registration happens before the task starts, and the sticky event in onEvent is
            // delivered even if it was posted earlier.
            eventManager.register(this);
            taskToken = executor.execute(userInfoTasks.get());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = FragmentProfileBinding.bind(view);

        // While the fetch is pending, the view starts in its loading arrangement; showUserInfo
        // switches it once info is available.
        if (userInfoIsLost) {
            ViewUtils.showHide(binding.progress, binding.youAuthorizedAs, binding.logoutBtn);
        } else {
            showUserInfo();
        }

        // Re-attaches both callbacks to a clear-favorites dialog that is still added under the
        // same tag, so its buttons act on this fragment after the view is recreated.
        checkAndRestoreDialogOnLogoutCallbacks();

        binding.logoutBtn.setOnClickListener(v -> {
            // With no favorites, apart from matches, logout runs at once. Otherwise the "delete"
            // button clears favorites and then logs out, while cancelling logs out and keeps them.
            if (favoritesManager.getFavoritesCountExcludeMatches() == 0) {
                logout();
            } else {
                final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(R.string.remove_favorites_on_logout, R.string.remove_favorites_on_logout_explanation);
                dialogFragment.setPositiveButtonRes(R.string.dialog_delete);
                dialogFragment.setNegativeButtonRes(R.string.dialog_not_to_delete);
                dialogFragment.setOnCancelCallback(this::logout);
                dialogFragment.setCanBeCanceled(true);
                dialogFragment.setOnOkCallback(this::onClearFavoritesCalled);
                dialogFragment.show(getFragmentManager(), "clear_favorites_on_logout");
            }
        });
    }

    private void checkAndRestoreDialogOnLogoutCallbacks() {
        AlertDialogFragment dialogFragment = (AlertDialogFragment) getFragmentManager().findFragmentByTag("clear_favorites_on_logout");
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.setOnCancelCallback(this::logout);
            dialogFragment.setOnOkCallback(this::onClearFavoritesCalled);
        }
    }

    /**
     * Order: clear the favorite tags, publish an empty change event to subscribers, drop pending
     * sync operations, then log out.
     */
    private void onClearFavoritesCalled() {
        favoritesManager.silentlyClearFavoriteTags();
        favoritesManager.getFavouritesChangeSubject().onNext(FavoritesChangeEvent.empty());
        favoritesSyncManager.clearOperations();
        logout();
    }

    /**
     * Does nothing while detached, because callback is null then. The logout event reads the user
     * id before logOutSync runs, so it still records the departing user.
     */
    private void logout() {
        if (callback != null) {
            analytics.trackProperty(UserProperties.AUTH_BY, Long.valueOf(0L));
            analytics.track(
                    Events.LOGOUT,
                    Long.valueOf(authManager.getId()),
                    "settings/profile"
            );

            authManager.logOutSync(true);
            pushManager.updatePushSettings(true);
            callback.onLogout();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoTask.UserInfoEvent event) {
        eventManager.removeStickyEvent(event);
        // An error shows the connection message regardless of token. Results with another token,
        // or with unauthorized info, are ignored.
        if (event.isError()) {
            showErrorDialog(R.string.error_no_connection);
        } else if (taskToken == event.getToken()) {
            UserInfo userInfo = event.getValue();

            if (userInfo.isAuthorized()) {
                authManager.setUserInfo(userInfo);
                userInfoIsLost = false;
                // Without a view the info is only stored; because userInfoIsLost is now false, the
                // next onViewCreated shows it.
                if (binding != null) {
                    showUserInfo();
                }
            }
        }
    }

    /**
     * An unknown auth type code leaves the text empty. MAIL shows the login, and other types show
     * the social network's display name.
     */
    private void showUserInfo() {
        String text = "";

        AuthType authType = AuthType.findByCode(authManager.getAuthTypeCode());

        if (authType != null) {
            if (authType == AuthType.MAIL) {
                text = getString(R.string.you_authorized_as, authManager.getLogin());
            } else {
                text = getString(R.string.you_authorized_through_social_network, authType.displayName);
            }
        }

        binding.youAuthorizedAs.setText(text);

        ViewUtils.hideShow(binding.progress, binding.youAuthorizedAs, binding.logoutBtn);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ProfileActivity, or this cast fails; the callback comes from its
        // logoutCallback field.
        callback = ((ProfileActivity) getActivity()).logoutCallback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed so that onEvent can tell no view is present.
        binding = null;
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Override
    protected void inject(Injector injector) {
        ((CoreComponent) injector.component()).inject(this);
    }

    @Override
    public void onDestroy() {
        eventManager.unregister(this);
        super.onDestroy();
    }
}
