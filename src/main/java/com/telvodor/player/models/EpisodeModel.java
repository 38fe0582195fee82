/*
 * Holds one episode with its nested info block of image and duration. Every value is a String,
 * duration included, so arithmetic on it needs parsing first. info is null when the answer lacks
 * that block.
 */
package com.telvodor.player.models;

import java.io.Serializable;

/**
 * One episode of a series (get_series_info), or an M3U entry with its own url.
 */
public class EpisodeModel implements Serializable {
    String id;
    String title;
    String container_extension;
    String stream_icon;
    String url;
    /**
     * Its type must itself be Serializable, or Java serialization of an episode throws
     * NotSerializableException.
     */
    Info info;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getUrl() {
        return url;
    }

    public Info getInfo() {
        return info;
    }

    /**
     * Serializable for the same reason: it is a field of a Serializable outer object.
     */
    public static class Info implements Serializable {
        String movie_image;
        String duration;

        public String getMovie_image() {
            return movie_image;
        }

        public String getDuration() {
            return duration;
        }
    }
}
