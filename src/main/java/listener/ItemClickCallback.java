package listener;

import app.callback.ItemEventListener;

/** A row callback whose implementers write onItemClick. */
public interface ItemClickCallback extends ItemEventListener {
    @Override
    void onItemClick(Object item, Object position, Boolean selected);

    @Override
    default void onItemEvent(Object item, Object position, Boolean selected) {
        onItemClick(item, position, selected);
    }
}
