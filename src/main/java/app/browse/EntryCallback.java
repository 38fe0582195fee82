package app.browse;

/** The menu row callback, told of focus (see app.ui.ItemClickCallback). */
public interface EntryCallback extends app.ui.ItemClickCallback {
}
