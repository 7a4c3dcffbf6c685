/*
 * Shows one IndexVideo taken from the fragment arguments. onViewCreated reads the video back, puts
 * its name under the picture and loads its thumbnail with Glide. A tap on the frame opens
 * UrlVideoActivity with the link normalized against the locale's base URL. The video must have
 * been stored by newInstance, because it is read with a non-null assertion.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import javax.inject.Inject
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.activities.web.UrlVideoActivity
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.extended.api.model.IndexVideo
import ru.pelrorex.modules.feed.extended.databinding.FragmentVideoGalleryPageBinding
import ru.pelrorex.modules.feed.extended.di.components.ExtendedFeedComponent
import ru.pelrorex.modules.utils.text.UrlNormalizer

/**
 * One video of a gallery shown full screen: its picture and title; a tap plays the video's page,
 * whose link may be relative to the site.
 */
class IndexVideoGalleryPageFragment : BaseFragment(R.layout.fragment_video_gallery_page) {

    @Inject
    internal lateinit var localeHolder: ILocaleHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentVideoGalleryPageBinding.bind(view)
        // Throws when the fragment was not made by newInstance or the argument is missing.
        val video: IndexVideo = requireArguments().getParcelable(ARG_VIDEO)!!

        binding.videoDescription.text = video.name
        Glide.with(requireContext()).load(video.imageThumb).into(binding.thumbnail)
        binding.videoFrame.setOnClickListener {
            // The base URL is read when the tap happens, not when the view is bound.
            UrlVideoActivity.start(requireActivity(), UrlNormalizer.normalize(video.link, localeHolder.baseUrl), video.name)
        }
    }

    /**
     * The extended feed component fills localeHolder, which the click listener needs.
     */
    override fun inject(injector: Injector) = injector.component<ExtendedFeedComponent>().inject(this)

    companion object {
        private const val ARG_VIDEO = "arg_video"

        @JvmStatic
        fun newInstance(video: IndexVideo) = IndexVideoGalleryPageFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_VIDEO, video) }
        }
    }
}
