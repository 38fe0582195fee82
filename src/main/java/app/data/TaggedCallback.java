/*
 * Each method casts target to the type that goes with kind, so the kind given at construction must
 * match the object passed and the interface it is used through; a mismatch shows up as a
 * ClassCastException.
 */
package app.data;

import android.app.Activity;

import app.ui.dialog.AddPlaylistDialog;

import app.livetv.LiveTvBaseFragment;

import com.telvodor.player.models.CatchUpEpg;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One callback for several owners; kind selects what target is: 14 the add-playlist dialog,
 * closed once its success message is confirmed; 15 the catch-up player, closed after its
 * playback error; 16 the live page, given the now/next programmes.
 */
public final class TaggedCallback implements Runnable, Callback<List<CatchUpEpg>> {
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Every kind other than 14 finishes target as an Activity.
        if (kind == 14) {
            ((AddPlaylistDialog) target).dismissListener.onDismissed();
        } else {
            ((Activity) target).finish();
        }
    }

    @Override
    public void onResponse(Call<List<CatchUpEpg>> call, Response<List<CatchUpEpg>> response) {
        ((LiveTvBaseFragment) target).updateEpgList(response.body());
    }

    @Override
    public void onFailure(Call<List<CatchUpEpg>> call, Throwable error) {
        ((LiveTvBaseFragment) target).updateEpgList(null);
    }
}
