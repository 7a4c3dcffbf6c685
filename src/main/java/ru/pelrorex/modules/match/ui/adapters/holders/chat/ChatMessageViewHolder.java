/*
 * Binds a chat message row and runs two animations on its bubble. A shake, driven by the item's
 * shaking flag, starts once and is kept in a field until a later bind clears the flag. A one-shot
 * scale pulse runs when the item asks for it, and its flag is then cleared on the item. Inactive
 * messages are drawn at half opacity, and the shake's frame listeners reapply that opacity from
 * whichever item is currently bound.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.chat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.ChatMessageItem;
import ru.pelrorex.modules.utils.AndroidUtils;

public class ChatMessageViewHolder extends BaseItemHolder<ChatMessageItem> {

    private final TextView date;
    private final TextView messageText;
    private final View chatLayout;
    private final View divider;
    /**
     * Pixel size of one dp, used to turn shakeDistanceDp into a translation.
     */
    private final float oneDp;
    private AnimatorSet shakingAnimator;
    private ChatMessageItem item;
    /**
     * Defaults to 5 dp and is negated in left-to-right layouts, so the first movement goes toward
     * the end side. In LTR it becomes -5, and the shake first moves to +5 dp, to the right.
     */
    private int shakeDistanceDp = 5;

    public ChatMessageViewHolder(View itemView, Callback callback) {
        super(itemView);

        date = itemView.findViewById(R.id.chat_message_date);
        messageText = itemView.findViewById(R.id.chat_message_content_text);
        ImageView icon = itemView.findViewById(R.id.chat_message_icon);
        chatLayout = itemView.findViewById(R.id.chat_layout);
        divider = itemView.findViewById(R.id.divider);

        oneDp = itemView.getResources().getDimension(R.dimen.one_dp);

        if (AndroidUtils.isLTR(itemView.getContext())) {
            shakeDistanceDp *= -1;
        }
    }

    @Override
    public void bindData(ChatMessageItem data) {
        item = data;

        date.setText(item.getTime());

        messageText.setText(item.getContent());

        // The null check keeps a rebind from stacking a second animator. When the flag turns off,
        // the offset is zeroed because cancelling leaves the view where the animation last put it.
        if (item.isStartShakingAnimation() && shakingAnimator == null) {
            startShakingAnimation();
        } else if (!item.isStartShakingAnimation() && shakingAnimator != null) {
            chatLayout.setTranslationX(0);
            shakingAnimator.cancel();
            shakingAnimator = null;
        }

        if (item.isStartScaleAnimation()) {
            startScaleAnimation();
            // Clearing the flag on the item stops the pulse from replaying each time the row is
            // rebound, for example after scrolling.
            item.setStartScaleAnimation(false);
        }

        chatLayout.setAlpha(item.isActive() ? 1f : .5f);
        divider.setVisibility(item.showDivider() ? View.VISIBLE : View.GONE);
    }

    private void startShakingAnimation() {
        shakingAnimator = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(chatLayout, "translationX", 0, -shakeDistanceDp * oneDp);
        animator1.setInterpolator(new LinearInterpolator());
        // Reads the item field rather than a captured value, so after a rebind the opacity follows
        // the new item.
        animator1.addUpdateListener(animation -> chatLayout.setAlpha(item.isActive() ? 1f : .5f));
        animator1.setDuration(42);

        // After the 42 ms move to one side, this sweeps to the other side and back every 170 ms,
        // forever; in LTR it goes +5 dp, -5 dp, +5 dp, and only cancel stops it.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(chatLayout, "translationX",
                -shakeDistanceDp * oneDp,
                shakeDistanceDp * oneDp,
                -shakeDistanceDp * oneDp);
        animator2.setDuration(170);
        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.addUpdateListener(animation -> chatLayout.setAlpha(item.isActive() ? 1f : .5f));
        shakingAnimator.play(animator2).after(animator1);
        shakingAnimator.start();
    }

    private void startScaleAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes grow to 1.2, shrink to 0.7 and return to 1 together over 700 ms, slowing
        // toward the end.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(chatLayout, "scaleX", 1, 1.2f, 0.7f, 1);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(chatLayout, "scaleY", 1, 1.2f, 0.7f, 1);
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.setInterpolator(new DecelerateInterpolator(2.0f));
        animatorSet.setDuration(700);
        animatorSet.start();
    }

    public interface Callback {

    }
}
