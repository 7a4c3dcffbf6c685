/*
 * Shows two spinners side by side from one inflated layout, each with its own adapter and
 * listener; the right spinner can be hidden. The set…SpinnerItems methods fill an adapter and pick
 * a selection. The adapter's selected field holds the position the view already knows, and the
 * listener reports to the matching callback only positions that differ from it.
 */
package ru.pelrorex.modules.match.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.HeaderSpinnerItem;

/**
 * Two spinners in a screen header (e.g. season and tournament). Selecting an item the user has
 * not chosen before reports it; setting items selects the item with the given id (or the first).
 */
public class HeaderSpinnersView extends FrameLayout {

	private final Spinner leftSpinner;
	private final Spinner rightSpinner;
	/**
	 * Each adapter belongs to one spinner and also holds that spinner's last known position and
	 * the minimum width of its dropdown rows.
	 */
	private final SpinnerAdapter leftAdapter;
	private final SpinnerAdapter rightAdapter;
	private OnItemSelected onLeftSpinnerItemSelected;
	private OnItemSelected onRightSpinnerItemSelected;

	public HeaderSpinnersView(Context context) {
		this(context, null);
	}

	public HeaderSpinnersView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_header_spinners, this, true);
		leftSpinner = findViewById(R.id.spinner0);
		rightSpinner = findViewById(R.id.spinner1);
		leftAdapter = new SpinnerAdapter(context);
		rightAdapter = new SpinnerAdapter(context);
		leftSpinner.setAdapter(leftAdapter);
		rightSpinner.setAdapter(rightAdapter);
		// The boolean tells the shared Listener class whether to call the left or the right
		// callback.
		leftSpinner.setOnItemSelectedListener(new Listener(leftAdapter, true));
		rightSpinner.setOnItemSelectedListener(new Listener(rightAdapter, false));
	}

	public void setTopAndBottomPadding(@DimenRes int paddingRes) {
		int padding = getResources().getDimensionPixelSize(paddingRes);
		setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
	}

	public void setMinWidthOfLeftDroppedDownItems(@DimenRes int widthRes) {
		leftAdapter.minWidth = getResources().getDimensionPixelSize(widthRes);
	}

	public void setMinWidthOfRightDroppedDownItems(@DimenRes int widthRes) {
		rightAdapter.minWidth = getResources().getDimensionPixelSize(widthRes);
	}

	public void setLeftSpinnerItems(List<HeaderSpinnerItem> items, long selectedId) {
		setItems(leftSpinner, leftAdapter, items, selectedId);
	}

	public void setRightSpinnerItems(List<HeaderSpinnerItem> items, long selectedId) {
		// Makes the right spinner visible again whenever it gets items, undoing
		// hideRightSpinner().
		rightSpinner.setVisibility(VISIBLE);
		setItems(rightSpinner, rightAdapter, items, selectedId);
	}

	public void setOnLeftSpinnerItemSelected(OnItemSelected listener) {
		this.onLeftSpinnerItemSelected = listener;
	}

	public void setOnRightSpinnerItemSelected(OnItemSelected listener) {
		this.onRightSpinnerItemSelected = listener;
	}

	public void hideRightSpinner() {
		rightSpinner.setVisibility(GONE);
	}

	/**
	 * Picks the first position whose item id equals selectedId, or 0 if none does. For example,
	 * ids 5, 7, 9 with selectedId 7 give position 1, and selectedId 8 gives 0.
	 */
	private static void setItems(Spinner spinner, SpinnerAdapter adapter, List<HeaderSpinnerItem> items, long selectedId) {
		adapter.setItems(items);
		int selection = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i).getId() == selectedId) {
				selection = i;
				break;
			}
		}
		// selected is stored before setSelection. When the spinner later reports this position,
		// the listener's guard drops it, so no callback fires for a choice made in code.
		// setSelection is called without animation.
		adapter.selected = selection;
		spinner.setSelection(selection, false);
	}

	private class Listener implements AdapterView.OnItemSelectedListener {
		private final SpinnerAdapter adapter;
		private final boolean left;

		Listener(SpinnerAdapter adapter, boolean left) {
			this.adapter = adapter;
			this.left = left;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Selections made by setItems (or the first layout) are not the user's.
			if (position == adapter.selected) return;
			// The new position is recorded first, so a repeated report of the same position is
			// ignored.
			adapter.selected = position;
			// The callback is looked up at selection time, so a listener set after construction
			// still gets reports. With no listener set, the choice is only recorded.
			OnItemSelected listener = left ? onLeftSpinnerItemSelected : onRightSpinnerItemSelected;
			if (listener != null) {
				listener.onSelected(adapter.getItem(position));
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	private static class SpinnerAdapter extends ArrayAdapter<HeaderSpinnerItem> {
		int minWidth;
		/**
		 * -1 matches no position, so until setItems has run, any reported position passes the
		 * listener's guard.
		 */
		int selected = -1;

		SpinnerAdapter(Context context) {
			super(context, android.R.layout.simple_spinner_item, new ArrayList<>());
		}

		/**
		 * Replaces all items; a null list leaves the adapter empty.
		 */
		void setItems(List<HeaderSpinnerItem> items) {
			clear();
			if (items != null) {
				addAll(items);
			}
			notifyDataSetChanged();
		}

		@Override
		public View getView(int position, View convertView, @NonNull ViewGroup parent) {
			View view = super.getView(position, convertView, parent);
			((TextView) view).setText(getItem(position).getName());
			return view;
		}

		@Override
		public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
			// Reuses the recycled dropdown row when one is given; otherwise it inflates
			// item_header_spinner_dropdown without attaching it to the parent.
			View view = convertView != null ? convertView
					: LayoutInflater.from(getContext()).inflate(R.layout.item_header_spinner_dropdown, parent, false);
			TextView text = view.findViewById(R.id.text);
			text.setText(getItem(position).getName());
			// minWidth stays 0 until one of the setMinWidth… methods runs, so rows keep their
			// natural width until then.
			view.setMinimumWidth(minWidth);
			return view;
		}
	}

	public interface OnItemSelected {
		void onSelected(HeaderSpinnerItem item);
	}
}
