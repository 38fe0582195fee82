/*
 * Holds the film list of one person's TMDB film credits. getCast returns null when the answer has
 * no cast.
 */
package com.telvodor.player.models;

import java.io.Serializable;
import java.util.List;

/**
 * The films of one person (TMDB person movie credits).
 */
public class MovieCreditResponse implements Serializable {
    List<MovieCreditModel> cast;

    public List<MovieCreditModel> getCast() {
        return cast;
    }
}
