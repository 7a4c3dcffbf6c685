/*
 * Gives tournament tabs their category, tag and tournament ids by asking the host on every read,
 * so nothing is cached. getTournamentCallback checks the parent fragment first and the activity
 * second, so a parent that implements Callback wins over the activity. With no host, or before
 * attach, every id reads as 0.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.tournament;

import androidx.fragment.app.Fragment;

import ru.pelrorex.modules.match.legacy.ui.fragments.base.TabFragmentBase;

/**
 * Base of a tab of a tournament screen. The tournament (its sport, tag and id) comes from the
 * host: the parent fragment or, failing that, the activity, whichever implements
 * {@link Callback}.
 */
public abstract class TournamentFragmentBase extends TabFragmentBase {

	protected Callback getTournamentCallback() {
		Fragment parent = getParentFragment();
		if (parent instanceof Callback) {
			return (Callback) parent;
		}
		if (getActivity() instanceof Callback) {
			return (Callback) getActivity();
		}
		// Null before attach, after detach, or when neither the parent nor the activity implements
		// Callback.
		return null;
	}

	public long getCategoryId() {
		Callback callback = getTournamentCallback();
		// 0 stands in for every id when there is no host. Callers receive it without any error.
		return callback != null ? callback.getCategoryId() : 0;
	}

	public long getTagId() {
		Callback callback = getTournamentCallback();
		return callback != null ? callback.getTagId() : 0;
	}

	public long getTournamentId() {
		Callback callback = getTournamentCallback();
		return callback != null ? callback.getTournamentId() : 0;
	}

	/** The host of the tournament tabs. */
	public interface Callback {
		long getCategoryId();

		long getTagId();

		long getTournamentId();
	}
}
