/*
 * Holds one video entry as six text fields with getters only. It has no @SerializedName, so
 * reflective JSON binding must match keys to the field names as written, such as published_at.
 */
package com.telvodor.player.models;

import java.io.Serializable;

public class TMDBVideoModel implements Serializable {
    String name;
    String key;
    String site;
    String type;
    String published_at;
    String id;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getPublished_at() {
        return published_at;
    }

    public String getSite() {
        return site;
    }

    public String getType() {
        return type;
    }

    /**
     * Quotes every value, so a null field prints as name='null' rather than being skipped.
     */
    @Override
    public String toString() {
        return "TMDBVideoModel{" +
                "name='" + name + '\'' +
                ", key='" + key + '\'' +
                ", site='" + site + '\'' +
                ", type='" + type + '\'' +
                ", published_at='" + published_at + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
