/*
 * Holds the single text input of the new-comment screen, and bind fails at once when that input is
 * absent.
 */
package ru.pelrorex.modules.comments.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.comments.R;

public final class FragmentNewCommentBinding implements ViewBinding {
    public final EditText input;
    private final FrameLayout rootView;

    private FragmentNewCommentBinding(FrameLayout rootView2, EditText input2) {
        this.rootView = rootView2;
        this.input = input2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root must be a FrameLayout, since it is cast on success. When the input is absent, the
     * exception names R.id.input.
     */
    public static FragmentNewCommentBinding bind(View rootView2) {
        int id = R.id.input;
        EditText input2 = (EditText) rootView2.findViewById(id);
        if (input2 != null) {
            return new FragmentNewCommentBinding((FrameLayout) rootView2, input2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
