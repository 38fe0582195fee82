/*
 * One click handler serves both lists of the series details screen, split by kind. It writes
 * straight into SeriesDetailsFragment's fields and calls the fragment's methods, so the fragment's
 * episodeAdapter must exist before a season row is clicked.
 */
package app.series;

import com.telvodor.player.models.EpisodeModel;
import com.telvodor.player.models.Season;

import series.EpisodeItemClickListener;

/**
 * The rows of SeriesDetailsFragment. Kind 0, a season row: a click lists its episodes, with the
 * saved one selected in the saved season. Kind 1, an episode row: a click plays it, focus makes it
 * the one the play button plays.
 */
public final class SeriesCallback implements listener.ItemClickCallback, SeasonClickCallback, EpisodeItemClickListener {
    public final SeriesDetailsFragment fragment;
    public final int kind;

    public SeriesCallback(SeriesDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(Object item, Object position, Boolean selected) {
        // position arrives boxed as an Object and must be an Integer, or the cast throws.
        int pos = (Integer) position;
        if (kind == 0) {
            // Only a click switches the season; a focus-only event on a season row changes
            // nothing.
            if (selected) {
                Season season = (Season) item;
                fragment.episodeAdapter.items = season.getEpisodeModels();
                fragment.episodeAdapter.selectedIndex = pos;
                fragment.episodeAdapter.notifyDataSetChanged();
                fragment.selectSeason(season, pos);
            }
        } else if (selected) {
            fragment.playEpisode(pos, (EpisodeModel) item);
        } else {
            // Focus only records the position, and nothing plays until a click or the play button.
            fragment.episodePos = pos;
        }
    }
}
