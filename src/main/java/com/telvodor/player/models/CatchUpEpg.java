/*
 * Holds one EPG programme as the portal sends it and derives its progress and length from the two
 * second-based timestamps. The title and description stay encoded here, so callers decode them
 * before showing them.
 */
package com.telvodor.player.models;

import java.io.Serializable;

/**
 * One programme of a channel's EPG. title and description come Base64-encoded; the timestamps
 * are in seconds.
 */
public class CatchUpEpg implements Serializable {
    String title;
    String description;
    String start;
    long start_timestamp;
    long stop_timestamp;
    /**
     * Both flags are ints, not booleans; CatchUpPlayerActivity plays a programme only when
     * has_archive is exactly 1.
     */
    int now_playing;
    int has_archive;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStart() {
        return start;
    }

    public long getStart_timestamp() {
        return start_timestamp;
    }

    public long getStop_timestamp() {
        return stop_timestamp;
    }

    public int getNow_playing() {
        return now_playing;
    }

    public int getHas_archive() {
        return has_archive;
    }

    /**
     * How far the programme has run, in percent.
     */
    public int getProgress() {
        long length = stop_timestamp - start_timestamp;
        // Seconds elapsed since the start, times 100, over the length. Example: start 1000, stop
        // 4600, now 2800 gives 1800 * 100 / 3600 = 50. The result is not clamped, so it is
        // negative before the start and above 100 after the stop. A zero or negative length gives
        // 0.
        return length > 0 ? (int) ((System.currentTimeMillis() / 1000 - start_timestamp) * 100 / length) : 0;
    }

    /**
     * The programme's length, e.g. "1h 30m" or "45m".
     */
    public String getReadableDuration() {
        long minutes = (stop_timestamp - start_timestamp) / 60;
        // Whole minutes, rounded down. Example: 5400 s gives 90 minutes, which is "1h 30m". 2700 s
        // gives "45m". Exactly 3600 s gives "1h 0m".
        return minutes >= 60 ? (minutes / 60) + "h " + (minutes % 60) + "m" : minutes + "m";
    }
}
