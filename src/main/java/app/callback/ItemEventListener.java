package app.callback;

/**
 * A list row was clicked (selected true) or focused (selected false): the row's item and its
 * position.
 */
public interface ItemEventListener extends app.catchup.ItemClickCallback {
    void onItemEvent(Object item, Object position, Boolean selected);
}
