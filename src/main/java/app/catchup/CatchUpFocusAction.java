/*
 * Brings CatchUpFragment's lists back in line with the ids stored in AppDatabase, for favourites
 * when kind is 0 and for locked channels for any other kind. When the category on screen is the
 * one whose id is "fav_id" or "lock_id" (compared ignoring case), membership may have changed, so
 * the channel list is reloaded and pushed to the adapter. Otherwise only the row at index is
 * redrawn. The session's id set is then reloaded from the database and a fixed category row, 3 or
 * 4, is refreshed.
 */
package app.catchup;

import com.telvodor.player.models.CategoryModel;

import com.telvodor.player.db.ActionCallback;

import app.database.AppDatabase;

public final class CatchUpFocusAction implements ActionCallback {
    public final int index;
    public final int kind;
    public final CatchUpFragment owner;

    public CatchUpFocusAction(CatchUpFragment owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onAction() {
        switch (this.kind) {
            case 0: {
                CatchUpFragment catchUpFragment = this.owner;
                if (!((CategoryModel) catchUpFragment.categories.get(catchUpFragment.categoryIndex)).getId().equalsIgnoreCase("fav_id")) {
                    catchUpFragment.channelAdapter.refreshItem(this.index);
                } else {
                    catchUpFragment.loadChannels();
                    catchUpFragment.channelAdapter.setChannels(0, catchUpFragment.channels);
                }
                catchUpFragment.session.setFavoriteIds(AppDatabase.getInstance().getFavoriteIds());
                catchUpFragment.categoryAdapter.refreshItem(3);
                return;
            }
            default: {
                CatchUpFragment catchUpFragment = this.owner;
                if (!((CategoryModel) catchUpFragment.categories.get(catchUpFragment.categoryIndex)).getId().equalsIgnoreCase("lock_id")) {
                    catchUpFragment.channelAdapter.refreshItem(this.index);
                } else {
                    catchUpFragment.loadChannels();
                    catchUpFragment.channelAdapter.setChannels(0, catchUpFragment.channels);
                }
                catchUpFragment.session.setLockedIds(AppDatabase.getInstance().getLockedIds());
                catchUpFragment.categoryAdapter.refreshItem(4);
                return;
            }
        }
    }
}
