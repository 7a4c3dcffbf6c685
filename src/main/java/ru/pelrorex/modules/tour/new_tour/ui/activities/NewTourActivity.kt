/*
 * Runs the tour as a sequence of fragments in one container. On each handleNextButtonClick it
 * picks the next step from the type of the current fragment. Forward steps go through showStep,
 * and showPreviousTourScreen goes back one. finishTour is the only exit that marks the tour as
 * shown.
 */
package ru.pelrorex.modules.tour.new_tour.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.pelrorex.modules.utils.R as UtilsR
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.AppLinkHost
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.activities.BaseActivity
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.tour.di.TourComponent
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesFragment
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesViewModel
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourHelloFragment
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourNewAuthFragment
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourNewPushFragment
import ru.pelrorex.modules.tour.ui.util.NextButtonHandler

/**
 * The new first-run tour: the greeting, the favourites, the push settings and, for a user who is
 * not signed in, the login. Each step goes on the back stack, so back returns to the one before;
 * after the last one the tour counts as shown and the main screen opens.
 */
class NewTourActivity : BaseActivity(), NextButtonHandler {

    /**
     * Set by inject(); the viewModels lambda reads it lazily, so it must be set before
     * favoritesViewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared with the favourites step; made with the activity, so the favourites load while the
     * greeting is shown.
     */
    private val favoritesViewModel: TourFavoritesViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_tour)
        // A bare read that forces the lazy delegate to create the view model here rather than at
        // its first real use.
        favoritesViewModel
        // On recreation the fragment manager restores the step and the back stack itself, so
        // adding the greeting again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.fragment_container, TourHelloFragment.newInstance())
            }
        }
    }

    override fun inject(injector: Injector) {
        injector.component<TourComponent>().inject(this)
    }

    override fun handleNextButtonClick() {
        // Any other fragment, including the login step, ends the tour.
        when (val current = supportFragmentManager.findFragmentById(R.id.fragment_container)) {
            is TourHelloFragment -> showStep(TourFavoritesFragment.newInstance(false, true))
            is TourFavoritesFragment -> {
                current.showExitAnimation()
                showStep(TourNewPushFragment.newInstance())
            }
            is TourNewPushFragment -> if (authManager.isNotAuthorized) showStep(TourNewAuthFragment.newInstance()) else finishTour()
            else -> finishTour()
        }
    }

    fun showPreviousTourScreen() {
        // Zero entries means the greeting is showing, because only later steps go on the back
        // stack. Back then closes the tour without marking it shown.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    private fun showStep(fragment: Fragment) {
        supportFragmentManager.commit {
            // The first pair fades the forward move, and the second pair fades a pop back.
            setCustomAnimations(
                UtilsR.anim.anim_view_fade_in,
                UtilsR.anim.anim_view_fade_out,
                UtilsR.anim.anim_view_fade_in,
                UtilsR.anim.anim_view_fade_out
            )
            replace(R.id.fragment_container, fragment)
            // Each step adds exactly one entry, so one popBackStack undoes one step.
            addToBackStack(null)
        }
    }

    private fun finishTour() {
        // Marked before the main screen opens, so the tour is not started again.
        sessionManager.setTourWasShown()
        appLinkHandler.handleAppLink(AppLink(AppLinkHost.MAIN_ACTIVITY, 0L))
        finish()
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, NewTourActivity::class.java)
            // NEW_TASK lets a non-activity context start it. CLEAR_TOP with SINGLE_TOP reuses an
            // existing tour instance in the task and clears anything above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }
}
