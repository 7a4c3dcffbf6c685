/*
 * Hosts either the notification list or the signed-out notification stub in a child container.
 * Which one it shows depends on the current authorization state, and the choice is made again
 * whenever that state changes. It implements AuthCallback so the stub child finds it as its parent
 * callback. It also owns the read-all menu button, whose enabled state is remembered across menu
 * rebuilds.
 */
package ru.pelrorex.modules.profile.presentation.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.util.AuthCallback
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.di.ProfileComponent
import ru.pelrorex.modules.profile.presentation.views.NotificationReadView
import rx.Subscription
import timber.log.Timber

class NotificationContainerFragment : BaseFragment(R.layout.fragment_container), AuthCallback {

    private var button: MenuItem? = null
    private var _isButtonEnabled: Boolean = false
    private var subscription: Subscription? = null
    /**
     * Set when an auth change arrives so that onResume makes the child choice again, which covers
     * changes that came while state was saved and the transaction was skipped.
     */
    private var stateChanged: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.notifications)
        setHasOptionsMenu(true)
        checkAuthState()
        subscribeToAuth()
    }

    private fun checkAuthState() {
        // Committing a fragment transaction after state is saved throws, so the swap is skipped
        // here and left to onResume through stateChanged.
        if (!isStateSaved) {
            when {
                authManager.isUserAuthorized() -> setFragment(NotificationListFragment.newInstance())
                else -> setFragment(AuthNotificationFragment.newInstance(AuthNotificationFragment.TYPE_NOTIFICATIONS))
            }
        }
    }

    private fun setFragment(fragment: BaseFragment) {
        getChildFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, fragment).commit()
    }

    private fun subscribeToAuth() {
        subscription = authManager.onAuthorizationStateChanged().subscribe {
            checkAuthState()
            stateChanged = true
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
        if (stateChanged) checkAuthState()

        stateChanged = false
    }

    private fun trackScreen() {
        analytics.trackScreenStart("notifications/all")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_notifications, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        button = menu.findItem(R.id.read_notifications)
        enableButton(_isButtonEnabled)
    }

    fun enableButton(isEnable: Boolean) {
        // Signed-out users never see the button, and the requested state is not stored in that
        // case, so it is not restored on the next menu preparation.
        if (authManager.isNotAuthorized()) {
            button?.isVisible = false
            return
        }
        button?.isVisible = true
        // Remembered so that onPrepareOptionsMenu can apply it again after the menu is rebuilt;
        // before the menu exists, button is null and only this value changes.
        _isButtonEnabled = isEnable
        button?.isEnabled = isEnable
        if (isEnable)
            button?.setIcon(R.drawable.read_all_icon_white)
        else
            button?.setIcon(R.drawable.read_all_icon_grey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.read_notifications) {
            menuButtonClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun menuButtonClicked() {
        Timber.d("button clicked!")
        val fragment: Fragment? = childFragmentManager.findFragmentById(R.id.fragment_container)

        (fragment as? NotificationReadView)?.onClick()
        button?.setIcon(R.drawable.read_all_icon_grey)
    }

    override fun onAuthComplete() {
        Timber.d("OnAuthComplete!")
    }

    override fun inject(injector: Injector) {
        injector.component<ProfileComponent>().inject(this)
    }

    override fun onDestroy() {
        RxUtils.safeUnsubscribe(subscription)
        super.onDestroy()
    }

    companion object {
        fun newInstance() = NotificationContainerFragment()
    }
}
