/*
 * Holds the display data for one status in a list. Lombok generates getters and chained setters
 * for the fields. The explicit methods supply the list view type, ownership, swipe support and the
 * rate target string used by the rating panel. Text presence is judged from the full text only.
 */
package ru.pelrorex.modules.statuses.ui.items;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.experimental.Accessors;
import ru.pelrorex.modules.core.api.model.Rate;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.spans.UrlSpan;
import ru.pelrorex.modules.core.ui.view.RateInfoPanel;
import ru.pelrorex.modules.statuses.R;
import ru.pelrorex.modules.statuses.entities.StatusAttachment;
import ru.pelrorex.modules.statuses.entities.StatusRepost;
import ru.pelrorex.modules.statuses.ui.spans.ReadMoreSpan;
import ru.pelrorex.modules.utils.text.StringUtils;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(of = "userId", callSuper = true)
public class StatusItem extends Item implements RateInfoPanel.RateInfoItem {
    public static final int VIEW_TYPE = R.layout.item_status;

    protected Rate rate;
    protected long userId;
    protected int userBalls;
    protected String userName;
    protected int repostCount;
    protected boolean ownStatus;
    protected String userAvatar;
    protected int commentsCount;
    protected CharSequence time;
    protected CharSequence full;
    protected CharSequence brief;
    protected StatusRepost repost;
    protected UrlSpan[] fullUrlSpans;
    protected UrlSpan[] briefUrlSpans;
    protected boolean alreadyReposted;
    protected ReadMoreSpan readMoreSpan;
    protected CharSequence rateSequence;
    protected StatusAttachment attachment;
    protected CharSequence commentsCountSequence;

    protected int subscriptionState;

    /**
     * These flags are read-only from outside; only code in this class or a subclass, as in
     * StatusContentItem, can switch full text and selection on.
     */
    @Setter(AccessLevel.NONE)
    protected boolean displayFullText;
    @Setter(AccessLevel.NONE)
    protected boolean allowTextSelection;

    public StatusItem(long id) {
        super(id);
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    public int getSubscriptionState() {
        return subscriptionState;
    }

    public void setSubscriptionState(int subscriptionState) {
        this.subscriptionState = subscriptionState;
    }

    @Override
    public boolean isOwnItem() {
        return ownStatus;
    }

    @Override
    public boolean isSwipeable() {
        return true;
    }

    /**
     * Looks only at full; brief is not consulted.
     */
    public boolean hasText() {
        return StringUtils.notEmpty(full);
    }

    @Override
    public String getRateTarget() {
        // Fixed target string the rating panel uses for every status item.
        return "status";
    }
}
