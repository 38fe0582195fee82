package app.series;

/** The season and episode row callback of SeriesDetailsFragment (see app.ui.ItemClickCallback). */
public interface SeriesItemListener extends app.ui.ItemClickCallback {
}
