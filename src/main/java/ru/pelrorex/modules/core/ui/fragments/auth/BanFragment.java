/*
 * Injects itself from the core component in onAttach and inflates a view binding in onCreateView.
 * onViewCreated turns the arguments into a title and a text: the type argument picks either the
 * ban_forever strings or the _72 strings, and a non-empty reason is appended. The button sends an
 * app link for the main screen through the injected handler. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.pelrorex.modules.core.ui.fragments.auth;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.applinks.AppLink;
import ru.pelrorex.modules.core.applinks.AppLinkHost;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.auth.LoginError;
import ru.pelrorex.modules.core.databinding.FragmentBanBinding;
import ru.pelrorex.modules.core.di.InjectorProvider;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.util.BanManager;
import ru.pelrorex.modules.utils.text.StringUtils;

/**
 * The screen of a blocked or banned user (its arguments are those of BanManager's app link): what
 * was restricted and why, and a button back to the main screen.
 */
public class BanFragment extends BaseFragment {

    @Inject
    IAppLinkHandler appLinkHandler;

    private FragmentBanBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        // The application object must implement InjectorProvider and return a CoreComponent;
        // otherwise one of the casts throws.
        CoreComponent component = (CoreComponent) ((InjectorProvider) context.getApplicationContext()).getInjector().component();
        component.inject(this);
        // Injection runs before super.onAttach, so the handler is already set during the base
        // class's attach work.
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBanBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments are read as an empty bundle, which gives the _72 texts and no reason.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // The comparison starts from the code side, so a null type does not throw; any other or
        // missing type counts as not banned.
        boolean banned = LoginError.ErrorCode.USER_BANNED.getCode().equalsIgnoreCase(args.getString(BanManager.EXTRA_TYPE));
        binding.title.setText(banned ? R.string.ban_forever_title : R.string.ban_title_72);
        String reason = args.getString(BanManager.EXTRA_REASON);
        String text = getString(banned ? R.string.ban_forever_text : R.string.ban_text_72);
        if (StringUtils.notEmpty(reason)) {
            // Example: a reason "spam" adds two line breaks, the ban_reason string, ": " and
            // "spam".
            text = text + "\n\n" + getString(R.string.ban_reason) + ": " + reason;
        }
        binding.text.setText(text);
        binding.goToMainButton.setOnClickListener(v ->
                appLinkHandler.handleAppLink(new AppLink(AppLinkHost.MAIN_ACTIVITY, 0L)));
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null;
        super.onDestroyView();
    }
}
