/*
 * A single-method callback, so a lambda or a tagged callback can implement it.
 */
package app.ui.dialog;

/**
 * Told when AddPlaylistDialog is to close: after Cancel, or after the success dialog.
 */
public interface PlaylistDialogListener {
    void onDismissed();
}
