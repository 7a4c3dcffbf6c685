/*
 * Shows a modal choice between three tour versions and saves the pick through the injected
 * TourVersionManager. onCreateDialog injects, reads the stored version as both the current and the
 * pending choice, and builds the view. Option clicks only move the pending choice; the submit
 * button alone writes it and notifies the host, so cancelling leaves the stored version unchanged.
 */
package ru.pelrorex.modules.tour.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import ru.pelrorex.modules.core.di.InjectorProvider;
import ru.pelrorex.modules.tour.R;
import ru.pelrorex.modules.tour.databinding.DialogTourVersionBinding;
import ru.pelrorex.modules.tour.di.TourComponent;
import ru.pelrorex.modules.tour.managers.TourVersionManager;

public class TourVersionDialogFragment extends DialogFragment implements View.OnClickListener {
    @Inject
    TourVersionManager tourVersionManager;
    /**
     * Pending choice, changed only by onClick; stays equal to currentTourVersion until a different
     * option is clicked.
     */
    private TourVersionManager.TourVersion selectedTourVersion;
    private TourVersionManager.TourVersion currentTourVersion;
    /**
     * Null unless the host context implements TourVersionListener, in which case submit calls it
     * after a change.
     */
    private TourVersionListener tourVersionListener;

    public static void show(FragmentManager fragmentManager) {
        new TourVersionDialogFragment().show(fragmentManager, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TourVersionListener) {
            tourVersionListener = (TourVersionListener) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must run first, because tourVersionManager is an injected field and is read on the next
        // line.
        inject();
        currentTourVersion = tourVersionManager.getTourVersion();
        selectedTourVersion = currentTourVersion;
        setRetainInstance(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_NoMidWidth);
        builder.setCancelable(true);
        builder.setView(buildView());
        AlertDialog dialog = builder.create();
        // The back key still cancels because of setCancelable(true) above, but a touch outside the
        // dialog does not.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // For a retained fragment, clearing the dismiss message stops the dialog's teardown with
        // the view from reporting a dismiss back to the fragment, so the fragment survives a
        // configuration change.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    private View buildView() {
        DialogTourVersionBinding binding = DialogTourVersionBinding.inflate(LayoutInflater.from(getContext()));
        binding.submit.setOnClickListener(view -> {
            // Both values are enum constants, so identity comparison is enough; submitting the
            // unchanged version writes nothing and skips the listener.
            if (selectedTourVersion != currentTourVersion) {
                tourVersionManager.setTourVersion(selectedTourVersion);
                if(tourVersionListener != null) {
                    tourVersionListener.onTourVersionChanged();
                }
            }
            dismiss();
        });
        // Pre-checks the radio option matching the stored version so the first view reflects it;
        // onClick then tracks later picks.
        switch (currentTourVersion) {
            case VIDEO:
                binding.tourVersionVideo.setChecked(true);
                break;
            case SQUARE_BUTTONS:
                binding.tourVersionSquare.setChecked(true);
                break;
            case ROUND_BUTTONS:
                binding.tourVersionRound.setChecked(true);
                break;
        }
        binding.tourVersionSquare.setOnClickListener(this);
        binding.tourVersionRound.setOnClickListener(this);
        binding.tourVersionVideo.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tour_version_square) {
            selectedTourVersion = TourVersionManager.TourVersion.SQUARE_BUTTONS;
        } else if (id == R.id.tour_version_round) {
            selectedTourVersion = TourVersionManager.TourVersion.ROUND_BUTTONS;
        } else if (id == R.id.tour_version_video) {
            selectedTourVersion = TourVersionManager.TourVersion.VIDEO;
        }
    }

    private void inject() {
        // Requires the Application to implement InjectorProvider and its component to be a
        // TourComponent, otherwise the casts throw ClassCastException.
        TourComponent tourComponent = (TourComponent) ((InjectorProvider) getActivity()
                .getApplication())
                .getInjector()
                .component();
        tourComponent.inject(this);
    }

    public interface TourVersionListener {
        void onTourVersionChanged();
    }
}
