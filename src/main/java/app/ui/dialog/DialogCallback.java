package app.ui.dialog;

/**
 * The three outcomes a dialog can report to its host: confirm, skip or retry.
 */
public interface DialogCallback {
    void onConfirm();

    void onSkip();

    void onRetry();

    /** The PIN dialog's names for the three outcomes: right PIN, empty field, wrong PIN. */
    default void onPinAccepted() {
        onConfirm();
    }

    default void onEmptyPin() {
        onSkip();
    }

    default void onPinRejected() {
        onRetry();
    }
}
