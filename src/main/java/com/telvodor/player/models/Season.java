/*
 * Holds one season's name, number and cover plus a list of its episodes. Callers fill the list
 * through the getter.
 */
package com.telvodor.player.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Season implements Serializable {
    String name;
    int season_number;
    String cover;
    /**
     * Initialised here, so both constructors leave it empty rather than null.
     */
    List<EpisodeModel> episodeModels = new ArrayList<>();

    public String getName() {
        return name;
    }

    public int getSeason_number() {
        return season_number;
    }

    /**
     * Returns the live list, not a copy, so episodes added through it belong to this season.
     */
    public List<EpisodeModel> getEpisodeModels() {
        return episodeModels;
    }

    /**
     * Leaves name and cover null, season_number 0 and the episode list empty.
     */
    public Season() {
    }

    public Season(String name, int season_number, String cover) {
        this.name = name;
        this.season_number = season_number;
        this.cover = cover;
    }
}
