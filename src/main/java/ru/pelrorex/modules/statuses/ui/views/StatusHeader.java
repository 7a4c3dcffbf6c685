/*
 * Shows the author line of a status: a circular avatar, the name, the posted time, a row of
 * indicator children and the subscribe options. Tapping the user area reports whatever id was last
 * given to setUserId, read at tap time and not captured earlier. The subscribe callback is only
 * stored here and is handed to the options view inside setSubscriptionState, so setOnSubscribeTap
 * has to come first for that call to use it.
 */
package ru.pelrorex.modules.statuses.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.databinding.ViewStatusHeaderBinding;
import ru.pelrorex.modules.utils.callbacks.TCallback;

public class StatusHeader extends LinearLayout {

    private ImageView userAvatar;
    private TextView userName;
    private TextView postedTime;

    private LinearLayout userBalls;

    private StatusHeaderOptionsView options;

    /**
     * This is the value reported by the user-area tap; it stays 0 until setUserId is called.
     */
    private long userId;

    private TCallback<Long> onUserTap;
    private StatusHeaderOptionsView.SubscribeCallback onSubscribeTap;

    private View userView;

    public StatusHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        ViewStatusHeaderBinding binding = ViewStatusHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        this.postedTime = binding.time;
        this.userName = binding.userName;
        this.userAvatar = binding.userAvatar;
        this.userBalls = binding.userBalls;
        this.options = binding.options;
        this.userView = binding.userView;

        userName.setClickable(false);
        postedTime.setLongClickable(false);
        // The listener sits on the user container, and its null check makes taps before
        // setOnUserTap do nothing.
        userView.setOnClickListener((v) -> {
            if (onUserTap != null) onUserTap.handle(userId);
        });
    }

    public void setSubscriptionState(int subscriptionState, long userId) {
        options.updateOptions(subscriptionState, userId, onSubscribeTap);
    }

    public void setUserName(String userName) {
        this.userName.setText(userName);
        this.userName.requestLayout();
    }

    /**
     * Marks the first balls children as selected and clears the rest. For example, five children
     * and balls = 3 select indices 0 to 2. Zero or a negative value selects none, and anything
     * above the child count selects all.
     */
    public void setUserBalls(int balls) {
        for (int i = 0; i < userBalls.getChildCount(); i++) {
            View ball = userBalls.getChildAt(i);
            if (i < balls) {
                ball.setSelected(true);
            } else {
                ball.setSelected(false);
            }
        }
    }

    public void setTime(CharSequence time) {
        postedTime.setText(time);
    }

    public void setUserAvatar(String userAvatar) {
        // Glide loads the URL as a bitmap and center-crops it, showing the default avatar drawable
        // until the image arrives.
        BitmapTypeRequest<String> request = Glide.with(getContext())
            .load(userAvatar)
            .asBitmap();

        request.centerCrop();
        request.placeholder(R.drawable.ic_avatar_default);

        request.into(new BitmapImageViewTarget(this.userAvatar) {

            // Replaces the target's plain bitmap with a circular drawable built from it, so the
            // avatar is drawn round.
            @Override
            protected void setResource(Bitmap bitmap) {
                RoundedBitmapDrawable drawableAvatar = RoundedBitmapDrawableFactory.create(StatusHeader.this.getContext().getResources(), bitmap);
                drawableAvatar.setCircular(true);
                StatusHeader.this.userAvatar.setImageDrawable(drawableAvatar);
            }
        });
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setOnUserTap(TCallback<Long> onUserTap) {
        this.onUserTap = onUserTap;
    }

    public void setOnSubscribeTap(StatusHeaderOptionsView.SubscribeCallback onSubscribeTap) {
        this.onSubscribeTap = onSubscribeTap;
    }
}
