/*
 * Routes the inherited onItemClick into onItemEvent, so a single implementation answers all the
 * row-callback interfaces this one extends, with the same three arguments.
 */
package app.callback;

/**
 * A list row was clicked (selected true) or focused (selected false): the row's item and its
 * position. Implementers write onItemEvent and serve every list that takes a row callback.
 */
public interface ItemEventListener extends app.catchup.ItemClickCallback, listener.ItemClickCallback, episode.EpisodeCallback {
    void onItemEvent(Object item, Object position, Boolean selected);

    @Override
    default void onItemClick(Object item, Object position, Boolean selected) {
        onItemEvent(item, position, selected);
    }
}
