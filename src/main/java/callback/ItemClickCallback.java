/*
 * Adapts the shared ItemEventListener event to a three-argument accept, so a lambda written for
 * accept receives every event unchanged.
 */
package callback;

import app.callback.ItemEventListener;

/** A row callback whose implementers write accept. */
public interface ItemClickCallback extends ItemEventListener {
    void accept(Object item, Object position, Boolean selected);

    @Override
    default void onItemEvent(Object item, Object position, Boolean selected) {
        accept(item, position, selected);
    }
}
