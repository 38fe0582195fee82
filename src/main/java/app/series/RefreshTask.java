/*
 * Refreshes the series browse screen after a database action reports back. It marks one category
 * row as changed, reloads the settings icon from AppDatabase and reloads the series list. Every
 * mode value runs the same three steps, and owner.fragment must be a SeriesBrowseFragment or the
 * cast throws ClassCastException.
 */
package app.series;

import com.telvodor.player.db.ActionCallback;
import app.database.AppDatabase;
import app.callback.FragmentHolder;

public final class RefreshTask implements ActionCallback {
    public final int mode;
    public final FragmentHolder owner;
    public final int position;

    public RefreshTask(FragmentHolder fragmentHolder, int i, int mode) {
        this.mode = mode;
        this.owner = fragmentHolder;
        this.position = i;
    }

    @Override
    public final void onAction() {
        switch (mode) {
            case 0:
                SeriesBrowseFragment seriesBrowseFragment = (SeriesBrowseFragment) this.owner.fragment;
                seriesBrowseFragment.categoryAdapter.notifyItemChanged(this.position);
                seriesBrowseFragment.settings.setIconResource(AppDatabase.getInstance().getIconResource());
                // Reusing lastSearch, which SearchTextWatcher sets, keeps the reloaded list
                // filtered by the text the user last typed.
                seriesBrowseFragment.loadSeries(seriesBrowseFragment.lastSearch);
                return;
            default:
                SeriesBrowseFragment seriesBrowseFragment2 = (SeriesBrowseFragment) this.owner.fragment;
                seriesBrowseFragment2.categoryAdapter.notifyItemChanged(this.position);
                seriesBrowseFragment2.settings.setIconResource(AppDatabase.getInstance().getIconResource());
                seriesBrowseFragment2.loadSeries(seriesBrowseFragment2.lastSearch);
                return;
        }
    }
}
