/*
 * Builds its view from a fixed layout and fills it from preferences once the view exists. inject
 * casts the injector's component to CoreComponent and lets it set prefs. onViewCreated reads
 * prefs, so injection has to happen before the view is created.
 */
package ru.pelrorex.modules.core.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.utils.IntentUtils;
import ru.pelrorex.modules.utils.text.StringUtils;

/**
 * Says that this version may no longer be used and leads to the store page of the app. The title
 * and text are those the server sent with the version info, or the default ones.
 */
public class UpdateVersionFragment extends BaseFragment {

	@Inject AppPreferences prefs;

	public UpdateVersionFragment() {
		super(R.layout.fragment_update_version);
	}

	public static UpdateVersionFragment newInstance() {
		return new UpdateVersionFragment();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		TextView title = view.findViewById(R.id.update_title);
		TextView message = view.findViewById(R.id.update_message);
		String savedTitle = prefs.getTitleUpdate();
		String savedText = prefs.getTextUpdate();
		// A missing or empty saved value falls back to the built-in string; title and message fall
		// back independently of each other.
		title.setText(StringUtils.emptyOrNull(savedTitle) ? getString(R.string.update_required_title) : savedTitle);
		message.setText(StringUtils.emptyOrNull(savedText) ? getString(R.string.update_required_message) : savedText);
		// The store page is opened for this app's own package name, which is read when the button
		// is tapped.
		view.findViewById(R.id.update_button).setOnClickListener(v ->
				IntentUtils.openGooglePlay(requireContext(), requireContext().getPackageName()));
	}

	/**
	 * The cast throws if the injector's component is not a CoreComponent.
	 */
	@Override
	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}
}
