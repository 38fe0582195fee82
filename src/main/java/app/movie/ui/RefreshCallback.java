package app.movie.ui;

import app.common.ValueHolder;
import app.data.DataRepository;
import com.telvodor.player.db.ActionCallback;

/**
 * Runs after a list change to store the selection and refresh the visible list.
 */
public final class RefreshCallback implements ActionCallback {
    public final int mode;
    public final ValueHolder owner;
    public final int position;

    public RefreshCallback(ValueHolder owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onAction() {
        switch (mode) {
            case 0:
            default: {
                MovieListFragment fragment = (MovieListFragment)this.owner.value;
                // Order matters: select, save the repository items, then reapply the current
                // filter so the list shows the saved state.
                fragment.adapter.setSelected(this.position);
                fragment.preferences.setFavorites(DataRepository.getInstance().getItems());
                fragment.applyFilter(fragment.currentFilter);
                break;
            }

        }
    }
}
