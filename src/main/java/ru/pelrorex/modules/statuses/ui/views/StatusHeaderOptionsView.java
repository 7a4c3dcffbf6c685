/*
 * Drives a subscribe toggle from an integer state. updateOptions shows or hides the button, sets
 * its selected look and installs a click listener on the whole frame. A click flips the look at
 * once and asks the SubscribeCallback to subscribe or unsubscribe. On a successful completion it
 * calls updateOptions again with the opposite state, which installs the opposite listener.
 */
package ru.pelrorex.modules.statuses.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ru.pelrorex.modules.statuses.databinding.ViewStatusHeaderOptionsBinding;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class StatusHeaderOptionsView extends FrameLayout {

    private View subscribeBtn;

    private int subscriptionState;

    public StatusHeaderOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field starts at 1 before any updateOptions call, while the button itself stays
        // hidden from init.
        subscriptionState = 1;
        init(context);
    }

    private void init(Context context) {
        ViewStatusHeaderOptionsBinding binding = ViewStatusHeaderOptionsBinding.inflate(LayoutInflater.from(context), this, true);
        subscribeBtn = binding.subscribeToUserBtn;
        ViewUtils.hide(subscribeBtn);
    }

    // States: 0 - no button, 1 - not subscribed, 2 - subscribed; anything else hides the button
    public void updateOptions(int subscriptionState, long userId, SubscribeCallback onSubscribe) {
        this.subscriptionState = subscriptionState;

        switch (subscriptionState) {
            case 0:
                // State 0 also drops the click listener, so taps on the frame do nothing.
                setOnClickListener(null);
                ViewUtils.hide(subscribeBtn);
                break;
            case 2:
                subscribeBtn.setSelected(true);
                setOnClickListener(v -> {
                    if (onSubscribe != null) {
                        subscribeBtn.setSelected(false);
                        // Only a true result calls updateOptions(1, ...); otherwise
                        // subscriptionState and this listener are kept as they are.
                        onSubscribe.onSubscribeClicked(userId, false, (isSuccess) -> {
                            if (isSuccess) updateOptions(1, userId, onSubscribe);
                        });
                    }
                });
                ViewUtils.show(subscribeBtn);
                break;
            case 1:
                subscribeBtn.setSelected(false);
                setOnClickListener(v -> {
                    if (onSubscribe != null) {
                        subscribeBtn.setSelected(true);
                        // Mirrors the state-2 branch: only a true result moves the state to 2 and
                        // swaps in the unsubscribe listener.
                        onSubscribe.onSubscribeClicked(userId, true, (isSuccess) -> {
                            if (isSuccess) updateOptions(2, userId, onSubscribe);
                        });
                    }
                });
                ViewUtils.show(subscribeBtn);
                break;
            // Unknown states hide the button but keep any earlier click listener.
            default:
                ViewUtils.hide(subscribeBtn);
                break;
        }
    }

    /**
     * Returns the last value passed to updateOptions, including unknown ones, or 1 if it was never
     * called.
     */
    public int getSubscriptionState() {
        return subscriptionState;
    }

    public interface SubscribeCallback {
        void onSubscribeClicked(long userId, boolean subscribe, CompletionCallback callback);
    }

    /**
     * Carries the outcome of a subscribe request back, letting the click handler re-run
     * updateOptions on success.
     */
    public interface CompletionCallback {
        void onComplete(boolean isSuccess);
    }
}
