/*
 * Gives the episode row callback onItemFocus, which passes its three arguments straight to
 * onItemEvent.
 */
package episode;

import selection.EpisodeSelectCallback;

/** The episode row callback, told of clicks and focus (see app.ui.ItemClickCallback). */
public interface EpisodeCallback extends app.ui.ItemClickCallback, EpisodeSelectCallback {
    default void onItemFocus(Object item, Object position, Boolean selected) {
        onItemEvent(item, position, selected);
    }
}
