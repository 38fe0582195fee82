/*
 * A single-method callback, so a lambda can serve as the listener.
 */
package app.ui.dialog;

/** The pick of a SingleChoiceDialog: the chosen row's index. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
