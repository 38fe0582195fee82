/*
 * Holds one JSON reply whose snake_case keys are bound to fields by Gson @SerializedName. The
 * fields are package-private and read only through getters, with no setters, and Serializable lets
 * a whole instance pass through Java serialization.
 */
package com.telvodor.player.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubtitleLinkModel implements Serializable {
    @SerializedName("link")
    String link;
    @SerializedName("file_name")
    String file_name;

    /**
     * Gson leaves these int fields at 0, and the String fields null, when their key is missing
     * from the JSON.
     */
    @SerializedName("requests")
    int requests;
    @SerializedName("remaining")
    int remaining;
    @SerializedName("message")
    String message;
    @SerializedName("reset_time")
    String reset_time;
    @SerializedName("reset_time_utc")
    String reset_time_utc;

    public String getFile_name() {
        return file_name;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public int getRemaining() {
        return remaining;
    }

    public int getRequests() {
        return requests;
    }

    public String getReset_time() {
        return reset_time;
    }

    public String getReset_time_utc() {
        return reset_time_utc;
    }
}
