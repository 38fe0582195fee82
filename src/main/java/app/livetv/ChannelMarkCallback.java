/*
 * Holds the live fragment and the changed row. In onAction it chooses between reloading the whole
 * channel list and redrawing one row, then saves the mark ids and redraws the matching fixed
 * category row.
 */
package app.livetv;

import com.telvodor.player.db.ActionCallback;
import com.telvodor.player.models.CategoryModel;

import app.database.AppDatabase;

/**
 * Runs once a favourite change (kind 1) or a lock change (kind 0) of the channel at position is
 * committed. In the favourites or locked category the list is reloaded, as its rows changed;
 * elsewhere the one row is redrawn. The names are kept in the settings, so the marks come back
 * after a playlist reload, and the category's row is redrawn.
 */
public final class ChannelMarkCallback implements ActionCallback {
    public final LiveTvBaseFragment fragment;
    public final int position;
    public final int kind;

    public ChannelMarkCallback(LiveTvBaseFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onAction() {
        LiveTvBaseFragment f = fragment;
        // The current category's id is compared case-insensitively with fav_id for kind 1 and with
        // lock_id for any other kind.
        if (((CategoryModel) f.categories.get(f.categoryPos)).getId().equalsIgnoreCase(kind == 1 ? "fav_id" : "lock_id")) {
            f.loadChannels();
            // selectedChannelNum is passed back in, so the highlighted channel survives the
            // reload.
            f.channelAdapter.setChannels(f.channelAdapter.selectedChannelNum, f.channels);
        } else {
            f.channelAdapter.refreshItem(position);
        }
        if (kind == 1) {
            // Kind 1 saves the favourite ids and redraws category row 2; any other kind saves the
            // locked ids and redraws row 3, matching the order withFixedEntries sets.
            f.prefs.setFavoriteIds(AppDatabase.getInstance().getFavoriteIds());
            f.categoryAdapter.refreshItem(2);
        } else {
            f.prefs.setLockedIds(AppDatabase.getInstance().getLockedIds());
            f.categoryAdapter.refreshItem(3);
        }
    }
}
