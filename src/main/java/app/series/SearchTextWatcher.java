/*
 * Reacts to edits in a SeriesBrowseFragment search field once each change is complete; the other
 * two TextWatcher hooks do nothing. Mode 0 treats the text as a category filter, and any other
 * mode treats it as a series search. Each path stores the key in the view model, clears the
 * selections that depend on it to -1, and then refreshes the matching list.
 */
package app.series;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final SeriesBrowseFragment owner;
    public final int mode;

    public SearchTextWatcher(SeriesBrowseFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                SeriesBrowseFragment seriesBrowseFragment = this.owner;
                String charSequence = editable.toString();
                seriesBrowseFragment.viewModel.setSearchCategoryKey(charSequence);
                // -1 marks no row selected, so neither list keeps a position from before the
                // categories were refiltered.
                seriesBrowseFragment.viewModel.setSelectedCategoryPos(-1);
                seriesBrowseFragment.viewModel.setSelectedSeriesPos(-1);
                seriesBrowseFragment.filterCategories(charSequence);
                return;
            default:
                SeriesBrowseFragment seriesBrowseFragment2 = this.owner;
                String charSequence2 = editable.toString();
                seriesBrowseFragment2.viewModel.setSearchSeriesKey(charSequence2);
                seriesBrowseFragment2.viewModel.setSelectedSeriesPos(-1);
                // lastSearch is written before loading so that RefreshTask later reloads with this
                // same text. The category selection is left as it was on this path.
                seriesBrowseFragment2.lastSearch = charSequence2;
                seriesBrowseFragment2.loadSeries(charSequence2);
                return;
        }
    }
}
