/*
 * Displays a footer with a comment-count pane and an optional rate view, and slides the whole
 * footer off and back on screen. The rate view starts hidden with the count pane centred.
 * setRateCallback and showRate reveal the rate view and align the pane to the start. hideRate and
 * reset go back to the hidden, centred layout. switchVisibility uses the shared hidden flag to
 * animate vertical translation over 700 ms. It also detaches the CoordinatorLayout behavior while
 * the footer is hidden and attaches a new one once it is back.
 */
package ru.pelrorex.modules.comments.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.pelrorex.modules.comments.databinding.ViewCommentsFooterBinding;
import ru.pelrorex.modules.comments.ui.util.CommentsUtils;
import ru.pelrorex.modules.core.ui.items.RateableItem;
import ru.pelrorex.modules.core.ui.view.RateView;
import ru.pelrorex.modules.core.ui.view.behavior.SlideBottomBehaviour;
import ru.pelrorex.modules.utils.callbacks.ACallback;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class CommentsFooter extends LinearLayout {

    private ViewCommentsFooterBinding binding;
    private boolean hidden;

    public CommentsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        binding = ViewCommentsFooterBinding.inflate(LayoutInflater.from(context), this, true);

        // In the layout editor preview, return before the rate view is hidden, so the inflated
        // layout is shown unchanged.
        if (isInEditMode()) {
            return;
        }

        initWithoutRate();
    }

    private void initWithoutRate() {
        ViewUtils.hide(binding.rateView);
        binding.commentsPane.setGravity(Gravity.CENTER);
    }

    private void initWithRate() {
        ViewUtils.show(binding.rateView);
        binding.commentsPane.setGravity(Gravity.START);
    }

    public void setCommentsCount(int commentsCount, boolean forceUseDefaultIcon) {
        // An empty string is passed as the base text, and CommentsUtils formats the count and
        // chooses the icon.
        CharSequence title = CommentsUtils.makeTextWithCommentCount(getContext(), "", commentsCount, forceUseDefaultIcon);
        binding.commentsCount.setText(title);
    }

    public void setRateableItem(RateableItem item) {
        // The rate is set before the item it belongs to; item must not be null.
        binding.rateView.setRate(item.getRate());
        binding.rateView.setItemToRate(item);
    }

    public void setShowCommentsCallback(ACallback showCommentsCallback) {
        // Each call replaces the pane's previous click listener; the callback is invoked on every
        // click.
        binding.commentsPane.setOnClickListener(v -> showCommentsCallback.handle());
    }

    public void setRateCallback(RateView.RateCallback rateCallback) {
        binding.rateView.setRateCallback(rateCallback);
        // Registering a rate callback also reveals the rate view, so a separate showRate call is
        // not needed.
        initWithRate();
    }

    public void hideRate() {
        initWithoutRate();
        // Asks for a fresh layout pass after the visibility and gravity change.
        requestLayout();
    }

    public void showRate() {
        initWithRate();
        requestLayout();
    }

    public void reset() {
        binding.commentsCount.setText("");
        // Clears only the text and the rate layout; the rate callback and rated item stay attached
        // to the rate view.
        initWithoutRate();
    }

    /**
     * The hidden flag makes a call that matches the current state do nothing, so calling
     * switchVisibility(false) twice starts only one hide animation.
     */
    public void switchVisibility(boolean visible) {
        if (hidden && visible) {
            hidden = false;
            // Starts from the current offset, so the footer slides back from wherever it was
            // moved.
            final ValueAnimator showAnimator = ValueAnimator.ofFloat(getTranslationY(), 0);
            showAnimator.setDuration(700);
            showAnimator.setInterpolator(new DecelerateInterpolator(3f));
            showAnimator.addUpdateListener(animation -> {
                Float translationY = (Float) animation.getAnimatedValue();
                setTranslationY(translationY);

                // The animation ends at exactly 0, so a new SlideBottomBehaviour is attached only
                // when the footer is fully back in place.
                if (translationY == 0) {
                    final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                        SlideBottomBehaviour behaviour = new SlideBottomBehaviour();
                        ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(behaviour);
                    }
                }
            });
            showAnimator.start();
        } else if (!hidden && !visible) {
            hidden = true;
            // The behavior is removed before hiding, so the coordinator stops applying
            // SlideBottomBehaviour to the footer while it stays hidden.
            final ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(null);
            }

            // Moves down by the layout height from the current offset: a height of 120 with
            // translation 30 animates from 30 to 150.
            final ValueAnimator hideAnimator = ValueAnimator.ofFloat(0 + getTranslationY(), getLayoutParams().height + getTranslationY());
            hideAnimator.setDuration(700);
            hideAnimator.setInterpolator(new DecelerateInterpolator(3f));
            hideAnimator.addUpdateListener(animation -> {
                Float translationY = (Float) animation.getAnimatedValue();
                setTranslationY(translationY);
            });
            hideAnimator.start();
        }
    }
}
