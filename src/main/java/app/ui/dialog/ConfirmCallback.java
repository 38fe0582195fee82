/*
 * Receives ConfirmDialogFragment's outcome: onConfirm for the second button, onCancel for the
 * first.
 */
package app.ui.dialog;

public interface ConfirmCallback {
    void onConfirm();
    void onCancel();
}
