/*
 * Runners see only this interface, so one runner behaves the same through MainRouter whether or
 * not a screen is registered. getContext gives runners a Context, for example to build an Intent.
 */
package ru.pelrorex.modules.core.config;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.pelrorex.modules.storage.model.categories.Category;

/**
 * What a runner can do on the screen it runs from: show a fragment in the main container, a dialog,
 * the sections of a category or the toolbar, or start an activity.
 */
public interface IRouter {

    Context getContext();

    void startActivity(Intent intent);

    void showFragment(Fragment fragment);

    void showDialogFragment(DialogFragment dialogFragment, String tag);

    void showSection(Category category);

    void showToolbar();
}
