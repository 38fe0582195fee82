/*
 * Routes the inherited onItemEvent to onItemClick, so implementers handle clicks only, with the
 * same three arguments.
 */
package listener;

/** A row callback whose implementers write onItemClick. */
public interface ItemClickCallback extends app.catchup.ItemClickCallback {
    @Override
    void onItemClick(Object item, Object position, Boolean selected);

    @Override
    default void onItemEvent(Object item, Object position, Boolean selected) {
        onItemClick(item, position, selected);
    }
}
