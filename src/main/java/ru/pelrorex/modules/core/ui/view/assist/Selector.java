/*
 * Keeps a spinner's item list and chosen item in an object that can outlive the spinner. Items
 * live in one adapter created up front, and bind attaches that adapter to a spinner. The choice is
 * tracked twice, as an adapter position and as an item id, and only the id is saved. restoreState
 * must run before setInitialItems so the restored id can be mapped back to a position. User picks
 * flow from the spinner listener into both fields and then to Callbacks.
 */
package ru.pelrorex.modules.core.ui.view.assist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Objects;

import ru.pelrorex.modules.core.ui.adapters.list.EnabledSpinnerAdapter;

public class Selector {

    private Spinner spinner;
    /**
     * -1 means no id has been chosen or restored yet; setInitialItems then takes the first item's
     * id.
     */
    private long selectedItemId = -1;
    private int selection;
    private final String itemIdKey;
    private ArrayAdapter<Item> adapter;

    protected final Callbacks callbacks;

    public Selector(Context context, Callbacks callbacks, String bundleKey) {
        this(context, callbacks, bundleKey, false);
    }

    public Selector(Context context, Callbacks callbacks, String bundleKey, boolean useSafeAdapter) {
        this.callbacks = callbacks;
        // The bundle key is the given key plus "Id", so two selectors saving into one bundle need
        // different keys or they overwrite each other.
        itemIdKey = bundleKey + "Id";
        adapter = new EnabledSpinnerAdapter(context, new ArrayList<Item>(), useSafeAdapter);
    }

    /**
     * items must hold at least one entry because items[0] is read. With ids [3, 7, 9] and a
     * restored, enabled id 7, selection becomes 1; if 7 is absent or disabled, selection falls
     * back to 0.
     */
    public void setInitialItems(@NonNull Selector.Item[] items) {
        adapter.clear();
        if (selectedItemId < 0) {
            selectedItemId = items[0].id;
        } else {
            selection = indexOf(items, selectedItemId, 0);
        }
        if (spinner != null) {
            spinner.setSelection(selection);
        }
        adapter.addAll(items);
    }

    public void setItems(@NonNull Selector.Item[] items) {
        selection = 0;
        // Unlike setInitialItems, any earlier choice is dropped and the first item is taken. items
        // must not be empty.
        selectedItemId = items[0].id;
        adapter.clear();
        adapter.addAll(items);
        if (spinner != null) {
            spinner.setSelection(selection);
        }
    }

    /**
     * A bundle without the key also yields defaultId.
     */
    public void restoreState(Bundle savedInstanceState, long defaultId) {
        if (savedInstanceState != null) {
            selectedItemId = savedInstanceState.getLong(itemIdKey, defaultId);
        } else {
            selectedItemId = defaultId;
        }
    }


    /**
     * The default of -1 makes the next setInitialItems pick the first item when nothing was saved.
     */
    public void restoreState(Bundle savedInstanceState) {
        restoreState(savedInstanceState, -1L);
    }

    public void saveState(Bundle outState) {
        outState.putLong(itemIdKey, selectedItemId);
    }

    public int getItemCount() {
        return adapter.getCount();
    }

    public int getSelection() {
        return selection;
    }

    @Nullable
    public Item getSelectedItem() {
        // Returns null when selection points past the adapter's items, for example before any
        // items were added.
        try {
            return adapter.getItem(selection);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Only an enabled item with the id matches; with no match the state is left unchanged. The
     * bound spinner is not moved here, only the stored position and id.
     */
    public void setSelectionById(long newId) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Item item = adapter.getItem(i);
            // A null adapter entry throws NullPointerException here.
            Objects.requireNonNull(item);
            if (item.id == newId && adapter.getItem(i).isEnabled()) {
                selection = i;
                selectedItemId = newId;
                break;
            }
        }
    }

    /**
     * The previous spinner is detached first, so the shared adapter and listener serve one spinner
     * at a time.
     */
    public void bind(Spinner spinner) {
        unbindPreviousSpinner();
        spinner.setAdapter(adapter);
        spinner.setSelection(selection);
        spinner.setOnItemSelectedListener(listener);
        this.spinner = spinner;
    }

    private void unbindPreviousSpinner() {
        if (spinner != null) {
            spinner.setAdapter(null);
            spinner.setOnItemSelectedListener(null);
            spinner = null;
        }
    }

    private AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
            Item selectedItem = (Item) parent.getItemAtPosition(position);
            // Callbacks fire only when the id differs from the stored one, so an event for the
            // already stored item, such as after setItems sets position 0, reaches no callback.
            if (selectedItemId != selectedItem.id) {
                selectedItemId = selectedItem.id;
                selection = position;
                callbacks.onItemSelected(selectedItem);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // do nothing
        }
    };

    /**
     * Returns the index of the first enabled item with the id, else defaultValue.
     */
    private static int indexOf(Item[] items, long itemId, int defaultValue) {
        for (int index = 0; index < items.length; index++) {
            if (items[index].id == itemId && items[index].isEnabled()) {
                return index;
            }
        }
        return defaultValue;
    }


    public void setEnabled(boolean isEnabled) {
        if (spinner != null) {
            spinner.setEnabled(isEnabled);
        }
    }

    public static class Item {

        public final long id;
        public final String name;
        public final Object data;
        private boolean enabled = true;

        public Item(long id, String name) {
            this(id, name, null);
        }

        public Item(long id, String name, Object data) {
            this.id = id;
            this.name = name;
            this.data = data;
        }

        @Override
        public String toString() {
            return name;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public interface Callbacks {

        void onItemSelected(Item newItem);
    }
}
