package app.catchup;

/** The row callback of the menu and catch-up lists (see app.ui.ItemClickCallback). */
public interface CatchupClickCallback extends app.ui.ItemClickCallback {
}
