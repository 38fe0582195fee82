/*
 * Adapts the shared ItemEventListener event to a three-argument onResult, so a lambda written for
 * onResult receives every event unchanged.
 */
package callbacks;

import app.callback.ItemEventListener;

/** A row callback whose implementers write onResult. */
public interface ItemCallback extends ItemEventListener {
    void onResult(Object item, Object position, Boolean selected);

    @Override
    default void onItemEvent(Object item, Object position, Boolean selected) {
        onResult(item, position, selected);
    }
}
