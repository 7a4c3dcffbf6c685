/*
 * Loads a tournament's playoff stages and shows one page per stage in a ViewPager. The tournament
 * and sport ids come from the arguments set by newInstance. onViewCreated configures the pager and
 * calls load. On success the adapter's pages are replaced by a PlayoffStageFragment per stage, and
 * on failure the error is logged and the zero-data view is shown. The subscription is kept so
 * onDestroyView can cancel it if it is still running.
 */
package ru.pelrorex.modules.playoff.ui.fragments

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.playoff.R
import ru.pelrorex.modules.playoff.databinding.FragmentPlayoffBinding
import ru.pelrorex.modules.playoff.di.PlayoffComponent
import ru.pelrorex.modules.playoff.model.PlayoffStageItem
import ru.pelrorex.modules.playoff.repositories.PlayoffRepository
import ru.pelrorex.modules.playoff.ui.adapters.PlayoffFragmentAdapter
import ru.pelrorex.modules.playoff.ui.utils.PlayoffPageTransformer
import ru.pelrorex.modules.utils.ResourcesUtils
import rx.Subscription
import timber.log.Timber

class PlayoffFragment : BaseFragment(R.layout.fragment_playoff) {
    var sportId: Long = 0L
        private set
    var tournamentId: Long = 0L
        private set
    lateinit var adapter: PlayoffFragmentAdapter

    private val binding: FragmentPlayoffBinding by viewBinding()

    @Inject
    lateinit var repository: PlayoffRepository

    private var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance with the child fragment manager. Its pages are filled
        // only after load succeeds.
        adapter = PlayoffFragmentAdapter(childFragmentManager)
        // Missing arguments and missing keys both leave the ids at 0.
        sportId = arguments?.getLong(KEY_SPORT_ID) ?: 0
        tournamentId = arguments?.getLong(KEY_TOURNAMENT_ID) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            super.onViewCreated(view, savedInstanceState)
            viewPager.adapter = adapter
            // Only the right edge gets padding, 32 dp converted to pixels.
            viewPager.setPadding(0, 0, ResourcesUtils.dpToPx(context, 32F), 0)
            // Keeps up to three pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 3
            viewPager.pageMargin = 0
            viewPager.currentItem = 0
            viewPager.setPageTransformer(false, PlayoffPageTransformer())
            load()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribes only if the request is still active.
        subscription?.also {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
    }

    private fun load() {
        // The progress view shown here is hidden again by both the success path and the failure
        // path.
        binding.progress.visibility = View.VISIBLE
        subscription = repository.getPlayoff(tournamentId)
            .toObservable()
            .compose(unsubscribeOnDestroyView())
            .subscribe({ this.onLoadSuccess(it) }) { this.onLoadFail(it) }
    }

    private fun onLoadSuccess(stages: List<PlayoffStageItem>) {
        binding.progress.visibility = View.GONE
        // Stages map to pages in the same order, so three stages give three pages, each with the
        // same sportId and tournamentId. An empty list gives zero pages and no zero-data view.
        adapter.items = stages.map {
            PlayoffStageFragment.newInstance(it, sportId, tournamentId)
        }
    }

    private fun onLoadFail(t: Throwable) {
        Timber.e(t)
        showZeroData()
    }

    private fun showZeroData() {
        binding.run {
            progress.visibility = View.GONE
            zeroData.visibility = View.VISIBLE
        }
    }

    override fun inject(injector: Injector) {
        injector.component<PlayoffComponent>().inject(this)
    }

    companion object {
        /**
         * Private keys, so only newInstance writes these arguments.
         */
        private const val KEY_TOURNAMENT_ID = "key_tourn_id"
        private const val KEY_SPORT_ID = "key_sport_id"

        @JvmStatic
        fun newInstance(tournId: Long, sportId: Long): PlayoffFragment {
            return PlayoffFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_TOURNAMENT_ID, tournId)
                    putLong(KEY_SPORT_ID, sportId)
                }
            }
        }
    }
}
