/*
 * Carries one film's id and cast list as TMDB's credits answer delivers them; getCast returns null
 * when the answer has no cast.
 */
package com.telvodor.player.models;

import java.io.Serializable;
import java.util.List;

/**
 * TMDB's credits of a film.
 */
public class CastResponse implements Serializable {
    int id;
    List<CastModel> cast;

    public List<CastModel> getCast() {
        return cast;
    }
}
