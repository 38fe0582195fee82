/*
 * Holds one film from a person's TMDB film credits: its id, title and poster path, with getters
 * for the last two.
 */
package com.telvodor.player.models;

import java.io.Serializable;

/**
 * A film a person played in (TMDB person credits).
 */
public class MovieCreditModel implements Serializable {
    int id;
    String title;
    String poster_path;

    public String getTitle() {
        return title;
    }

    public String getPoster_path() {
        return poster_path;
    }
}
