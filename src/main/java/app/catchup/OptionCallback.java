package app.catchup;

/** The pick callback of a choice list (SelectionAdapter type 2); see app.ui.dialog.ActionHandler. */
public interface OptionCallback {
}
