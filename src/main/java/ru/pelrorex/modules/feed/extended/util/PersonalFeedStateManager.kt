/*
 * Chooses which personal-feed screen to show from two facts: whether the user is authorized and
 * whether any favourites other than matches exist. These four combinations are modelled as state
 * objects. The starting state is computed once, and auth and favourites streams then drive
 * transitions on currentState. Each transition replaces the state and asks the view controller to
 * show a fragment, sometimes clearing its cache first. Callers use setFragment to show the current
 * screen and destroyViewController to drop the view and stop both subscriptions.
 */
package ru.pelrorex.modules.feed.extended.util

import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedPromoFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedTagSearchFragment

import rx.Subscription

import timber.log.Timber

class PersonalFeedStateManager constructor(private val authManager: AuthManager,
                                           private val favouritesManager: FavoritesManager,
                                           private var viewController: PersonalViewController?) {

    private val favSubscription: Subscription
    private val authSubscription: Subscription
    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this value is set
     * before the init block. The init block subscribes handlers that call currentState, so it must
     * already hold a state if a stream emits on subscribe.
     */
    private var currentState: PersonalState = determineState()

    private inner class LOGIN_WITH_TAGS internal constructor() : PersonalState() {

        override fun logOut() {
            currentState = LOGOUT_WITH_TAGS()
            // The cache is cleared only when leaving one of the two with-tags states, and always
            // before the next fragment is shown.
            viewController?.clearCache()
            // Logged-out feeds pass 1 with the logout source key. Logged-in feeds pass 0 with the
            // personal source key.
            viewController?.showFragment(PersonalFeedFragment.newInstance(1, "logout_personal_feed_source_key"), PERSONAL_FEED_TAG)
        }

        override fun deleteLastTag() {
            currentState = LOGIN_WITHOUT_TAGS()
            viewController?.clearCache()
            viewController?.showFragment(PersonalFeedTagSearchFragment.newInstance(), PERSONAL_FEED_TAG_SEARCH_FRAGMENT_TAG)
        }

        override fun getFragment() {
            viewController?.showFragment(PersonalFeedFragment.newInstance(0, "pesonal_feed_source"), PERSONAL_FEED_TAG)
        }
    }

    private inner class LOGIN_WITHOUT_TAGS internal constructor() : PersonalState() {

        override fun logOut() {
            currentState = LOGOUT_WITHOUT_TAGS()
            viewController?.showFragment(PersonalFeedPromoFragment(), PERSONAL_FEED_PROMO_FRAGMENT_TAG)
        }

        override fun addFirstTag() {
            currentState = LOGIN_WITH_TAGS()
            viewController?.showFragment(PersonalFeedFragment.newInstance(0, "pesonal_feed_source"), PERSONAL_FEED_TAG)
        }

        override fun getFragment() {
            viewController?.showFragment(PersonalFeedTagSearchFragment.newInstance(), PERSONAL_FEED_TAG_SEARCH_FRAGMENT_TAG)
        }

    }

    private inner class LOGOUT_WITH_TAGS internal constructor() : PersonalState() {

        override fun logIn() {
            currentState = LOGIN_WITH_TAGS()
            viewController?.clearCache()
            viewController?.showFragment(PersonalFeedFragment.newInstance(0, "pesonal_feed_source"), PERSONAL_FEED_TAG)
        }

        override fun deleteLastTag() {
            currentState = LOGOUT_WITHOUT_TAGS()
            viewController?.clearCache()
            viewController?.showFragment(PersonalFeedPromoFragment(), PERSONAL_FEED_PROMO_FRAGMENT_TAG)
        }

        override fun getFragment() {
            viewController?.showFragment(PersonalFeedFragment.newInstance(1, "logout_personal_feed_source_key"), PERSONAL_FEED_TAG)
        }
    }

    private inner class LOGOUT_WITHOUT_TAGS internal constructor() : PersonalState() {

        override fun logIn() {
            currentState = LOGIN_WITH_TAGS()
            viewController?.showFragment(PersonalFeedFragment.newInstance(0, "pesonal_feed_source"), PERSONAL_FEED_TAG)
        }

        override fun addFirstTag() {
            currentState = LOGOUT_WITH_TAGS()
            viewController?.showFragment(PersonalFeedFragment.newInstance(1, "logout_personal_feed_source_key"), PERSONAL_FEED_TAG)
        }

        override fun getFragment() {
            viewController?.showFragment(PersonalFeedPromoFragment(), PERSONAL_FEED_PROMO_FRAGMENT_TAG)
        }
    }

    /**
     * Example: an authorized user with a favourites count of 0 starts in LOGIN_WITHOUT_TAGS and
     * sees the tag search screen. An unauthorized user with a count of 3 starts in
     * LOGOUT_WITH_TAGS and sees the logged-out feed.
     */
    private fun determineState(): PersonalState {
        return if (authManager.isUserAuthorized) {
            if (favouritesManager.favoritesCountExcludeMatches > 0) {
                LOGIN_WITH_TAGS()
            } else {
                LOGIN_WITHOUT_TAGS()
            }
        } else {
            if (favouritesManager.favoritesCountExcludeMatches > 0) {
                LOGOUT_WITH_TAGS()
            } else {
                LOGOUT_WITHOUT_TAGS()
            }
        }
    }

    fun setFragment() {
        currentState.getFragment()
    }

    /**
     * Every transition defaults to a no-op, so each state overrides only the events that move it.
     * getFragment re-shows the current screen without changing state.
     */
    private abstract class PersonalState {

        open fun logIn() {
            //ignored
        }

        open fun logOut() {
            //ignored
        }

        open fun addFirstTag() {
            //ignored
        }

        open fun deleteLastTag() {
            //ignored
        }

        open fun getFragment() {
            //ignored
        }
    }


    /**
     * Treated the same as removal of the last tag. In the two without-tags states this does
     * nothing.
     */
    fun handleNoSubscription() {
        currentState.deleteLastTag()
    }

    fun destroyViewController() {
        // After this, a transition triggered by a direct call still updates currentState but shows
        // nothing, because every controller call goes through a safe call.
        viewController = null
        RxUtils.safeUnsubscribe(favSubscription, authSubscription)
    }

    interface PersonalViewController {

        fun clearCache()

        fun showFragment(fragment: BaseFragment, tag: String)
    }

    fun setPersonalFeedLogin() {
        // Forces the logged-in-with-tags state regardless of the actual auth and favourites
        // values, then shows the logged-in feed.
        currentState = LOGIN_WITH_TAGS()
        viewController?.showFragment(PersonalFeedFragment.newInstance(0, "pesonal_feed_source"), PERSONAL_FEED_TAG)
    }

    companion object {

        private val PERSONAL_FEED_TAG = "personal_feed"
        private val PERSONAL_FEED_PROMO_FRAGMENT_TAG = "promo_fragment"
        private val PERSONAL_FEED_TAG_SEARCH_FRAGMENT_TAG = "search_fragment"
    }

    init {
        // true maps to addFirstTag and false maps to deleteLastTag on whichever state is current.
        // Errors are logged by message only, and the state is left unchanged.
        favSubscription = favouritesManager.favouritesCountSubject.subscribe(
                { hasTag -> if (hasTag) currentState.addFirstTag() else currentState.deleteLastTag()
                }
        ) { throwable -> Timber.e(throwable.localizedMessage) }

        // true triggers logIn and false triggers logOut. A state already on that side ignores the
        // call, so repeated values change nothing.
        authSubscription = authManager.onAuthorizationStateChanged().subscribe(
                { isAuthorised -> if (isAuthorised) currentState.logIn() else currentState.logOut() }
        ) { throwable -> Timber.e(throwable.localizedMessage) }
    }

}
