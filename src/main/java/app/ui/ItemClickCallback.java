/*
 * A functional interface with a single abstract method: onItemClick and onItemSelected both
 * delegate to onItemEvent unless an implementer overrides them. The position is passed as an
 * Object, so receivers cast it.
 */
package app.ui;

/**
 * A list row callback: the row's item, its position and whether it was clicked (true) or only
 * focused (false). The lists call it under several names; implementers write onItemEvent, or the
 * name their sub-interface asks for, and the other names lead there.
 */
public interface ItemClickCallback {
    void onItemEvent(Object item, Object position, Boolean selected);

    default void onItemClick(Object item, Object position, Boolean selected) {
        onItemEvent(item, position, selected);
    }

    default void onItemSelected(Object item, Object position, Boolean selected) {
        onItemEvent(item, position, selected);
    }
}
