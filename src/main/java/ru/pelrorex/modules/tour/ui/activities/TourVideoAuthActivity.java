/*
 * Hosts the video step that follows the tour in a single fragment container. TourVideoFragment is
 * shown first. When it requests email login, TourVideoAuthFragment replaces it on the back stack.
 * Back presses go to registered handlers first and then to the default behaviour, which pops that
 * back stack.
 */
package ru.pelrorex.modules.tour.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.core.ui.activities.BaseActivity;
import ru.pelrorex.modules.tour.R;
import ru.pelrorex.modules.tour.ui.fragments.TourVideoAuthFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourVideoFragment;
import ru.pelrorex.modules.tour.ui.util.CanDelegateBack;

public class TourVideoAuthActivity extends BaseActivity implements TourVideoFragment.EmailLoginRequestListener, CanDelegateBack {

    private String screenName;
    private List<BackClickHandler> backClickHandlerList = new ArrayList<>();

    /**
     * The screen name passed here is tracked as a screen start in onCreate and is handed to both
     * fragments.
     */
    public static void start(Context context, String screenName) {
        Intent intent = new Intent(context, TourVideoAuthActivity.class);
        intent.putExtra("extra_screen_name", screenName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_frame);

        screenName = getIntent().getStringExtra("extra_screen_name");
        analytics.trackScreenStart(screenName);

        // Adds the first fragment only on a fresh start, because after recreation the fragment
        // manager restores the existing one.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, TourVideoFragment.newInstance(screenName));
            transaction.commit();
        }
    }

    @Override
    public void onEmailLoginRequest() {
        // Passes the sign-in and registration layout ids together with the screen name, so the
        // auth fragment can use either form.
        TourVideoAuthFragment fragment = TourVideoAuthFragment.newInstance(R.layout.fragment_tour_auth_video,
                R.layout.fragment_tour_registration_video, screenName);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, "asd");
        // Adding to the back stack lets a back press return to the video fragment instead of
        // closing the activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The first registered handler that returns true consumes the press, and the default
        // handling runs only if none does.
        for (BackClickHandler handler : backClickHandlerList) {
            if (handler.onBackClick()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void addBackHandler(BackClickHandler handler) {
        backClickHandlerList.add(handler);
    }

    @Override
    public void removeBackClickHandler(BackClickHandler handler) {
        backClickHandlerList.remove(handler);
    }
}
