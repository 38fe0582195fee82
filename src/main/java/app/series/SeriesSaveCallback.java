/*
 * Runs after a database action and copies the current state from the AppDatabase singleton into
 * the fragment's session. Kind 2 refreshes the resume series; every other kind refreshes the icon
 * resource.
 */
package app.series;

import app.database.AppDatabase;

import com.telvodor.player.db.ActionCallback;

/**
 * Runs once SeriesDetailsFragment's database write is committed and copies the result to the
 * preferences, which keep it across playlist reloads: kinds 0 and 1 (favourite removed, added) the
 * favourite series, kind 2 (episode played) the series with their last season and episode.
 */
public final class SeriesSaveCallback implements ActionCallback {
    public final SeriesDetailsFragment fragment;
    public final int kind;

    public SeriesSaveCallback(SeriesDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAction() {
        // Any kind other than 2, not only 0 and 1, takes the favourite branch.
        if (kind == 2) {
            fragment.session.setResumeSeries(AppDatabase.getInstance().getResumeSeries());
        } else {
            fragment.session.setIconResource(AppDatabase.getInstance().getIconResource());
        }
    }
}
