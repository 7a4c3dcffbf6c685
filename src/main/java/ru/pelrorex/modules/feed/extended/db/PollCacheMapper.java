/*
 * Reads stored polls back into the LegacyPoll model, including their answer variants. Conversion
 * goes one way only, from PollCache to LegacyPoll. The list overload maps each item through the
 * single-poll method.
 */
package ru.pelrorex.modules.feed.extended.db;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.feed.extended.api.model.polls.LegacyPoll;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.polls.PollCache;
import ru.pelrorex.modules.storage.model.polls.PollVariantCache;

public class PollCacheMapper {

    @Inject
    public PollCacheMapper() {
    }

    public List<LegacyPoll> map(List<PollCache> items) {
        return CollectionUtils.convert(items, this::map);
    }

    public LegacyPoll map(PollCache from) {
        LegacyPoll to = new LegacyPoll();
        to.setId(from.getId());
        to.setVotes(from.getVotes());
        to.setTitle(from.getTitle());
        to.setDocTypeId(from.getDocTypeId());
        to.setCommentsCount(from.getCommentsCount());
        to.setCompleted(from.isCompleted());

        // Variants are copied field by field into LegacyPoll.Variant objects, keeping the stored
        // order.
        List<PollVariantCache> variants = from.getVariants();
        // When the stored variant list is empty or null, setVariants is never called, so the
        // result keeps whatever variants value a new LegacyPoll starts with.
        if (CollectionUtils.notEmpty(variants)) {
            // Sized to the source list, since exactly one result is added per stored variant.
            List<LegacyPoll.Variant> resultVariants = new ArrayList<>(variants.size());
            for (PollVariantCache variant : variants) {
                LegacyPoll.Variant resultVariant = new LegacyPoll.Variant();
                resultVariant.setId(variant.getId());
                resultVariant.setVotes(variant.getVotes());
                resultVariant.setTitle(variant.getTitle());
                resultVariant.setSelected(variant.isSelected());
                resultVariant.setVotesPercent(variant.getVotesPercent());
                resultVariants.add(resultVariant);
            }
            // Set only after the loop finishes, so the poll receives the complete list.
            to.setVariants(resultVariants);
        }
        return to;
    }
}
