package app.ui.dialog;

/**
 * The three outcomes a dialog can report to its host: confirm, skip or retry.
 */
public interface DialogCallback {
    void onConfirm();

    void onSkip();

    void onRetry();

}
