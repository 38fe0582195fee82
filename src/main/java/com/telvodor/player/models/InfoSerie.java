/*
 * Holds a series' details, its season list and its episodes grouped by season. The seasons list
 * can be replaced through its setter, while the episode map stays as received.
 */
package com.telvodor.player.models;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The portal's get_series_info answer: episodes come keyed by season number.
 */
public class InfoSerie implements Serializable {
    Info info;
    List<Season> seasons;
    /**
     * Keys are season numbers as strings, for example "1", whereas Season.season_number is an int.
     * Matching the two needs a conversion such as String.valueOf(1).
     */
    Map<String, List<EpisodeModel>> episodes;

    public Info getInfo() {
        return info;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public Map<String, List<EpisodeModel>> getEpisodes() {
        return episodes;
    }

    public void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }

    /**
     * Serializable so that the enclosing InfoSerie can be serialized whole.
     */
    public static class Info implements Serializable {
        List<String> backdrop_path;

        public List<String> getBackdrop_path() {
            return backdrop_path;
        }
    }
}
