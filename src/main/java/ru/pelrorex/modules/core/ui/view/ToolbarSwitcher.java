/*
 * A toolbar title that opens a popup list of SwitcherItems and reports the chosen position. It is
 * configured with the with* and showTitle methods, and then create() must be called. create()
 * checks the items, sets the title, and builds the SwitcherAdapter and the PopupMenu, and open and
 * dismiss need that menu. selectedPosition is shared between create, the click handler and the
 * title.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.databinding.ViewCategoriesSwitcherBinding;
import ru.pelrorex.modules.core.ui.adapters.list.SwitcherAdapter;
import ru.pelrorex.modules.core.ui.items.SwitcherItem;
import ru.pelrorex.modules.utils.callbacks.TCallback;

import timber.log.Timber;

public class ToolbarSwitcher extends LinearLayout {

	private ViewCategoriesSwitcherBinding binding;
	private PopupMenu menu;
	private List<? extends SwitcherItem> items;
	private int selectedPosition;
	private TCallback<Integer> onItemSelected;

	public ToolbarSwitcher(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		binding = ViewCategoriesSwitcherBinding.inflate(LayoutInflater.from(context), this, true);
	}

	public ToolbarSwitcher withTitle(String title) {
		binding.smallTitle.setText(title);
		return this;
	}

	public ToolbarSwitcher withTitle(int res) {
		binding.smallTitle.setText(res);
		return this;
	}

	public ToolbarSwitcher withItems(List<? extends SwitcherItem> items) {
		this.items = items;
		return this;
	}

	public ToolbarSwitcher withSelected(int position) {
		selectedPosition = position;
		return this;
	}

	public ToolbarSwitcher withCallback(TCallback<Integer> callback) {
		onItemSelected = callback;
		return this;
	}

	/**
	 * Показывает или скрывает заголовок свитчера.
	 *
	 * @param show показать или скрыть
	 * @return билдер
	 */
	public ToolbarSwitcher showTitle(boolean show) {
		binding.smallTitle.setVisibility(show ? VISIBLE : GONE);
		return this;
	}

	@SuppressWarnings("unchecked")
	public ToolbarSwitcher create() {
		// Items are required. The list must also be non-empty, because position 0 is read below
		// even after the reset.
		if (items == null) {
			throw new IllegalStateException("Categories in CategorySwitcher are null.");
		}

		// With 5 items and position 7, 7 > 4, so the position resets to 0 and an error is logged.
		if (selectedPosition > items.size() - 1) {
			selectedPosition = 0;
			Timber.e("Selected category position is out of bounds, set to 0.");
		}

		setTitle(items.get(selectedPosition));

		final SwitcherAdapter adapter = new SwitcherAdapter();
		adapter.setItems((List<SwitcherItem>) items);
		adapter.setSelectedItem(selectedPosition);

		// With 10 items the popup is 6 rows tall; with 3 items it is 3 rows.
		int height = Math.min(adapter.getItemCount(), 6); // popup shows at most 6 items
		menu = new PopupMenu(getContext(), adapter, height);

		adapter.setOnItemClickListener((View v, int position, Object data) -> {
			// The popup closes on every click. Picking the current item returns without updating
			// or notifying.
			dismiss();
			if (position == selectedPosition) {
				return;
			}

			setTitle(items.get(position));
			adapter.setSelectedItem(position);
			adapter.notifyDataSetChanged();

			// Stored before the callback, so a callback that reads this switcher sees the new
			// selection.
			selectedPosition = position;
			onItemSelected.handle(position);
		});

		// Only ACTION_DOWN is consumed; the other events return false and fall through to normal
		// handling.
		setOnTouchListener((View v, MotionEvent event) -> {
			// open popup only on action down, not up
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				open();
				return true;
			}
			return false;
		});
		return this;
	}

	private void setTitle(SwitcherItem selectedItem) {
		// selected item can be both textResId and String
		if (selectedItem.getTextResId() != -1) {
			binding.title.setText(selectedItem.getTextResId());
		} else {
			binding.title.setText(selectedItem.getText());
		}
	}

	private void open() {
		// negative popup position correction
		int xOffset = -getContext().getResources().getDimensionPixelOffset(R.dimen.appbar_popup_x_offset);
		int yOffset = -getContext().getResources().getDimensionPixelOffset(R.dimen.appbar_popup_y_offset);
		menu.open(this, xOffset, yOffset);
	}

	public void dismiss() {
		menu.dismiss();
	}
}
