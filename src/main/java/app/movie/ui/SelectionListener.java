/*
 * Handles item selection for three kinds of target, chosen by kind at construction. Kinds 0 and 1
 * hold the sort order of MoviesFragment and SeriesBrowseFragment. A new position becomes the
 * order, is saved to shared preferences under "vod_order" or "series_order" when preferences
 * exist, and the list is reloaded with the last search text. Any other kind treats the target as a
 * PopupList and unhides its drop-down selection.
 */
package app.movie.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.series.SeriesBrowseFragment;
import com.telvodor.player.db.AppPreferences;
import app.widget.DropDownList;
import app.widget.PopupList;

public final class SelectionListener implements AdapterView.OnItemSelectedListener
{
    public final int kind;
    /**
     * Cast according to kind, so the target must match the kind it was built with or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public SelectionListener(int i, Object obj)
    {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j)
    {
        switch (this.kind) {
            case 0:
                MoviesFragment movieListFragment = (MoviesFragment) this.target;
                // Re-selecting the current order returns without saving or reloading.
                if (movieListFragment.order != i) {
                    movieListFragment.order = i;

                    AppPreferences appPreferences = movieListFragment.session;
                    SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
                    if (sharedPreferences != null) {
                        sharedPreferences.edit().putInt("vod_order", i).apply();
                    }

                    // movieQuery holds the latest movie search text, so the reload keeps the
                    // active filter under the new order.
                    movieListFragment.loadMovies(movieListFragment.movieQuery);
                    break;
                }
                return;
            case 1:
                SeriesBrowseFragment seriesBrowseFragment = (SeriesBrowseFragment) this.target;
                if (seriesBrowseFragment.seriesOrder != i) {
                    seriesBrowseFragment.seriesOrder = i;

                    AppPreferences appPreferences2 = seriesBrowseFragment.settings;
                    SharedPreferences sharedPreferences2 = appPreferences2.sharedPreferences;
                    if (sharedPreferences2 != null) {
                        sharedPreferences2.edit().putInt("series_order", i).apply();
                    }

                    seriesBrowseFragment.loadSeries(seriesBrowseFragment.lastSearch);
                    break;
                }
                return;
            default:
                // A position of -1 (AdapterView.INVALID_POSITION) leaves the drop-down untouched.
                if (i != -1) {
                    DropDownList dropDownList = ((PopupList) this.target).dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                    }
                }
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView)
    {
        switch (this.kind) {
            case 0:
            case 1:
            default:
        }
    }
}
