/*
 * Registers each instance with the inherited eventManager right after the base onCreate and
 * unregisters it just before the base onDestroy. Subclasses therefore only declare their event
 * handlers and never register themselves.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ru.pelrorex.modules.core.ui.fragments.BaseFragment;

/**
 * Base of the legacy fragments that receive task results as events: the fragment is registered
 * with the event manager from onCreate to onDestroy, so results that arrive while the view is gone
 * are still delivered.
 */
@Deprecated
public abstract class EventSupportFragment extends BaseFragment {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		eventManager.register(this);
	}

	@Override
	public void onDestroy() {
		eventManager.unregister(this);
		super.onDestroy();
	}
}
