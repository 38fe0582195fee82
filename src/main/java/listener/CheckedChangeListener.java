/*
 * A single-method callback for toggled check list rows.
 */
package listener;

/** A check list row was toggled: its position and its new state. */
public interface CheckedChangeListener {
    void onCheckedChanged(int position, boolean checked);
}
