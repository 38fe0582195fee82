package app.series;

/** The season row callback of SeriesDetailsFragment (see app.ui.ItemClickCallback). */
public interface SeasonClickCallback extends app.ui.ItemClickCallback {
}
