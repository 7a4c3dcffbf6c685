/*
 * Binds a playoff stage layout whose root is itself a SynchronizedScrollView holding a
 * matchesHolder list and a stageName label. bind finds the two children by id, casts the root
 * without any lookup, and throws a NullPointerException naming the first missing resource.
 */
package ru.pelrorex.modules.playoff.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.playoff.R;
import ru.pelrorex.modules.playoff.ui.views.synchronizedscrollview.SynchronizedScrollView;

public final class FragmentPlayoffStageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout matchesHolder;
    @NonNull
    public final RichTextView stageName;
    @NonNull
    private final SynchronizedScrollView rootView;
    
    /**
     * scrollContainer is the same object as rootView and is not kept in a separate field.
     */
    private FragmentPlayoffStageBinding(@NonNull final SynchronizedScrollView rootView, @NonNull final LinearLayout matchesHolder, @NonNull final SynchronizedScrollView scrollContainer, @NonNull final RichTextView stageName) {
        this.rootView = rootView;
        this.matchesHolder = matchesHolder;
        this.stageName = stageName;
    }
    
    @NonNull
    public static FragmentPlayoffStageBinding bind(@NonNull final View view) {
        int id = R.id.matchesHolder;
        final LinearLayout linearLayout = view.findViewById(id);
        if (linearLayout != null) {
            // The root is cast, not looked up, so it has no id check and a root of another type
            // fails with ClassCastException before stageName is checked.
            final SynchronizedScrollView scrollContainer = (SynchronizedScrollView)view;
            id = R.id.stageName;
            final RichTextView richTextView = view.findViewById(id);
            if (richTextView != null) {
                // The root is passed twice, as the root and as the scroll container.
                return new FragmentPlayoffStageBinding(scrollContainer, linearLayout, scrollContainer, richTextView);
            }
        }
        // Reached when matchesHolder or stageName is missing; id names whichever failed first.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public SynchronizedScrollView getRoot() {
        return this.rootView;
    }
}
