/*
 * A plain holder with getters only; its package-private fields can be set only from the same
 * package or by reflection.
 */
package com.telvodor.player.models;

import java.io.Serializable;

/**
 * A member of a film's cast (TMDB credits).
 */
public class CastModel implements Serializable {
    int id;
    String name;
    String profile_path;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfile_path() {
        return profile_path;
    }
}
