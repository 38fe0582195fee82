/*
 * Serializable record of a stream to resume: its name, stream id, last playback position, a tmdb
 * id and an int named pro, each with a plain getter and setter.
 */
package com.telvodor.player.models;

import java.io.Serializable;

public class ResumeModel implements Serializable {
    String name;
    String stream_id;
    long last_position;
    /**
     * tmdb_id defaults to an empty string, while name and stream_id default to null.
     */
    String tmdb_id = "";
    int pro;

    public String getName() {
        return name;
    }

    /**
     * getId and setId map to the stream_id field.
     */
    public String getId() {
        return stream_id;
    }

    public long getLast_position() {
        return last_position;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public int getPro() {
        return pro;
    }

    public void setPro(int pro) {
        this.pro = pro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.stream_id = id;
    }

    public void setLast_position(long last_position) {
        this.last_position = last_position;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }
}
