package app.menu;

/** The menu row callback, told of clicks (see app.ui.ItemClickCallback). */
public interface EntryClickCallback extends app.ui.ItemClickCallback {
}
