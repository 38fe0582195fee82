/*
 * Serializable record of a series to resume, pairing its name with a season position and an
 * episode position; both positions default to 0 and name to null until set.
 */
package com.telvodor.player.models;

import java.io.Serializable;

public class ResumeSeriesModel implements Serializable {
    String name;
    int season_pos;
    int episode_pos;

    public String getName() {
        return name;
    }

    public int getSeason_pos() {
        return season_pos;
    }

    public int getEpisode_pos() {
        return episode_pos;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeason_pos(int season_pos) {
        this.season_pos = season_pos;
    }

    public void setEpisode_pos(int episode_pos) {
        this.episode_pos = episode_pos;
    }
}
