/*
 * A Realm-stored film: the listing fields plus a favourite flag and the saved playback position
 * and percentage, which only the setters change. Setters on a managed instance must run inside a
 * Realm write transaction.
 */
package com.telvodor.player.models;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * A film, as the portal lists it (or an M3U entry). time is the saved position in ms and pro
 * the watched percentage.
 */
public class MovieModel extends RealmObject {
    String name;
    String stream_id;
    String stream_icon;
    String category_id;
    String category_name;
    /**
     * Read from the container_extension key and exposed as getExtension.
     */
    @SerializedName("container_extension")
    String extension;
    String url;
    boolean is_favorite;
    /**
     * Both default to 0, so a film never played and one saved at its very start look the same.
     */
    long time;
    int pro;

    public String getName() {
        return name;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getStreamIcon() {
        return stream_icon;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getExtension() {
        return extension;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public long getTime() {
        return time;
    }

    public int getPro() {
        return pro;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setPro(int pro) {
        this.pro = pro;
    }
}
