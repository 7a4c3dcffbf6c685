/*
 * Hosts one child fragment in R.id.fragment_container and leaves the choice of child to a
 * PersonalFeedStateManager that lives as long as the view. The manager swaps children through
 * showFragment. The children's callbacks for too few subscriptions and for going to the personal
 * feed are forwarded to the manager. Every forward is a null-safe call, so a callback that arrives
 * while there is no view does nothing.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.util.AuthCallback
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.extended.di.components.ExtendedFeedComponent
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedTagSearchFragment
import ru.pelrorex.modules.feed.extended.util.PersonalFeedStateManager

/**
 * The personal feed section: shows the personal feed, the tag search or the promo as
 * PersonalFeedStateManager decides from the sign-in state and the user's tags, and switches them
 * as those change.
 */
class PersonalFeedContainerFragment : BaseFragment(R.layout.fragment_container),
    PersonalFeedStateManager.PersonalViewController,
    PersonalFeedFragment.Callback,
    PersonalFeedTagSearchFragment.Callback,
    AuthCallback {

    @Inject
    internal lateinit var favoritesManager: FavoritesManager

    private var stateManager: PersonalFeedStateManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.my_feed)
        stateManager = PersonalFeedStateManager(authManager, favoritesManager, this).also {
            // A recreated container keeps the child fragment that the manager showed before.
            if (savedInstanceState == null) it.setFragment()
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, and the field is cleared right after, so later
        // callbacks find no manager.
        stateManager?.destroyViewController()
        stateManager = null
        super.onDestroyView()
    }

    /**
     * Acts only when the child under the personal feed tag is a PersonalFeedFragment. With the tag
     * search, the promo or no child shown, the as? cast gives null and nothing is cleared.
     */
    override fun clearCache() {
        (childFragmentManager.findFragmentByTag(PERSONAL_FEED_TAG) as? PersonalFeedFragment)?.clearCacheForPersonalFeed()
    }

    override fun showFragment(fragment: BaseFragment, tag: String) {
        // commitAllowingStateLoss lets the manager swap children even after the container's state
        // was saved. A swap made then is not kept if the activity is recreated from that state.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag)
            .commitAllowingStateLoss()
    }

    override fun onNotEnoughSubscriptions() {
        stateManager?.handleNoSubscription()
    }

    override fun goToPersonalFeed() {
        stateManager?.setPersonalFeedLogin()
    }

    /**
     * The state manager follows the sign-in state itself, so nothing is left to do here.
     */
    override fun onAuthComplete() {
    }

    override fun inject(injector: Injector) = injector.component<ExtendedFeedComponent>().inject(this)

    companion object {
        private const val PERSONAL_FEED_TAG = "personal_feed"

        @JvmStatic
        fun newInstance() = PersonalFeedContainerFragment()
    }
}
