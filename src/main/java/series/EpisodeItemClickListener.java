package series;

import app.series.SeriesItemListener;

/** The episode row callback of EpisodeCategoryAdapter (see app.ui.ItemClickCallback). */
public interface EpisodeItemClickListener extends SeriesItemListener {
}
