/*
 * Empty bodies for both AdapterView selection callbacks, so a subclass need override only
 * onItemSelected or onNothingSelected.
 */
package ru.pelrorex.modules.core.ui.view.assist;

import android.view.View;
import android.widget.AdapterView;

/**
 * A spinner listener whose methods do nothing, so a subclass overrides only what it needs.
 */
public class SimpleSpinnerListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
