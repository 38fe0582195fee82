/*
 * Lets a menu row report focus through onFocus, which passes its arguments unchanged to
 * onItemEvent.
 */
package content;

/** The menu row callback under the name its focus listener uses (see app.ui.ItemClickCallback). */
public interface ContentSource extends app.ui.ItemClickCallback {
    default void onFocus(Object item, Object position, Boolean selected) {
        onItemEvent(item, position, selected);
    }
}
