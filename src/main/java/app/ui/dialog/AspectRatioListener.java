/*
 * A single-method callback, so a lambda can implement it.
 */
package app.ui.dialog;

/**
 * Gets the index into AppUtils.getAspectRatios() that was chosen for the player.
 */
public interface AspectRatioListener {
    void onAspectRatioSelected(int position);
}
