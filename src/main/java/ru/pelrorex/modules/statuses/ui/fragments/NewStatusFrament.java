/*
 * Hosts the screen for writing and publishing a new status, and forwards lifecycle events to
 * NewStatusDelegate, which holds the text, attachment and draft. Text changes turn on and refresh
 * the options menu, whose publish item is enabled by the delegate's canPublish. Publishing sends
 * the text and attachment id through StatusesSource, pushes the new item to a shared subject and
 * finishes the activity. Gallery picks come back through onActivityResult under request code 2017.
 * A flag decides whether onDestroy saves a draft: it starts true and is cleared after publishing
 * or after the save-draft dialog is answered.
 */
package ru.pelrorex.modules.statuses.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.dialogs.AlertDialogFragment;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.di.components.StatusesComponent;
import ru.pelrorex.modules.statuses.sources.StatusParams;
import ru.pelrorex.modules.statuses.sources.StatusesSource;
import ru.pelrorex.modules.statuses.ui.delegates.NewStatusDelegate;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.utils.IntentUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

public class NewStatusFrament extends BaseFragment {

    @Inject StatusesSource statusesSource;
    /**
     * Shared subject through which a newly published status reaches other listeners.
     */
    @Inject PublishSubject<StatusItem> postedStatusSubject;

    @Inject NewStatusDelegate newStatusDelegate;

    private String fromScreen;
    /**
     * Read in onDestroy: while true, the current input is saved as a draft when the fragment is
     * destroyed.
     */
    private boolean forceToSaveDraftOnDestroy = true;

    public static NewStatusFrament newInstance(String screen) {
        Bundle args = new Bundle();
        args.putString("extra_screen", screen);

        NewStatusFrament fragment = new NewStatusFrament();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The params argument is ignored, so this gives the same fragment as the screen-only overload.
     */
    public static NewStatusFrament newInstance(StatusParams statusParams, String screen) {
        return newInstance(screen);
    }

    public NewStatusFrament() {
        super(R.layout.fragment_new_status);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment instance is retained, so its fields and injected delegate carry over a
        // configuration change.
        setRetainInstance(true);

        // Arguments are read without a null check, which holds when the fragment is built through
        // newInstance.
        fromScreen = getArguments().getString("extra_screen");

        newStatusDelegate.onCreate(getCompatActivity());
        newStatusDelegate.setOnInputTextChanged(() -> {
            // The menu is only turned on after the first text change. Invalidating it makes
            // onCreateOptionsMenu run again and re-read canPublish for the publish item.
            setHasOptionsMenu(true);
            if (getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
        });
        newStatusDelegate.setOnGalleryRequested(() -> {
            // Request code 2017 must match the check in onActivityResult.
            IntentUtils.pickupImageFromGallery(this, 2017);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        newStatusDelegate.onCreateView(view, savedInstanceState);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        newStatusDelegate.onResume();

        analytics.trackScreenStart("statuses/add");
    }

    private void publishStatus() {
        showProgressDialog();

        String outputText = newStatusDelegate.createOutputText();
        // When nothing is attached, 0 is sent as the attachment id.
        long attachmentId = newStatusDelegate.getCreatedAttachment() != null ? newStatusDelegate.getCreatedAttachment().getId() : 0;

        statusesSource.addNewStatus(outputText, attachmentId).subscribe(item -> {
                newStatusDelegate.shortToast(R.string.status_successfully_published);

                // emit published status to other listeners
                postedStatusSubject.onNext(item);

                analytics.track("status_add", item.getId(), fromScreen);

                hideSendingProgress();

                // Closing the host activity also destroys this fragment; the published text must
                // not be saved as a draft.
                forceToSaveDraftOnDestroy = false;
                getActivity().finish();
            }, e -> {
                // On failure the progress dialog closes and the error message is shown. The text
                // and the draft flag stay as they were, so the user can retry or leave with a
                // draft.
                hideSendingProgress();

                e.printStackTrace();
                newStatusDelegate.shortSnack(e.getMessage());
            });
    }

    private void hideSendingProgress() {
        if (progressDialog != null) {
            // dismissAllowingStateLoss closes the dialog even if the result arrives after the
            // fragment's state was saved. Nulling the field keeps a second call from dismissing it
            // again.
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled picks and other request codes are ignored. A picked image's uri is handed to
        // the delegate.
        if (requestCode == 2017 && resultCode == Activity.RESULT_OK) {
            newStatusDelegate.handleFileAttachment(data.getData());
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_new_status, menu);
        menu.findItem(R.id.action_publish_status).setEnabled(newStatusDelegate.canPublish());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_publish_status) {
            publishStatus();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Emits true once and completes when the screen may close. If there is something to publish, a
     * dialog that cannot be canceled asks whether to save a draft, and nothing is emitted until
     * the user answers. Either answer clears the draft flag, and yes also saves, so onDestroy will
     * not save again. If there is nothing to publish, it completes at once with the flag still
     * set, so onDestroy still calls saveDraft.
     */
    public Observable<Boolean> proposeToSaveDraftAndExit() {
        return Observable.create(subscriber -> {
            if (newStatusDelegate.canPublish()) {
                AlertDialogFragment fragment = AlertDialogFragment.newInstance(0, R.string.save_status_draft);
                fragment.setCanBeCanceled(false);
                fragment.setPositiveButtonRes(R.string.dialog_yes);
                fragment.setNegativeButtonRes(R.string.dialog_no);
                fragment.setOnOkCallback(() -> {
                    newStatusDelegate.saveDraft();
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                    forceToSaveDraftOnDestroy = false;
                });
                fragment.setOnCancelCallback(() -> {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                    forceToSaveDraftOnDestroy = false;
                });
                fragment.show(getChildFragmentManager(), "tag_save_draft_dialog");
            } else {
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        newStatusDelegate.onSaveInstanceState(outState);
    }

    @Override
    protected void inject(Injector injector) {
        ((StatusesComponent) injector.component()).inject(this);
    }

    @Override
    public void onDestroyView() {
        // The delegate is given its view teardown before the base class's.
        newStatusDelegate.onDestroyView();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Skipped after a successful publish or after the save-draft dialog was answered. The
        // draft is saved before the delegate is told to destroy itself.
        if (forceToSaveDraftOnDestroy) {
            newStatusDelegate.saveDraft();
        }

        newStatusDelegate.onDestroy();

        super.onDestroy();
    }
}
