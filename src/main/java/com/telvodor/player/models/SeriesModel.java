/*
 * A Realm-stored series: the listing fields plus a favourite flag, a history flag and the last
 * played season and episode positions. Only the setters change these local values. The setters on
 * a managed instance must run inside a Realm write transaction, or Realm throws. @SerializedName
 * maps the cover key onto stream_icon and youtube_trailer onto youtube.
 */
package com.telvodor.player.models;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * A series, as the portal lists it. season_pos and episode_pos keep the last episode played.
 */
public class SeriesModel extends RealmObject {
    String name;
    String series_id;
    String category_id;
    String category_name;
    @SerializedName("cover")
    String stream_icon;
    String image;
    String genre;
    String releaseDate;
    String age;
    /**
     * A primitive, so a missing rating reads as 0.
     */
    float rating;
    String plot;
    /**
     * Cast is a single String here, unlike CastResponse's list of CastModel.
     */
    String cast;
    String director;
    @SerializedName("youtube_trailer")
    String youtube;
    String tmdb;
    boolean is_favorite;
    /**
     * Both default to 0, so a series never played points at the same place as one stopped at
     * position 0 of season 0.
     */
    int season_pos;
    int episode_pos;
    /** Watched lately: listed in the recently viewed category. */
    boolean is_history;

    public String getName() {
        return name;
    }

    public String getSeries_id() {
        return series_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getImage() {
        return image;
    }

    public String getGenre() {
        return genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getAge() {
        return age;
    }

    public float getRating() {
        return rating;
    }

    public String getPlot() {
        return plot;
    }

    public String getCast() {
        return cast;
    }

    public String getDirector() {
        return director;
    }

    public String getYoutube() {
        return youtube;
    }

    public String getTmdb() {
        return tmdb;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public int getSeason_pos() {
        return season_pos;
    }

    public int getEpisode_pos() {
        return episode_pos;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setIs_history(boolean is_history) {
        this.is_history = is_history;
    }

    public void setSeason_pos(int season_pos) {
        this.season_pos = season_pos;
    }

    public void setEpisode_pos(int episode_pos) {
        this.episode_pos = episode_pos;
    }
}
