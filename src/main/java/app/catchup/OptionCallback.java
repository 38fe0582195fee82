package app.catchup;

/** The pick callback of a choice list (SelectionAdapter type 2); see d5.ActionHandler. */
public interface OptionCallback {
}
