/*
 * Shows a list of apps: either the apps of one group passed in the arguments, or the full list
 * fetched from OurAppsRepository. ListDelegate owns the list views and loading state. onCreate
 * builds the adapter and the delegate, onCreateView hands the delegate the inflated layout, and
 * loadOurApps reports either the result or the error back to it. A broadcast receiver registered
 * in onAttach and removed in onDetach redraws the list whenever a package is installed or removed.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.repositories.OurAppsRepository
import ru.pelrorex.modules.core.ui.activities.preferences.OurAppsActivity
import ru.pelrorex.modules.core.ui.adapters.list.OurAppsAdapter
import ru.pelrorex.modules.core.ui.delegates.list.ListDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.apps.AppGroupItem
import ru.pelrorex.modules.utils.IntentUtils
import ru.pelrorex.modules.utils.callbacks.ACallback
import ru.pelrorex.modules.utils.callbacks.TCallback
import timber.log.Timber

class OurAppsFragment : BaseFragment() {

    private lateinit var delegate: ListDelegate<Item>
    private lateinit var adapter: OurAppsAdapter
    /**
     * Non-null only between onAttach and onDetach.
     */
    private var packageReceiver: PackageReceiver? = null

    @Inject
    lateinit var ourAppsRepository: OurAppsRepository

    override fun onAttach(context: Context) {

        val intentFilter = IntentFilter().also {
            it.addAction(Intent.ACTION_PACKAGE_ADDED)
            it.addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package broadcasts carry a package: URI, so the filter needs this scheme to match
            // them.
            it.addDataScheme("package")
            packageReceiver = PackageReceiver().also { receiver ->
                context.registerReceiver(receiver, it)
            }
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the instance retained, onCreate, and with it the load, runs once instead of on
        // every configuration change, while onAttach and onDetach still run for each new activity.
        retainInstance = true
        val group = arguments?.getParcelable<AppGroupItem>("extra_group")

        // The callbacks are, in order: open a group in OurAppsActivity, open an app, and open an
        // app's link.
        adapter = OurAppsAdapter(TCallback { appGroup -> OurAppsActivity.start(activity, appGroup) }, TCallback { appInfo ->
            val bundleId = appInfo.bundleId

            // When IntentUtils.isIntentSafe accepts the bundleId, the installed app is opened;
            // otherwise the app's link is opened instead.
            if (IntentUtils.isIntentSafe(activity, bundleId)) {
                IntentUtils.openAnotherApp(activity, bundleId)
            } else {
                IntentUtils.openUrl(activity, appInfo.link)
            }

        }, TCallback { appInfo ->
            IntentUtils.openUrl(activity, appInfo.link)

        })

        // The retry callback reloads only the full list; a group's items come from the arguments
        // and are never refetched.
        delegate = ListDelegate(adapter, ACallback {
            if (group == null) loadOurApps()
        }, null)
        delegate.onCreate(compatActivity)

        // A group shows its own apps at once, with no repository call.
        if (group != null) {
            adapter.items = group.appItems.map { it }
        } else {
            loadOurApps()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_list_no_refresh, container, false)
        delegate.onCreateView(view)

        return view
    }

    private fun loadOurApps() {
        // Exceptions thrown by getOurApps end up here and are shown through the delegate and
        // logged, instead of reaching the default uncaught handler.
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                delegate.handleError(exception)
                Timber.e(exception)
            }
        }

        // lifecycleScope cancels the load when the fragment is destroyed, so finishLoading is not
        // reached after that.
        lifecycleScope.launch(handler) {
            val result = ourAppsRepository.getOurApps()
            delegate.finishLoading(result)
        }
    }

    override fun inject(injector: Injector) {
        (injector.component() as CoreComponent).inject(this)
    }

    override fun onDetach() {
        // Unregisters the receiver registered in onAttach; requireContext() needs the fragment
        // still attached, so this runs before super.onDetach().
        requireContext().unregisterReceiver(packageReceiver)
        packageReceiver = null
        super.onDetach()
    }

    inner class PackageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Redraws all rows; the package named in the broadcast is not examined.
            adapter.notifyDataSetChanged()
        }
    }
}
