/*
 * Holds the movie screen's browsing state (the chosen category and movie positions, the last
 * focused grid and two search strings) in an androidx ViewModel, so it outlives configuration
 * changes. Each getter returns one plain field and each setter overwrites it, with no observers
 * notified.
 */
package com.telvodor.player.models;

import androidx.lifecycle.ViewModel;

public class MoviesViewModel extends ViewModel {

    /**
     * All three positions start at -1 until a setter stores a value, and setters take any int
     * unchecked.
     */
    private int selectedCategoryPos = -1;
    private int selectedMoviePos = -1;
    private int lastFocusedGridView = -1;
    /**
     * Search keys start as empty strings, not null, and then hold whatever a setter passes.
     */
    private String searchCategoryKey = "";
    private String searchMovieKey = "";

    public int getSelectedMoviePos() {
        return selectedMoviePos;
    }
    public int getSelectedCategoryPos() {
        return selectedCategoryPos;
    }
    /**
     * getSelectedGrid and setSelectedGrid read and write lastFocusedGridView.
     */
    public int getSelectedGrid() {
        return lastFocusedGridView;
    }
    public String getSearchCategoryKey() {
        return searchCategoryKey;
    }
    public String getSearchMovieKey() {
        return searchMovieKey;
    }

    public void setSelectedMoviePos(int selectedMoviePos) {
        this.selectedMoviePos = selectedMoviePos;
    }
    public void setSelectedCategoryPos(int selectedCategoryPos) {
        this.selectedCategoryPos = selectedCategoryPos;
    }
    public void setSelectedGrid(int lastFocusedGridView) {
        this.lastFocusedGridView = lastFocusedGridView;
    }
    public void setSearchCategoryKey(String searchCategoryKey) {
        this.searchCategoryKey = searchCategoryKey;
    }
    public void setSearchMovieKey(String searchMovieKey) {
        this.searchMovieKey = searchMovieKey;
    }
}
