package app.catchup;

/** The row callback of the catch-up day and programme lists (see app.ui.ItemClickCallback). */
public interface ItemClickCallback extends CatchupClickCallback {
}
