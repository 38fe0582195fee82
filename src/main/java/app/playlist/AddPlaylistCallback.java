/*
 * One callback object serves several roles, told apart by kind. As a PlaylistDialogListener it
 * closes add-playlist dialogs. As a Retrofit Callback it forwards a response body, or null, to a
 * ResultCallback. As a Runnable it finishes an activity. host is cast differently for each kind,
 * so every kind must be paired with the matching host type. A method called with a kind it does
 * not handle does nothing.
 */
package app.playlist;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.telvodor.player.pages.playlist.PlaylistActivity;

import app.callback.ResultCallback;
import app.ui.dialog.PlaylistDialogListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tagged callback: kind picks the target's type and what happens. Kind 2 is the playlist
 * screen's AddPlaylistDialog closing, kinds 1 (the TV guide panel's programmes) and 3 a portal
 * answer handed to a ResultCallback (null when the call failed), kind 4 a player's error dialog
 * closing the player, kind 5 the movies screen held by its poster list.
 */
public final class AddPlaylistCallback implements PlaylistDialogListener, Callback, Runnable {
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
                // The list is reloaded after the dialog closes, so the playlist just added shows
                // up.
                playlistActivity.loadPlaylists();
                break;
            case 11:
                // The settings screen's AddPlaylistDialog (tag fragment_add) closes.
                ((DialogFragment) ((Fragment) host).getChildFragmentManager().findFragmentByTag("fragment_add")).dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // response.body() is passed on as it is; in Retrofit a non-2xx HTTP status arrives here
        // with a null body, not through onFailure.
        if (kind == 1 || kind == 3) {
            ((ResultCallback) host).invoke(response.body());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 1 || kind == 3) {
            ((ResultCallback) host).invoke(null);
        }
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((Activity) host).finish();
        }
    }
}
