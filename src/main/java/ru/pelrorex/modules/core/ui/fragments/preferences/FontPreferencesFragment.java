/*
 * Lets the user pick a text size for one TextSizeFamily from an integer resource array shown in a
 * spinner. The current size is read from UIPreferences to preselect the spinner. A new choice is
 * pushed back into that preference's subject, and a sample layout for the family is re-inflated.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import javax.inject.Inject;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.databinding.FragmentPreferencesFontBinding;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.view.assist.SimpleSpinnerListener;
import ru.pelrorex.modules.core.user.TextSizeFamily;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;

public class FontPreferencesFragment extends BaseFragment {

    /**
     * The family travels as a Serializable argument and is read back in onCreate, before
     * onViewCreated uses it.
     */
    public static FontPreferencesFragment create(final TextSizeFamily kind) {
        final Bundle args = new Bundle();
        args.putSerializable("extra_size_kind", kind);
        final FontPreferencesFragment instance = new FontPreferencesFragment();
        instance.setArguments(args);
        return instance;
    }

    @Inject
    UIPreferences uiPrefs;

    private FragmentPreferencesFontBinding binding;

    private TextSizeFamily kind;

    private int[] sizesArray;
    /**
     * Index into sizesArray of the size last applied, used to ignore callbacks for an unchanged
     * position.
     */
    private int selectedPosition;

    public FontPreferencesFragment() {
        super(R.layout.fragment_preferences_font);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        kind = (TextSizeFamily) getArguments().getSerializable("extra_size_kind");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentPreferencesFontBinding.bind(view);

        // Example: with sizes {12, 14, 16} and a stored size of 14, valuePos is 1. With a stored
        // 15 there is no match, so valuePos is -1 and selectedPosition falls back to 0.
        sizesArray = getResources().getIntArray(R.array.user_preferred_content_text_size);
        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, CollectionUtils.box(sizesArray));

        final int value = uiPrefs.getTextSize().get(kind).getValue();
        int valuePos = CollectionUtils.indexOf(sizesArray, value);

        selectedPosition = valuePos == -1 ? 0 : valuePos;

        //текущая позиция хранится, чтобы повторный выбор той же позиции
        //не вызывал onSizeSelected
        binding.sizeSpinner.setAdapter(adapter);
        binding.sizeSpinner.setSelection(valuePos);
        binding.sizeSpinner.setOnItemSelectedListener(new SimpleSpinnerListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == selectedPosition) {
                    return;
                }

                selectedPosition = position;
                // The array index and the spinner position match because the adapter is built from
                // the same array in the same order.
                onSizeSelected(sizesArray[position]);
            }
        });

        displayExample();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void onSizeSelected(final int sizeValue) {
        // Emits the new size into the preference's stream for this family, then redraws the
        // sample.
        uiPrefs.getTextSize().get(kind).onNext(sizeValue);
        displayExample();
    }

    private void displayExample() {
        // A new sample is inflated on each call and replaces the previous one, so the container
        // always holds exactly one example view.
        final View exampleView = LayoutInflater.from(getContext()).inflate(kind.exampleResId, null, false);
        binding.exampleContainer.removeAllViews();
        binding.exampleContainer.addView(exampleView);
    }

    @Override
    protected void inject(Injector injector) {
        ((CoreComponent) injector.component()).inject(this);
    }

}
