/*
 * A video list row keyed by the video's id and drawn with the item_video layout. The view reads
 * the MatchVideo through getVideo().
 */
package ru.pelrorex.modules.match.legacy.ui.items.video;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchVideo;

/**
 * A video of a match's video list.
 */
public class MatchVideoItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_video;

    private final MatchVideo video;

    public MatchVideoItem(MatchVideo video) {
        // The video must be non-null, since its id is read here.
        super(video.getId());
        this.video = video;
    }

    public MatchVideo getVideo() {
        return video;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
