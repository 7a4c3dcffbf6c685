package ru.pelrorex.modules.postseditor.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.ui.activities.ContainerActivity
import ru.pelrorex.modules.postseditor.R
import ru.pelrorex.modules.postseditor.databinding.FragmentNewPostOptionsBinding
import ru.pelrorex.modules.postseditor.di.PostsEditorComponent
import ru.pelrorex.modules.postseditor.ui.activity.PostEditorActivity

class NewPostOptionsBottomSheetDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Bound to the view inflated in onCreateView, so it is only usable while that view exists,
     * from onViewCreated on.
     */
    private val binding: FragmentNewPostOptionsBinding by viewBinding(FragmentNewPostOptionsBinding::bind)

    /**
     * Injection runs here, before onViewCreated attaches the listeners that use analytics. The
     * casts require the application to implement InjectorProvider and its component to be a
     * PostsEditorComponent, otherwise they throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ((activity?.application as InjectorProvider)
                .getInjector().component() as PostsEditorComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_post_options, container, false)
    }

    /**
     * Each button logs an "editor/post" event with source "sidebar" and then dismisses the sheet.
     * The new-post and draft buttons first open the editor or the drafts list in
     * ContainerActivity, while cancel only closes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.createNewPost.setOnClickListener {
            analytics.track("editor/post", "new", "sidebar")
            startActivity(PostEditorActivity.getNewPostIntent(requireContext()))
            // Unlike dismiss, this does not throw if the fragment's state has already been saved,
            // for example while the started activity takes over.
            dismissAllowingStateLoss()
        }

        binding.editPostDraft.setOnClickListener {
            analytics.track("editor/post", "draft", "sidebar")
            ContainerActivity.start(activity, R.string.posts_drafts_title, PostsDraftsFragment.newInstance())
            dismissAllowingStateLoss()
        }

        binding.cancel.setOnClickListener {
            analytics.track("editor/post", "cancel", "sidebar")
            dismissAllowingStateLoss()
        }
    }

    /**
     * Supplies the dialog's style, so the sheet uses BaseBottomSheetDialogTheme instead of the
     * default bottom sheet theme.
     */
    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialogTheme
    }

    companion object {

        fun newInstance(): NewPostOptionsBottomSheetDialog {
            return NewPostOptionsBottomSheetDialog()
        }
    }
}
