/*
 * Holds a film's details from the info block of get_vod_info. @SerializedName maps the snake_case
 * keys backdrop_path, cover_big, movie_image and mpaa_rating onto camel-case fields. The other
 * fields are named exactly as their keys. All fields have getters and no setters.
 */
package com.telvodor.player.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The info part of the portal's get_vod_info answer.
 */
public class MovieInfo implements Serializable {
    /**
     * A list, so a film can carry several backdrop images or none; the field is null if the key is
     * absent.
     */
    @SerializedName("backdrop_path")
    List<String> backdropPath;
    @SerializedName("cover_big")
    String coverBig;
    @SerializedName("movie_image")
    String movieImage;
    String youtube_trailer;
    String genre;
    String releasedate;
    String duration;
    String age;
    /**
     * A primitive, so a missing rating reads as 0 rather than as absent.
     */
    float rating;
    String plot;
    String director;
    @SerializedName("mpaa_rating")
    String ratingMpaa;
    /**
     * Kept as text, like the other identifiers here.
     */
    String tmdb_id;

    public List<String> getBackdropPath() {
        return backdropPath;
    }

    public String getCoverBig() {
        return coverBig;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public String getYoutube_trailer() {
        return youtube_trailer;
    }

    public String getGenre() {
        return genre;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public String getDuration() {
        return duration;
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

    public String getDirector() {
        return director;
    }

    public String getRatingMpaa() {
        return ratingMpaa;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }
}
