/*
 * Base for section fragments: setParams stores a category id and a section flag in the arguments,
 * onCreate reads the id into categoryId, and subclasses build the view through onInflateView. On
 * each resume the toolbar title is hidden for sections and shown otherwise. Attaching to anything
 * other than a ToolbarActivity throws in onAttach.
 */
package ru.pelrorex.modules.core.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;

public abstract class SectionFragment extends BaseFragment implements CanBeSection {

	/**
	 * Writes the "category_id" and "section" keys that onCreate and isSection read back, setting a
	 * new Bundle as the fragment's arguments.
	 */
	protected static void setParams(SectionFragment fragment, long categoryId, boolean isSection) {
		Bundle args = new Bundle();
		args.putLong("category_id", categoryId);
		args.putBoolean("section", isSection);
		fragment.setArguments(args);
	}

	/**
	 * Set in onCreate: -1 when the arguments lack "category_id", and left at 0 when there are no
	 * arguments at all.
	 */
	protected long categoryId;

	/**
	 * Создаёт вьюшку фрагмента.
	 *
	 * @param inflater           инфлейтер
	 * @param container          контейнер
	 * @param savedInstanceState состояние
	 * @return вьюшка
	 */
	protected abstract View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			categoryId = args.getLong("category_id", -1);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return onInflateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// фрагмент должен приаттачиваться только к ToolbarActivity или его наследнику!
		if (!(getActivity() instanceof ToolbarActivity)) {
			throw new IllegalStateException(
					"CategoriesFragment should be attached only to ToolbarActivity or its children."
			);
		}
	}

	@Override
	public void onResume() {
		// Runs before super.onResume; a fragment with no arguments is not a section, so its title
		// is shown.
		displayTitle(!isSection());
		super.onResume();
	}

	private void displayTitle(boolean display) {
		if (getToolbarActivity().getSupportActionBar() != null) {
			getToolbarActivity().getSupportActionBar().setDisplayShowTitleEnabled(display);
		}
	}

	@Override
	public boolean isSection() {
		// Missing arguments give false, but arguments without a "section" key give true.
		return getArguments() != null && getArguments().getBoolean("section", true);
	}

	// ====================================================================================================
	// IOC
	//

	@Override
	protected void inject(Injector injector) {
		((CoreComponent) injector.component()).inject(this);
	}
}
