package app.playlist;

import com.telvodor.player.pages.playlist.PlaylistActivity;

import app.ui.dialog.PlaylistDialogListener;

/**
 * Tagged callback: kind picks the target's type and what happens. Kind 2 is the playlist
 * screen's AddPlaylistDialog closing.
 */
public final class AddPlaylistCallback implements PlaylistDialogListener {
    public final int kind;
    public final Object host;

    public AddPlaylistCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onDismissed() {
        switch (kind) {
            case 2:
                PlaylistActivity playlistActivity = (PlaylistActivity) host;
                playlistActivity.dialog.dismiss();
                playlistActivity.loadPlaylists();
                break;
            default:
                break;
        }
    }
}
