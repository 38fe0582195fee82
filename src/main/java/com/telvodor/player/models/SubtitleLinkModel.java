package com.telvodor.player.models;

import json.JsonKey;

import java.io.Serializable;

public class SubtitleLinkModel implements Serializable {
    @JsonKey("link")
    String link;
    @JsonKey("file_name")
    String file_name;

    /**
     * As ints, requests and remaining read 0 when never set, rather than null.
     */
    @JsonKey("requests")
    int requests;
    @JsonKey("remaining")
    int remaining;
    @JsonKey("message")
    String message;
    @JsonKey("reset_time")
    String reset_time;
    @JsonKey("reset_time_utc")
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
