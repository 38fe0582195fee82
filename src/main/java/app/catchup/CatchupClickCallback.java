package app.catchup;

/**
 * The row callback of the menu and catch-up lists (see app.ui.ItemClickCallback). The menu rows
 * also reach it under their click, focus and entry names.
 */
public interface CatchupClickCallback extends app.ui.ItemClickCallback, app.menu.EntryClickCallback, content.ContentSource, app.browse.EntryCallback {
}
