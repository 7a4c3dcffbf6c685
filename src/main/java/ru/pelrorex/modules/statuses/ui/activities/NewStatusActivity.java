/*
 * Hosts the status-composing fragment and holds back leaving the screen until its draft prompt
 * answers. startForAdd opens it with only a screen extra. onCreate builds a NewStatusFrament,
 * passing StatusParams as well when the intent carries them, and adds it under the tag
 * new_status_fragment. Back presses and the toolbar home button both go through
 * invokeStatusDraftSaving. That method finds the fragment by the same tag, subscribes to its
 * proposeToSaveDraftAndExit result and runs the normal exit only when that result is true.
 */
package ru.pelrorex.modules.statuses.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.sources.StatusParams;
import ru.pelrorex.modules.statuses.ui.fragments.NewStatusFrament;
import ru.pelrorex.modules.utils.callbacks.ACallback;

import rx.functions.Action1;
import rx.functions.Func1;

public class NewStatusActivity extends ToolbarActivity {
    public static void startForAdd(Context context, String screen) {
        Intent intent = new Intent(context, NewStatusActivity.class);
        // No extra_params is put here, so an activity started this way takes the
        // newInstance(screen) branch in onCreate.
        intent.putExtra("extra_screen", screen);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        Fragment fragment;
        super.onCreate(bundle);
        setContentView(R.layout.activity_frame);
        // A non-null bundle means the activity is being recreated; the fragment manager restores
        // the fragment itself, so nothing is added.
        if (bundle == null) {
            Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("new_status_fragment");
            if (existingFragment == null) {
                String screen = getIntent().getStringExtra("extra_screen");
                StatusParams statusParams = getIntent().getParcelableExtra("extra_params");
                if (statusParams == null) {
                    fragment = NewStatusFrament.newInstance(screen);
                } else {
                    fragment = NewStatusFrament.newInstance(statusParams, screen);
                }
            } else {
                fragment = existingFragment;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment, "new_status_fragment");
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Home returns true at once; the superclass handling runs later in the callback, and only
        // if the draft prompt confirms.
        if (menuItem.getItemId() == android.R.id.home) {
            invokeStatusDraftSaving(new ACallback() {
                @Override
                public final void handle() {
                    NewStatusActivity.this.superOnOptionsItemSelected(menuItem);
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void superOnOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        invokeStatusDraftSaving(new ACallback() {
            @Override
            public final void handle() {
                NewStatusActivity.super.onBackPressed();
            }
        });
    }

    // Runs the callback right away, or only after the fragment's draft prompt confirms leaving
    private void invokeStatusDraftSaving(final ACallback action) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("new_status_fragment");
        if (fragment instanceof NewStatusFrament) {
            ((NewStatusFrament) fragment).proposeToSaveDraftAndExit().compose(unsubscribeOnDestroy()).filter(new Func1() {
                @Override
                public final Object call(Object confirmed) {
                    // Filtering on the Boolean drops false, so declining the prompt leaves the
                    // user on this screen and the callback never runs.
                    return NewStatusActivity.isConfirmed((Boolean) confirmed);
                }
            }).subscribe(new Action1() {
                @Override
                public final void call(Object confirmed) {
                    action.handle();
                }
            });
        } else {
            // With no NewStatusFrament under the tag there is no prompt, so the exit happens
            // immediately.
            action.handle();
        }
    }

    static Boolean isConfirmed(Boolean confirmed) {
        return confirmed;
    }
}
