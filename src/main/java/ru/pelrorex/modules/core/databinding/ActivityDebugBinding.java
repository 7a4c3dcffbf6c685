/*
 * Turns an already built debug screen into typed references. Its root must be a LinearLayout. bind
 * searches under that root for every required child ID and builds the holder only when all of them
 * are found. Otherwise it throws and names the first missing ID. The public fields then give
 * direct access to the environment radio buttons, action buttons, toggle view and token text.
 * getRoot hands back the same root for display. Nothing is inflated here, so the view tree must
 * exist before bind is called.
 */
package ru.pelrorex.modules.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton debugButtonMain;

  @NonNull
  public final RadioButton debugButtonStaging;

  @NonNull
  public final Button debugChangeDomain;

  @NonNull
  public final Button debugClearCache;

  @NonNull
  public final Button debugOpenDependenciesScreen;

  /**
   * Typed as a plain View, so code that needs a specific widget type must cast it.
   */
  @NonNull
  public final View debugToggleVip;

  @NonNull
  public final TextView token;

  /**
   * The constructor is private, so bind is the only way an instance is made; the toolbar argument
   * is there so bind can insist that view exists.
   */
  private ActivityDebugBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton debugButtonMain, @NonNull RadioButton debugButtonStaging,
      @NonNull Button debugChangeDomain, @NonNull Button debugClearCache,
      @NonNull Button debugOpenDependenciesScreen, @NonNull View debugToggleVip,
      @NonNull TextView token, @NonNull ElevatedToolBar toolbar) {
    this.rootView = rootView;
    this.debugButtonMain = debugButtonMain;
    this.debugButtonStaging = debugButtonStaging;
    this.debugChangeDomain = debugChangeDomain;
    this.debugClearCache = debugClearCache;
    this.debugOpenDependenciesScreen = debugOpenDependenciesScreen;
    this.debugToggleVip = debugToggleVip;
    this.token = token;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below; id is
    // declared outside the block so it still holds the ID whose lookup failed.
    missingId: {
      id = R.id.debug_button_main;
      RadioButton debugButtonMain = rootView.findViewById(id);
      if (debugButtonMain == null) {
        break missingId;
      }

      id = R.id.debug_button_staging;
      RadioButton debugButtonStaging = rootView.findViewById(id);
      if (debugButtonStaging == null) {
        break missingId;
      }

      id = R.id.debug_change_domain;
      Button debugChangeDomain = rootView.findViewById(id);
      if (debugChangeDomain == null) {
        break missingId;
      }

      id = R.id.debug_clear_cache;
      Button debugClearCache = rootView.findViewById(id);
      if (debugClearCache == null) {
        break missingId;
      }

      id = R.id.debug_open_dependencies_screen;
      Button debugOpenDependenciesScreen = rootView.findViewById(id);
      if (debugOpenDependenciesScreen == null) {
        break missingId;
      }

      id = R.id.debug_toggle_vip;
      View debugToggleVip = rootView.findViewById(id);
      if (debugToggleVip == null) {
        break missingId;
      }

      id = R.id.token;
      TextView token = rootView.findViewById(id);
      if (token == null) {
        break missingId;
      }

      // The toolbar must be present for bind to succeed even though no field exposes it.
      id = R.id.toolbar;
      ElevatedToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root that is not a LinearLayout
      // raises ClassCastException here.
      return new ActivityDebugBinding((LinearLayout) rootView, debugButtonMain, debugButtonStaging,
          debugChangeDomain, debugClearCache, debugOpenDependenciesScreen, debugToggleVip, token,
          toolbar);
    }
    // For example, if the token lookup returned null, id still equals R.id.token, so the message
    // ends with its full name in the form package:id/token; getResourceName throws
    // Resources.NotFoundException for an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
