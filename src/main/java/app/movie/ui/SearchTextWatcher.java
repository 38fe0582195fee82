/*
 * Routes edits of a search field into MoviesFragment, with kind choosing which field the watcher
 * serves. Kind 0 stores the category search text, clears both the category and movie selections
 * and filters the categories. Any other kind stores the movie search text, clears the movie
 * selection, keeps the text as the fragment's current query and reloads movies with it. Only
 * afterTextChanged acts; the other two callbacks do nothing for any kind.
 */
package app.movie.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher
{
    public final int kind;
    public final MoviesFragment fragment;

    public SearchTextWatcher(MoviesFragment movieListFragment, int i)
    {
        this.kind = i;
        this.fragment = movieListFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        switch (this.kind) {
            case 0:
                MoviesFragment movieListFragment = this.fragment;
                // Both selected positions are set to -1 before the category list is refiltered.
                movieListFragment.viewModel.setSearchCategoryKey(editable.toString());
                movieListFragment.viewModel.setSelectedCategoryPos(-1);

                movieListFragment.viewModel.setSelectedMoviePos(-1);

                movieListFragment.filterCategories(editable.toString());
                break;
            default:
                MoviesFragment movieListFragment2 = this.fragment;
                movieListFragment2.viewModel.setSearchMovieKey(editable.toString());
                movieListFragment2.viewModel.setSelectedMoviePos(-1);

                movieListFragment2.movieQuery = editable.toString();
                movieListFragment2.loadMovies(editable.toString());
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {
        switch (this.kind) {
            case 0:
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {
        switch (this.kind) {
            case 0:
            default:
                break;
        }
    }
}
