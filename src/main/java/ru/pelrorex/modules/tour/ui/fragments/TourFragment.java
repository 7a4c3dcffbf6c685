/*
 * Base class for tour pages: it inflates a shared frame with a title, a subtitle and a container,
 * then asks the subclass for its content and places it inside. Attaching to an activity links the
 * page to the activity's back-press delegation and next-button handler when the activity offers
 * them, and detaching undoes both. Subclasses are called in the order inflateView, then
 * viewCreated, and answer back presses through onBackClick, while the selected flag is set from
 * outside.
 */
package ru.pelrorex.modules.tour.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.tour.databinding.FragmentTourItemBinding;
import ru.pelrorex.modules.tour.ui.util.CanDelegateBack;
import ru.pelrorex.modules.tour.ui.util.NextButtonHandler;

public abstract class TourFragment extends BaseFragment {

	private boolean selected;
	protected NextButtonHandler nextButtonHandler;
	private CanDelegateBack.BackClickHandler backClickHandler;

	private FragmentTourItemBinding binding;

	protected TourFragment() {
		selected = false;
		// Created once so that onAttach and onDetach pass the same object; evaluating the method
		// reference again could yield a different instance that removal would not match.
		backClickHandler = this::onBackClick;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentTourItemBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Content goes into the frame's container before viewCreated runs, so subclass code there
		// can call setTitle and setSubtitle and use its own binding.
		View content = inflateView(LayoutInflater.from(getContext()), binding.container, savedInstanceState);
		if (content != null) {
			binding.container.addView(content);
		}

		viewCreated(view, savedInstanceState);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		FragmentActivity activity = getActivity();
		if (activity == null) {
			return;
		}

		// Both interfaces are optional; without NextButtonHandler the field stays null.
		if (activity instanceof CanDelegateBack) {
			((CanDelegateBack) getActivity()).addBackHandler(backClickHandler);
		}

		if (activity instanceof NextButtonHandler) {
			this.nextButtonHandler = ((NextButtonHandler) activity);
		}
	}

	@Override
	public void onDetach() {
		// Removes the handler instance stored in the constructor and clears the next-button
		// reference so the detached page no longer points to the activity.
		if (getActivity() != null && getActivity() instanceof CanDelegateBack) {
			((CanDelegateBack) getActivity()).removeBackClickHandler(backClickHandler);
		}
		nextButtonHandler = null;
		super.onDetach();
	}

	/** Creates a subclass view to include in a page. */
	public abstract View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/** Notified when a subclass view has been created and base view has been already initialized. */
	protected abstract void viewCreated(View view, Bundle savedInstanceState);

	/**
	 * Notified whenever back button pressed.
	 * If subclass handle back button, it must return {@code true}.
	 * If subclass don't handle back button, it must return {@code false}.
	 */
	protected abstract boolean onBackClick();

	@Override
	protected void setTitle(@StringRes int textRes) {
		// Needs the frame binding from onCreateView, so the title and subtitle setters work only
		// after the view exists.
		binding.title.setText(textRes);
	}

	@Override
	protected void setTitle(String text) {
		binding.title.setText(text);
	}

	public void setSubtitle(@StringRes int textRes) {
		binding.subtitle.setText(textRes);
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
