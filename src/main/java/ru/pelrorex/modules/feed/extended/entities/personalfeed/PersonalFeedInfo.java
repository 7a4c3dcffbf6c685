/*
 * Carries a page's rows together with its PersonalFeedState; both fields are final, set once
 * through the constructor, and have getters only.
 */
package ru.pelrorex.modules.feed.extended.entities.personalfeed;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import ru.pelrorex.modules.core.ui.items.Item;

/**
 * The rows built from one page of the personal feed, with the page's state.
 */
@Getter
@AllArgsConstructor
public class PersonalFeedInfo {

    private final List<Item> items;

    private final PersonalFeedState state;
}
