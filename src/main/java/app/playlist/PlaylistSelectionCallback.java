/*
 * An immutable record of the playlist row a portal menu was opened for; host is typed as Object,
 * so users cast it to the screen they expect.
 */
package app.playlist;

import com.telvodor.player.models.AppInfoModel;

/**
 * The playlist a PortalMenuDialog was opened for: the playlist screen, the row's position and the
 * playlist.
 */
public final class PlaylistSelectionCallback {
    public final Object host;
    public final int position;
    public final AppInfoModel.UrlModel item;

    public PlaylistSelectionCallback(Object host, int position, AppInfoModel.UrlModel item) {
        this.host = host;
        this.position = position;
        this.item = item;
    }
}
