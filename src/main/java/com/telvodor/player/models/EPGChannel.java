/*
 * A Realm-stored live channel: the portal's listing fields plus favourite, locked and history
 * flags. Realm persists all of these fields, so the flags stay with the channel's record. The
 * setters on a managed instance must run inside a Realm write transaction.
 */
package com.telvodor.player.models;

import io.realm.RealmObject;

/**
 * A live channel, as the portal lists it (or an M3U entry).
 */
public class EPGChannel extends RealmObject {
    String num;
    String name;
    String stream_id;
    String stream_icon;
    String category_id;
    String category_name;
    /**
     * Kept as text, not a number or flag, so code that tests it has to compare strings.
     */
    String tv_archive;
    String url;
    /**
     * These flags default to false. Only the setters here change them, and the history flag has no
     * getter in this class.
     */
    boolean is_favorite;
    boolean is_locked;
    /** Played lately: listed in the recently viewed category. */
    boolean is_history;

    public String getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getTv_archive() {
        return tv_archive;
    }

    public String getUrl() {
        return url;
    }

    public boolean is_favorite() {
        return is_favorite;
    }

    public boolean is_locked() {
        return is_locked;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setIs_locked(boolean is_locked) {
        this.is_locked = is_locked;
    }

    public void setIs_history(boolean is_history) {
        this.is_history = is_history;
    }
}
