/*
 * Data holder whose package-private fields carry the JSON key names, so Gson fills them by name
 * when AppPreferences reads app_info back. Getters expose every field, but only is_trial and
 * result can be changed from outside. Serializable lets it, and its nested UrlModel, travel in
 * Bundles and Intents. Absent keys leave strings null and ints 0.
 */
package com.telvodor.player.models;

import java.io.Serializable;
import java.util.List;

/**
 * The vendor API's answer about this device: its licence, its parental PIN and its playlists.
 */
public class AppInfoModel implements Serializable {
    String mac_address;
    String device_key;
    String expired_date;
    int is_trial;
    String price;
    String app_version;
    String parent_control;
    /**
     * An int flag: 0 when the key is absent.
     */
    int parent_synced;
    /**
     * The playlists; null when the answer had no result key.
     */
    List<UrlModel> result;

    public String getMac_address() {
        return mac_address;
    }

    public String getDevice_key() {
        return device_key;
    }

    public String getExpiredDate() {
        return expired_date;
    }

    public int getIs_trial() {
        return is_trial;
    }

    public String getPrice() {
        return price;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getParent_control() {
        return parent_control;
    }

    public int getParent_synced() {
        return parent_synced;
    }

    public List<UrlModel> getResult() {
        return result;
    }

    public void setIs_trial(int is_trial) {
        this.is_trial = is_trial;
    }

    public void setResult(List<UrlModel> result) {
        this.result = result;
    }

    /**
     * One of the device's playlists.
     */
    public static class UrlModel implements Serializable {
        String id;
        String name;
        String url;
        /**
         * With its implicit no-argument constructor, Gson runs this initialiser, so a playlist
         * whose JSON lacks is_protected still reads 0; there is no setter for it.
         */
        String is_protected = "0";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getIs_protected() {
            return is_protected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
