/*
 * Renders a status attachment or a reposted status, inside a status or in the composer: text, an
 * optional image sized to its aspect ratio, a play overlay for video, and the repost author and
 * text. Both bindAttachment overloads go through bindTextAndImage. When an image is present, its
 * height is set in a one-shot pre-draw listener once the view width is known, and Glide then loads
 * it. For a non-null attachment, binding ends in notifyBindFinished, either after Glide loads or
 * fails, or at once when there is no image or the aspect ratio is zero; a null attachment notifies
 * nothing. Tap callbacks must be set before binding, because click listeners are chosen at bind
 * time.
 */
package ru.pelrorex.modules.statuses.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.databinding.ViewStatusAttachmentBinding;
import ru.pelrorex.modules.statuses.entities.StatusAttachment;
import ru.pelrorex.modules.statuses.entities.StatusRepost;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.utils.callbacks.ACallback;
import ru.pelrorex.modules.utils.callbacks.TCallback;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class StatusAttachmentView extends LinearLayout {
    private TextView attachmentText;
    private ViewGroup imageContainer;
    private ImageView image;
    private TextView repostedText;
    private TextView repostedAuthor;
    private View playIcon;
    private View videoShading;

    ACallback onBindFinished;
    TCallback<String> onImageTap;
    TCallback<Long> onRepostedStatusTap;
    TCallback<StatusAttachment> onAttachmentTap;

    public StatusAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        ViewStatusAttachmentBinding binding = ViewStatusAttachmentBinding.inflate(LayoutInflater.from(context), this, true);
        attachmentText = binding.text;
        repostedText = binding.repostedText;
        repostedAuthor = binding.repostedAuthor;
        image = binding.image;
        playIcon = binding.playIcon;
        videoShading = binding.videoShading;
        imageContainer = binding.imageContainer;
    }

    /**
     * Fills the view from a whole status: its attachment and repost drive the text and image, and
     * for a repost the status's full text is shown under the original poster's name.
     */
    public void bindAttachment(StatusItem status) {
        bindTextAndImage(status.getAttachment(), status.getRepost());

        // Repost author and text appear only when a repost exists and the status has full text;
        // otherwise both are hidden, so values from an earlier bind are not left showing.
        if (status.getRepost() != null && status.hasText()) {
            repostedAuthor.setText(status.getRepost().getOriginalPosterName());
            repostedText.setText(status.getFull());

            ViewUtils.show(repostedText, repostedAuthor);
        } else {
            ViewUtils.hide(repostedText, repostedAuthor);
        }

        // A tap on the whole view prefers opening the reposted status, then the attachment, and
        // otherwise clears any earlier listener.
        if (onRepostedStatusTap != null && status.getRepost() != null) {
            setOnClickListener(v -> onRepostedStatusTap.handle(status.getRepost().getOriginalId()));
        } else if (onAttachmentTap != null && status.getAttachment() != null) {
            setOnClickListener(v -> onAttachmentTap.handle(status.getAttachment()));
        } else {
            setOnClickListener(null);
        }

        // An attachment with an image notifies later, from the Glide callbacks or the zero-ratio
        // branch, so only the image-free case finishes here.
        if (status.getAttachment() != null && !status.getAttachment().hasImage()) {
            notifyBindFinished();
        }
    }

    /**
     * Composer variant with no repost: the repost lines are always hidden, and image taps cannot
     * go to a reposted status.
     */
    public void bindAttachment(StatusAttachment attachment) {
        bindTextAndImage(attachment, null);
        ViewUtils.hide(repostedText, repostedAuthor);

        if (attachment != null && !attachment.hasImage()) {
            notifyBindFinished();
        }
    }

    private void bindTextAndImage(StatusAttachment attachment, StatusRepost repost) {
        if (attachment == null) {
            ViewUtils.hide(imageContainer, attachmentText);
        } else {
            if (attachment.hasText()) {
                attachmentText.setText(attachment.getAttachmentText());
                // The text's top margin is dropped only for a repost attachment without an image.
                adjustAttachmentMarginTop(repost != null && !attachment.hasImage());
                ViewUtils.show(attachmentText);
            } else {
                ViewUtils.hide(attachmentText);
            }

            if (attachment.hasImage()) {
                ViewUtils.show(imageContainer);
                attachImage(attachment, repost);
            } else {
                ViewUtils.hide(imageContainer);
            }
        }
    }

    private void attachImage(StatusAttachment attachment, StatusRepost repost) {
        // A zero ratio would divide by zero in the pre-draw height calculation, so the image is
        // hidden and binding finishes at once.
        if (attachment.getImageAspectRatio() == 0) {
            ViewUtils.hide(imageContainer);
            notifyBindFinished();
            return;
        }

        if (attachment.getType() == StatusAttachment.TYPE_VIDEO) {
            ViewUtils.show(playIcon, videoShading);
        } else {
            ViewUtils.hide(playIcon, videoShading);
        }

        // Image tap priority is to open the image URL for plain images, then the reposted status,
        // then the attachment; otherwise any earlier listener is removed.
        if (attachment.getType() == StatusAttachment.TYPE_IMAGE && onImageTap != null) {
            imageContainer.setOnClickListener(v -> onImageTap.handle(attachment.getImageUrl()));
        } else if (repost != null && onRepostedStatusTap != null) {
            imageContainer.setOnClickListener(v -> onRepostedStatusTap.handle(repost.getOriginalId()));
        } else if (onAttachmentTap != null) {
            imageContainer.setOnClickListener(v -> onAttachmentTap.handle(attachment));
        } else {
            imageContainer.setOnClickListener(null);
        }

        // The height depends on the laid-out image width, so it is computed just before the next
        // draw rather than now.
        imageContainer.getViewTreeObserver().addOnPreDrawListener(new OnImageLayoutListener(attachment));
    }

    public void setOnBindFinished(ACallback onBindFinished) {
        this.onBindFinished = onBindFinished;
    }

    public void setOnImageTap(TCallback<String> onImageTap) {
        this.onImageTap = onImageTap;
    }

    public void setOnRepostedStatusTap(TCallback<Long> onRepostedStatusTap) {
        this.onRepostedStatusTap = onRepostedStatusTap;
    }

    public void setOnAttachmentTap(TCallback<StatusAttachment> onAttachmentTap) {
        this.onAttachmentTap = onAttachmentTap;
    }

    /**
     * Sizes the image container once from the attachment's aspect ratio, then starts the load.
     */
    private class OnImageLayoutListener implements ViewTreeObserver.OnPreDrawListener {
        private StatusAttachment attachment;

        public OnImageLayoutListener(StatusAttachment attachment) {
            this.attachment = attachment;
        }

        @Override
        public boolean onPreDraw() {
            // Drops the previous drawable so an old image is not shown while the new one loads.
            image.setImageResource(0);
            imageContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            imageContainer.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.status_attachment_image_height);

            // The image width doubles as the height cap, so the image is never taller than it is
            // wide.
            float maxHeight = image.getWidth();

            float scaledHeight = maxHeight / attachment.getImageAspectRatio();

            // Example: a width of 1000 px with ratio 2.0 gives 500 px; ratio 0.5 gives 2000,
            // capped to 1000.
            float resultHeight = Math.min(scaledHeight, maxHeight);
            imageContainer.getLayoutParams().height = (int) resultHeight;

            loadImage(attachment.getImageUrl());

            // Removing itself keeps this a one-shot listener; returning true lets the current draw
            // proceed.
            imageContainer.getViewTreeObserver().removeOnPreDrawListener(this);

            return true;
        }
    }

    private void loadImage(String imageUrl) {
        DrawableTypeRequest<String> request = Glide.with(getContext()).load(imageUrl);
        // Caches all versions on disk and scales the image to fit inside the view.
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.fitCenter();
        // Both success and failure report bind finished, so an owner waiting on the hook is told
        // either way.
        request.into(new GlideDrawableImageViewTarget(image) {
            @Override
            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> animation) {
                super.onResourceReady(drawable, animation);
                notifyBindFinished();
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                notifyBindFinished();
            }
        });
    }

    private void adjustAttachmentMarginTop(boolean removeMargin) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) attachmentText.getLayoutParams();
        marginLayoutParams.topMargin = removeMargin ? 0 : getResources().getDimensionPixelSize(R.dimen.status_attachment_margin);
        attachmentText.requestLayout();
    }

    private void notifyBindFinished() {
        if (onBindFinished != null) {
            onBindFinished.handle();
        }
    }

    /**
     * Cancels any pending Glide request for the image and empties all shown content; visibility
     * and click listeners are left as they are.
     */
    public void clear() {
        Glide.clear(image);
        image.setImageBitmap(null);
        repostedText.setText("");
        attachmentText.setText("");
        repostedAuthor.setText("");
    }
}
