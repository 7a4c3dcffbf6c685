/*
 * Declares the injection entry points for the comments screens, fragments, a push direct-reply
 * handler and a review view holder. Each inject overload fills the @Inject fields of one target
 * type. Callers such as NewCommentActivity get the component from an Injector, cast it to this
 * interface and pass themselves in.
 */
package ru.pelrorex.modules.comments.di.components;

import ru.pelrorex.modules.comments.push.directreply.PushDirectReplyCommentHandler;
import ru.pelrorex.modules.comments.ui.activities.CommentsTreeActivity;
import ru.pelrorex.modules.comments.ui.activities.FeedCommentsActivity;
import ru.pelrorex.modules.comments.ui.activities.NewCommentActivity;
import ru.pelrorex.modules.comments.ui.fragments.CommentsFragment;
import ru.pelrorex.modules.comments.ui.fragments.NewCommentFragment;
import ru.pelrorex.modules.comments.ui.fragments.ReplyCommentFragment;
import ru.pelrorex.modules.comments.ui.holders.CommentAppReviewViewHolder;

public interface CommentsComponent {

    void inject(CommentsFragment target);

    void inject(NewCommentFragment target);

    void inject(NewCommentActivity target);

    void inject(FeedCommentsActivity target);

    void inject(PushDirectReplyCommentHandler target);

    void inject(ReplyCommentFragment target);

    void inject(CommentsTreeActivity target);

    void inject(CommentAppReviewViewHolder target);
}
